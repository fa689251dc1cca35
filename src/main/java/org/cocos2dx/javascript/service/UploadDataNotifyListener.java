/*
 * Turns the user's choice in the upload-data notice into an onAuthResult call to the script.
 * toJsArg leaves the int unquoted, so level 0, which the Allow button gives in the test SDK,
 * arrives as a bare 0.
 */
package org.cocos2dx.javascript.service;

import static org.cocos2dx.javascript.service.ServiceTradPlusAd.evalJsString;
import static org.cocos2dx.javascript.service.ServiceTradPlusAd.log;
import static org.cocos2dx.javascript.service.ServiceTradPlusAd.toJsArg;

import com.tradplus.ads.open.TradPlusSdk;

/**
 * Forwards the level chosen in the upload-data notice dialog to JS as a bare number.
 */
final class UploadDataNotifyListener implements TradPlusSdk.UploadDataNotifyListener {
    @Override
    public void onAuthResult(int level) {
        log("onAuthResult, level:", Integer.toString(level));
        evalJsString("tradplus.Privacy.callbackToListener('onAuthResult', " + toJsArg(level) + ");");
    }
}
