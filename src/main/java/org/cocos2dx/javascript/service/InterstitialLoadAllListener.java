/*
 * Reports the layered loading progress of one interstitial ad unit to the script side. Per-layer
 * success, per-layer failure and the final all-loaded result go through
 * Interstitial.callbackToListener with the stored unit id. Bidding events are only logged, and
 * load-start events are ignored.
 */
package org.cocos2dx.javascript.service;

import static org.cocos2dx.javascript.service.ServiceTradPlusAd.log;
import static org.cocos2dx.javascript.service.ServiceTradPlusAd.toJsArg;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

import org.cocos2dx.javascript.service.ServiceTradPlusAd.Interstitial;

final class InterstitialLoadAllListener implements LoadAdEveryLayerListener {
    InterstitialLoadAllListener(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdAllLoaded(boolean success) {
        log("onAdAllLoaded, any Ads load succeeded?", Boolean.toString(success));
        // success is passed as a bare true or false literal, so the script receives a boolean
        // rather than a string.
        Interstitial.callbackToListener(adUnitId, "onAdAllLoaded", toJsArg(success));
    }

    @Override
    public void onAdStartLoad(String cachingId) {
    }

    @Override
    public void onBiddingEnd(TPAdInfo info, TPAdError adError) {
        log("onBiddingEnd:", info.toString());
    }

    @Override
    public void onBiddingStart(TPAdInfo info) {
        log("onBiddingStart:", info.toString());
    }

    @Override
    public void oneLayerLoadFailed(TPAdError adError, TPAdInfo info) {
        log("oneLayerLoadFailed:", "errCode -", Integer.toString(adError.getErrorCode()),
                "errMsg -",  adError.getErrorMsg(), "adInfo - ", info.toString());
        // The SDK callback oneLayerLoadFailed is reported under the event name
        // onOneLayerLoadFailed. Its arguments are the quoted source name followed by the error
        // object literal.
        Interstitial.callbackToListener(adUnitId, "onOneLayerLoadFailed",
                toJsArg(info.adSourceName), toJsArg(adError));
    }

    @Override
    public void oneLayerLoadStart(TPAdInfo info) {

    }

    @Override
    public void oneLayerLoaded(TPAdInfo info) {
        log("oneLayerLoaded:", info.toString());
        // The event name gets an "on" prefix for the script side, and only the source name is
        // passed along.
        Interstitial.callbackToListener(adUnitId, "onOneLayerLoaded", toJsArg(info.adSourceName));
    }

    final String adUnitId;
}
