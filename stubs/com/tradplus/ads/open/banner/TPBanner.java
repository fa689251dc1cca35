// Stand-in for the ad service: a banner. A load fails until initSdk has run; after it the banner
// shows a placeholder creative, white "Ad" on a blue 320x50 dp block, and reports it seen.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.StandInAd;

public class TPBanner extends FrameLayout {
    private BannerAdListener listener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        TPAdError error = StandInAd.loadError();
        if (error != null) {
            listener.onAdLoadFailed(error);
            return;
        }
        TextView creative = new TextView(getContext());
        creative.setText("Ad");
        creative.setTextColor(Color.WHITE);
        creative.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        creative.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        removeAllViews();
        addView(creative, new LayoutParams((int) (320 * density), (int) (50 * density)));
        TPAdInfo info = StandInAd.adInfo(adUnitId);
        listener.onAdLoaded(info);
        // Load and impression both fire right here, inside loadAd, with no network wait, whereas
        // the real banner loads asynchronously and reports these later.
        listener.onAdImpression(info);
    }
}
