/*
 * Forwards interstitial ad events from the TradPlus SDK to the script side. Each callback logs the
 * event. Clicks, closes, failures, impressions and loads are also passed to
 * Interstitial.callbackToListener with the stored ad unit id, the event name and any extra
 * arguments already rendered as JS literals. Interstitial.createAd makes one instance per ad unit,
 * and the unit id lets the script side route each event to the listener for that ad.
 */
package org.cocos2dx.javascript.service;

import static org.cocos2dx.javascript.service.ServiceTradPlusAd.log;
import static org.cocos2dx.javascript.service.ServiceTradPlusAd.toJsArg;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import org.cocos2dx.javascript.service.ServiceTradPlusAd.Interstitial;

final class InterstitialAdListenerImpl implements InterstitialAdListener {
    InterstitialAdListenerImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked(TPAdInfo info) {
        log("onAdClicked:", info.toString());
        Interstitial.callbackToListener(adUnitId, "onAdClicked");
    }

    @Override
    public void onAdClosed(TPAdInfo info) {
        log("onAdClosed:", info.toString());
        Interstitial.callbackToListener(adUnitId, "onAdClosed");
    }

    @Override
    public void onAdFailed(TPAdError adError) {
        log("onAdFailed:", "errCode -", Integer.toString(adError.getErrorCode()),
                "errMsg -", adError.getErrorMsg());
        // The error goes over as an object literal holding the code and the escaped message, built
        // by toJsArg.
        Interstitial.callbackToListener(adUnitId, "onAdFailed", toJsArg(adError));
    }

    @Override
    public void onAdImpression(TPAdInfo info) {
        log("onAdImpression:", info.toString());
        // Only the ad source name reaches the script, as a single-quoted, escaped string.
        Interstitial.callbackToListener(adUnitId, "onAdImpression", toJsArg(info.adSourceName));
    }

    @Override
    public void onAdLoaded(TPAdInfo info) {
        log("onAdLoaded:", info.toString());
        Interstitial.callbackToListener(adUnitId, "onAdLoaded");
    }

    /**
     * Video start, end and error events are not forwarded to the script; for a video error only
     * the ad info is logged, not the error details.
     */
    @Override
    public void onAdVideoError(TPAdInfo info, TPAdError adError) {
        log("onAdVideoError:", info.toString());
    }

    @Override
    public void onAdVideoEnd(TPAdInfo info) {
    }

    @Override
    public void onAdVideoStart(TPAdInfo info) {
    }

    /**
     * Fixed at construction and sent as the first argument of every forwarded event.
     */
    final String adUnitId;
}
