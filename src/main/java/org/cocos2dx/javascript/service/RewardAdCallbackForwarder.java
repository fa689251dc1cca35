/*
 * Bridges rewarded-ad lifecycle callbacks for one ad unit to the listener channel in
 * ServiceTradPlusAd.RewardedVideo. Each handled callback first logs its details. Load, failure,
 * impression, close, reward and click events are then forwarded, while a video error is only
 * logged and video start and end are ignored. Any extra argument passes through toJsArg before it
 * is forwarded.
 */
package org.cocos2dx.javascript.service;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;

/**
 * Forwards each rewarded-ad event from the SDK to the listener registered under adUnitId, tagged
 * with an event-name string that the receiver matches on.
 */
final class RewardAdCallbackForwarder implements RewardAdListener {
    /**
     * Set once in the constructor and used as the routing key for every forwarded event.
     */
    final String adUnitId;

    RewardAdCallbackForwarder(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo) {
        ServiceTradPlusAd.log("onAdLoaded:", tpAdInfo.toString());
        // Loaded, closed and clicked events carry no arguments, only the event name.
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onAdLoaded");
    }

    @Override
    public void onAdFailed(TPAdError tpAdError) {
        ServiceTradPlusAd.log("onAdFailed:", "errCode -", Integer.toString(tpAdError.getErrorCode()), "errMsg -", tpAdError.getErrorMsg());
        // Failures carry only the error code; the message is written to the log but not
        // forwarded.
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onAdFailed", ServiceTradPlusAd.toJsArg(tpAdError.getErrorCode()));
    }

    @Override
    public void onAdImpression(TPAdInfo tpAdInfo) {
        ServiceTradPlusAd.log("onAdImpression:", tpAdInfo.toString());
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onAdImpression", ServiceTradPlusAd.toJsArg(tpAdInfo.adSourceName));
    }

    @Override
    public void onAdClosed(TPAdInfo tpAdInfo) {
        ServiceTradPlusAd.log("onAdClosed:", tpAdInfo.toString());
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onAdClosed");
    }

    @Override
    public void onAdReward(TPAdInfo tpAdInfo) {
        ServiceTradPlusAd.log("onAdReward:", tpAdInfo.toString());
        // Arguments go in the order currency name, amount, ad source name, so a reward of 10 in
        // some currency reaches the receiver as currency name, 10, source name.
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onAdReward", ServiceTradPlusAd.toJsArg(tpAdInfo.currencyName), ServiceTradPlusAd.toJsArg(tpAdInfo.amount), ServiceTradPlusAd.toJsArg(tpAdInfo.adSourceName));
    }

    @Override
    public void onAdVideoStart(TPAdInfo tpAdInfo) {
    }

    @Override
    public void onAdVideoEnd(TPAdInfo tpAdInfo) {
    }

    @Override
    public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        // Video errors reach only the log, and the TPAdError argument is not used here.
        ServiceTradPlusAd.log("onAdVideoError:", tpAdInfo.toString());
    }

    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {
        ServiceTradPlusAd.log("onAdClicked:", tpAdInfo.toString());
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onAdClicked");
    }
}
