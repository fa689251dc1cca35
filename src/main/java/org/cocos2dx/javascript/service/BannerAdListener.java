/*
 * Relays one banner's ad events to the game script. Each callback logs first, then calls
 * Banner.callbackToListener with the unit id given at construction, so the script can tell banners
 * apart. Most events pass only their name. The failure and impression events add one value that
 * toJsArg turns into a JS literal.
 */
package org.cocos2dx.javascript.service;

import static org.cocos2dx.javascript.service.ServiceTradPlusAd.log;
import static org.cocos2dx.javascript.service.ServiceTradPlusAd.toJsArg;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

import org.cocos2dx.javascript.service.ServiceTradPlusAd.Banner;

/**
 * Forwards banner events for one adUnitId to JS. onAdLoadFailed passes the error object, and
 * onAdImpression passes the ad source name as a quoted string.
 */
final class BannerAdListener extends com.tradplus.ads.open.banner.BannerAdListener {
    BannerAdListener(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked(TPAdInfo info) {
        log("onAdClicked:", info.toString());
        Banner.callbackToListener(adUnitId, "onAdClicked");
    }

    @Override
    public void onAdClosed(TPAdInfo info) {
        log("onAdClosed:", info.toString());
        Banner.callbackToListener(adUnitId, "onAdClosed");
    }

    @Override
    public void onAdImpression(TPAdInfo info) {
        log("onAdImpression:", info.toString());
        Banner.callbackToListener(adUnitId, "onAdImpression", toJsArg(info.adSourceName));
    }

    @Override
    public void onAdLoadFailed(TPAdError adError) {
        // The log splits the error into its code and message. The script instead gets the whole
        // error as one object literal from toJsArg, for example "{ errCode: '1',  errMsg: 'initSdk
        // has not run'}" in ServiceTradPlusAdTest.
        log("onAdLoadFailed:", "errCode -", Integer.toString(adError.getErrorCode()),
                "errMsg -", adError.getErrorMsg());
        Banner.callbackToListener(adUnitId, "onAdLoadFailed", toJsArg(adError));
    }

    @Override
    public void onAdLoaded(TPAdInfo info) {
        log("onAdLoaded:", info.toString());
        Banner.callbackToListener(adUnitId, "onAdLoaded");
    }

    /**
     * This is set once and tags every callback, so each banner needs its own listener instance.
     */
    final String adUnitId;
}
