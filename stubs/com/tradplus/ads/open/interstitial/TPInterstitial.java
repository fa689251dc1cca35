// Stand-in for the ad service: one interstitial, through the shared StandInAd steps.
package com.tradplus.ads.open.interstitial;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.StandInAd;

public class TPInterstitial extends StandInAd {
    private InterstitialAdListener listener;

    public TPInterstitial(Context context, String adUnitId, boolean autoReload) {
        super(adUnitId, autoReload);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(TPAdInfo info) {
        listener.onAdLoaded(info);
    }

    @Override
    protected void failed(TPAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void shown(TPAdInfo info) {
        // Impression and close fire together, with nothing shown and no user action, whereas a
        // real interstitial closes only when the user dismisses it.
        listener.onAdImpression(info);
        listener.onAdClosed(info);
    }

    @Override
    protected void videoError(TPAdInfo info, TPAdError error) {
        listener.onAdVideoError(info, error);
    }
}
