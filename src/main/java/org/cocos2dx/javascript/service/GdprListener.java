/*
 * Hands the ad SDK's GDPR region result to the game script. Each outcome is logged, then evaluated
 * as a tradplus.Privacy.callbackToListener call that carries the message quoted by toJsArg. Under
 * the test SDK, initSdk calls success at once with 'EU region' or 'not EU region'.
 */
package org.cocos2dx.javascript.service;

import static org.cocos2dx.javascript.service.ServiceTradPlusAd.evalJsString;
import static org.cocos2dx.javascript.service.ServiceTradPlusAd.log;
import static org.cocos2dx.javascript.service.ServiceTradPlusAd.toJsArg;

import com.tradplus.ads.open.TradPlusSdk;

/**
 * Forwards the SDK's GDPR region result to JS as onGDPRSuccess or onGDPRFailed with the quoted
 * message.
 */
final class GdprListener implements TradPlusSdk.GDPRListener {
    GdprListener(ServiceTradPlusAd service) {
        this.service = service;
    }

    @Override
    public void success(String msg) {
        log("GDPR success:", msg);
        evalJsString("tradplus.Privacy.callbackToListener('onGDPRSuccess', " + toJsArg(msg) + ");");
    }

    @Override
    public void failed(String msg) {
        log("GDPR failed:", msg);
        evalJsString("tradplus.Privacy.callbackToListener('onGDPRFailed', " + toJsArg(msg) + ");");
    }

    final ServiceTradPlusAd service;
}
