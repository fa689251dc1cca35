// Stand-in for the ad service: one rewarded video, through the shared StandInAd steps; each show
// rewards 10 coins.
package com.tradplus.ads.open.reward;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.StandInAd;

public class TPReward extends StandInAd {
    private RewardAdListener listener;

    public TPReward(Context context, String adUnitId, boolean autoReload) {
        super(adUnitId, autoReload);
    }

    public void setAdListener(RewardAdListener listener) {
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
        // Impression, reward and close fire at once with nothing played, unlike a real rewarded
        // video, which reports them as the user watches.
        listener.onAdImpression(info);
        info.currencyName = "coins";
        info.amount = 10;
        listener.onAdReward(info);
        listener.onAdClosed(info);
    }

    @Override
    protected void videoError(TPAdInfo info, TPAdError error) {
        listener.onAdVideoError(info, error);
    }
}
