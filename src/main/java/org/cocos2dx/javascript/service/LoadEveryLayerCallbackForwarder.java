/*
 * Relays the SDK's per-layer loading callbacks for one ad unit to the script side. Every handled
 * event is logged, and the all-loaded, one-layer-loaded and one-layer-failed events are also sent
 * to ServiceTradPlusAd.RewardedVideo.callbackToListener with an event name and toJsArg-converted
 * arguments. Bidding events are only logged, and the start callbacks do nothing.
 */
package org.cocos2dx.javascript.service;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

/**
 * Forwards per-layer load progress through the same RewardedVideo listener channel, keyed by
 * adUnitId.
 */
final class LoadEveryLayerCallbackForwarder implements LoadAdEveryLayerListener {
    /**
     * Set once in the constructor and used to route every forwarded event, so one instance serves
     * a single ad unit.
     */
    final String adUnitId;

    LoadEveryLayerCallbackForwarder(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdAllLoaded(boolean isSuccess) {
        ServiceTradPlusAd.log("onAdAllLoaded, any Ads load succeeded?", Boolean.toString(isSuccess));
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onAdAllLoaded", ServiceTradPlusAd.toJsArg(isSuccess));
    }

    @Override
    public void onAdStartLoad(String id) {
    }

    @Override
    public void oneLayerLoaded(TPAdInfo tpAdInfo) {
        ServiceTradPlusAd.log("oneLayerLoaded:", tpAdInfo.toString());
        // The event is sent as onOneLayerLoaded rather than under the SDK method name, and only
        // the ad source name reaches the listener while the full TPAdInfo goes to the log.
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onOneLayerLoaded", ServiceTradPlusAd.toJsArg(tpAdInfo.adSourceName));
    }

    @Override
    public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
        ServiceTradPlusAd.log("oneLayerLoadFailed:", "errCode -", Integer.toString(tpAdError.getErrorCode()), "errMsg -", tpAdError.getErrorMsg(), "adInfo - ", tpAdInfo.toString());
        // Arguments go in the order ad source name, then error code.
        ServiceTradPlusAd.RewardedVideo.callbackToListener(adUnitId, "onOneLayerLoadFailed", ServiceTradPlusAd.toJsArg(tpAdInfo.adSourceName), ServiceTradPlusAd.toJsArg(tpAdError.getErrorCode()));
    }

    @Override
    public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
    }

    @Override
    public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        ServiceTradPlusAd.log("onBiddingEnd:", tpAdInfo.toString());
    }

    @Override
    public void onBiddingStart(TPAdInfo tpAdInfo) {
        ServiceTradPlusAd.log("onBiddingStart:", tpAdInfo.toString());
    }
}
