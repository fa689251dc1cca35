/*
 * Bridges the Cocos game's script layer to the TradPlus ad SDK. Script calls the public static
 * methods of the nested Banner, Interstitial, RewardedVideo and Privacy classes, and each ad class
 * keeps its ad objects in a map keyed by ad unit id. SDK events come back through listener
 * objects, which build a JavaScript call string via callbackToJs and have it evaluated on the GL
 * thread. init has to run before any static method, because it stores the activity that these
 * methods use for threading, views and SDK calls. Analytics lifecycle calls are made here only
 * when the separate analytics service class is absent at runtime.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cocos.analytics.CAAgent;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.mobileads.util.SegmentUtils;
import com.tradplus.ads.mobileads.util.TestDeviceUtil;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTradPlusAd extends SDKClass {
    private static final String TAG = "ServiceTradPlusAd";

    /**
     * Builds a statement such as tradplus.Banner.callbackToListener('unit1', 'onAdLoaded', 'src');
     * with the unit id and event name placed inside single quotes as they are. Each extra argument
     * is appended verbatim after a comma, so args must already be JS literals produced by toJsArg.
     */
    private static void callbackToJs(String functionName, String adUnitId, String eventName,
                                           String... args) {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(String.format(Locale.getDefault(), "%s('%s', '%s'", functionName, adUnitId, eventName));
        for (String s : args) {
            strBuilder.append(", ").append(s);
        }
        evalJsString(strBuilder.append(");").toString());
    }

    /**
     * Detects the analytics service by a class lookup at runtime. Any exception from the lookup,
     * such as ClassNotFoundException, counts as absent.
     */
    private static boolean checkServiceAnalytics() {
        try {
            Class.forName("com.cocos.service.ServiceAnalytics");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getCocosAppId() {
        return "YOUR_COCOS_APP_ID";
    }

    public static String getCocosUid() {
        return "YOUR_COCOS_UID";
    }

    /**
     * Parses a JSON object string into a flat map, turning each value into a string with
     * getString, so {"level":5} yields level mapped to "5". Malformed JSON prints the stack trace
     * and returns null, and the callers then pass nothing to the SDK.
     */
    public static Map<String, String> customMapStrToMap(String customMapStr) {
        Map<String, String> customMap;
        try {
            JSONObject jsonObject= new JSONObject(customMapStr);
            Iterator<String> iterator= jsonObject.keys();
            customMap = new HashMap<>();
            while(iterator.hasNext()){
                String key = iterator.next();
                String value = jsonObject.getString(key);
                customMap.put(key, value);
            }
            return customMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Backslashes, single quotes and line breaks are escaped, which is enough for a single-quoted
     * JS literal: it's becomes it\'s. null becomes an empty string.
     */
    private static String escapeJsString(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Script evaluation has to happen on the Cocos GL thread, so the string is posted there. This
     * method returns before the script actually runs.
     */
    static void evalJsString(final String stringToEval) {
        log("evalString:", stringToEval);
        cocosActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(stringToEval);
            }
        });
    }

    /**
     * Reads a string resource through the stored activity, so init must already have run.
     */
    private static String getResString(int resId) {
        return cocosActivity.getResources().getString(resId);
    }

    /**
     * A null map from a parse failure means the SDK is never called.
     */
    public static void initCustomMap(String customMapStr) {
        log("initCustomMap, customMapStr:", customMapStr);
        Map<String, String> customMap = customMapStrToMap(customMapStr);
        if (customMap != null) {
            SegmentUtils.initCustomMap(customMap);
        }
    }

    /**
     * Same as initCustomMap, but the map applies only to the given ad unit id.
     */
    public static void initPlacementCustomMap(String adUnitId, String customMapStr) {
        log("initPlacementCustomMap, adUnitId:", adUnitId, "customMapStr:", customMapStr);
        Map<String, String> customMap = customMapStrToMap(customMapStr);
        if (customMap != null) {
            SegmentUtils.initPlacementCustomMap(adUnitId, customMap);
        }
    }

    /**
     * The call to TradPlusSdk.initSdk is posted to the UI thread, and this method returns at once.
     */
    public static void initSdk() {
        log("initSdk with appId:", "YOUR_TRADPLUS_APP_ID");
        cocosActivity.runOnUiThread(() ->
                TradPlusSdk.initSdk(cocosActivity, "YOUR_TRADPLUS_APP_ID"));
    }

    /**
     * Joins the parts with single spaces, so ("a:", "b") logs "a: b", and writes it at debug
     * level. It does nothing while enableLog is false, which is the starting value.
     */
    static void log(String... info) {
        if (!enableLog) {
            return;
        }

        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < info.length; ++i) {
            strBuilder.append(info[i]);
            if (i != info.length - 1) {
                strBuilder.append(' ');
            }
        }
        Log.d(TAG, strBuilder.toString());
    }

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
        // Runs after the flag is set, so switching logging on records itself while switching it
        // off is silent.
        log("setEnableLog, enable:", Boolean.toString(enable));
    }

    public static void setNeedTestDevice(boolean needTestDevice) {
        log("setNeedTestDevice, needTestDivice:", Boolean.toString(needTestDevice));
        TestDeviceUtil.getInstance().setNeedTestDevice(needTestDevice);
    }

    /**
     * Renders ad info as a JS object literal. String fields are escaped and single-quoted, while
     * loadTime and amount are written as bare numbers through %d.
     */
    private static String toJsArg(TPAdInfo adInfo) {
        return String.format(Locale.getDefault(), "{ adUnitId: '%s', adSourceName: '%s', adSourceId: '%s'," +
                        " ecpm: '%s', loadTime: %d, currencyName: '%s', amount: %d, isoCode: '%s' }",
                escapeJsString(adInfo.adUnitId),
                escapeJsString(adInfo.adSourceName),
                escapeJsString(adInfo.adSourceId),
                escapeJsString(adInfo.ecpm),
                adInfo.loadTime,
                escapeJsString(adInfo.currencyName),
                adInfo.amount,
                escapeJsString(adInfo.isoCode)
        );
    }

    /**
     * The error code is placed inside quotes, so the script receives it as a string like '3'
     * rather than a number.
     */
    static String toJsArg(TPAdError adError) {
        return String.format(Locale.getDefault(), "{ errCode: '%s',  errMsg: '%s'}",
                adError.getErrorCode(), escapeJsString(adError.getErrorMsg()));
    }

    /**
     * Wraps the escaped text in single quotes; null becomes the empty literal ''.
     */
    static String toJsArg(String s) {
        return "'" + escapeJsString(s) + "'";
    }

    static String toJsArg(int i) {
        return Integer.toString(i);
    }

    static String toJsArg(boolean b) {
        return Boolean.toString(b);
    }

    /**
     * Stores this instance and the activity in statics that every nested class reads. The context
     * must be a Cocos2dxActivity, or the cast throws ClassCastException. The GDPR listener is then
     * registered with the SDK, bound to this instance.
     */
    @Override
    public void init(Context ctx) {
        super.init(ctx);

        instance = this;

        cocosActivity = (Cocos2dxActivity) ctx;

        // Analytics is started here only when the separate analytics service is not bundled
        if (!checkServiceAnalytics()) {
            CAAgent.init(cocosActivity, getCocosAppId(), "tradplusad", "Cocos");
        }

        TradPlusSdk.setGDPRListener(new GdprListener(this));
    }

    /**
     * Each lifecycle hook repeats the class lookup, so CAAgent is driven only in the same case
     * where init started it.
     */
    @Override
    public void onDestroy() {
        if (!checkServiceAnalytics()) {
            CAAgent.onDestroy();
        }
    }

    @Override
    public void onPause() {
        if (!checkServiceAnalytics()) {
            CAAgent.onPause(cocosActivity);
        }
    }

    @Override
    public void onResume() {
        if (!checkServiceAnalytics()) {
            CAAgent.onResume(cocosActivity);
        }
    }

    /**
     * Assigned in init and shared by all static methods and listeners; it stays null until init
     * runs.
     */
    static Cocos2dxActivity cocosActivity;
    private static ServiceTradPlusAd instance;

    /**
     * Logging stays off until setEnableLog(true) is called.
     */
    private static boolean enableLog = false;

    /**
     * Keeps one TPBanner per ad unit id on screen. Each banner is wrapped in a full-width
     * FrameLayout added at the top or bottom of the activity content.
     */
    public static class Banner {
        /**
         * Any position other than "top" is treated as bottom. The wrapper is offset by the safe
         * area, using element 0 as a top margin or element 2 as a bottom margin; a top value of 80
         * pushes a top banner down by 80. The banner itself is centred horizontally inside the
         * wrapper.
         */
        private static void attachBanner(TPBanner banner, String position) {
            FrameLayout bannerWrapper = new FrameLayout(cocosActivity);
            int gravityFlag = position.equals("top") ? Gravity.TOP | Gravity.START :
                    Gravity.BOTTOM | Gravity.START;
            FrameLayout.LayoutParams bannerWrapperLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    gravityFlag);
            float[] safeAreaMargins = Cocos2dxHelper.getSafeArea();
            if (position.equals("top")) {
                bannerWrapperLp.setMargins(0, (int) safeAreaMargins[0], 0, 0);
            } else {
                bannerWrapperLp.setMargins(0, 0, 0, (int) safeAreaMargins[2]);
            }
            cocosActivity.addContentView(bannerWrapper, bannerWrapperLp);

            FrameLayout.LayoutParams bannerLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            bannerWrapper.addView(banner, bannerLp);
        }

        static void callbackToListener(String adUnitId, String eventName, String... args) {
            ServiceTradPlusAd.callbackToJs("tradplus.Banner.callbackToListener", adUnitId, eventName, args);
        }

        /**
         * Posted to the UI thread because it removes views. An unknown id is logged and ignored.
         */
        public static void destroyAd(String adUnitId) {
            log("destroyAd, adUnitId:", adUnitId);
            cocosActivity.runOnUiThread(() -> {
                TPBanner ad = ensureGetBanner(adUnitId);
                if (ad == null) {
                    return;
                }

                detachBanner(ad);

                adUnitIdToBannerMap.remove(adUnitId);
                adUnitIdToPositionMap.remove(adUnitId);
            });
        }

        /**
         * Detaches views directly instead of posting to the UI thread, so callers need to already
         * be on that thread.
         */
        public static void destroyAllAds() {
            for (Map.Entry<String, TPBanner> entry : adUnitIdToBannerMap.entrySet()) {
                detachBanner(entry.getValue());
            }

            adUnitIdToBannerMap.clear();
            adUnitIdToPositionMap.clear();
        }

        /**
         * Undoes attachBanner in two steps: the banner leaves its wrapper, then the wrapper leaves
         * the content view. Both getParent results are used without checks, so the banner must
         * currently be attached.
         */
        private static void detachBanner(TPBanner banner) {
            ViewGroup bannerWrapper = (ViewGroup)banner.getParent();
            bannerWrapper.removeView(banner);

            ViewGroup contentParent = (ViewGroup)bannerWrapper.getParent();
            contentParent.removeView(bannerWrapper);
        }

        private static TPBanner ensureGetBanner(String adUnitId) {
            TPBanner ad = adUnitIdToBannerMap.get(adUnitId);
            if (ad == null) {
                log("Cannot get Banner whose adUnitId is", adUnitId);
            }

            return ad;
        }

        /**
         * An existing banner is reused, and moved if the position changed: loading unitA at "top"
         * and then at "bottom" detaches it and reattaches it at the bottom. A new id gets a fresh
         * banner with a BannerAdListener before it is attached. In both cases the two maps are
         * updated and a load starts, so a repeat call reloads in place.
         */
        public static void loadAd(String adUnitId, String position) {
            log("loadAd, adUnitId:", adUnitId);
            cocosActivity.runOnUiThread(() -> {
                TPBanner banner = adUnitIdToBannerMap.get(adUnitId);
                if (banner != null) {
                    log("loadAd, adUnitId:", adUnitId, "already exists");
                    // The position entry is read without a null check, which relies on the two
                    // maps always being updated together.
                    if (!adUnitIdToPositionMap.get(adUnitId).equals(position)) {
                        log("loadAd, adUnitId:", adUnitId, "with different setup, reposition it");
                        detachBanner(banner);

                        attachBanner(banner, position);
                    } else {
                        log("loadAd, adUnitId:", adUnitId, "with same setup, just load it");
                    }
                } else {
                    banner = new TPBanner(cocosActivity);
                    banner.setAdListener(new BannerAdListener(adUnitId));
                    attachBanner(banner, position);
                }

                adUnitIdToBannerMap.put(adUnitId, banner);
                adUnitIdToPositionMap.put(adUnitId, position);
                banner.loadAd(adUnitId);
            });
        }

        /**
         * GONE is used instead of INVISIBLE, so a hidden banner takes no space in its wrapper.
         */
        public static void setVisibility(String adUnitId, boolean visible) {
            log("setVisibility, adUnitId:", adUnitId, "visible:", Boolean.toString(visible));
            cocosActivity.runOnUiThread(() -> {
                TPBanner banner = ensureGetBanner(adUnitId);
                if (banner == null) {
                    return;
                }

                if (visible) {
                    banner.setVisibility(View.VISIBLE);
                } else {
                    banner.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Both maps are keyed by ad unit id and are put, removed and cleared together.
         */
        private static Map<String, TPBanner> adUnitIdToBannerMap = new HashMap<>();
        private static Map<String, String> adUnitIdToPositionMap = new HashMap<>();
    };

    /**
     * Holds TPInterstitial objects keyed by ad unit id. createAd must come first; loadAd, showAd,
     * isReady and entryAdScenario otherwise log and do nothing, or return false.
     */
    public static class Interstitial {
        static void callbackToListener(String adUnitId, String eventName, String... args) {
            ServiceTradPlusAd.callbackToJs("tradplus.Interstitial.callbackToListener", adUnitId, eventName, args);
        }

        /**
         * A second call with the same id is ignored, so autoReload cannot change without destroyAd
         * first. Both listeners are bound to the id, so their events reach the right script
         * listener.
         */
        public static void createAd(String adUnitId, boolean autoReload) {
            log("createAd, adUnitId:", adUnitId, "autoReload:", Boolean.toString(autoReload));
            if (adUnitIdToInterstitialMap.containsKey(adUnitId)) {
                log("Interstitial Ad whose adUnitId is ", adUnitId, "already exists");
                return;
            }

            TPInterstitial ad = new TPInterstitial(cocosActivity, adUnitId, autoReload);
            ad.setAdListener(new InterstitialAdListenerImpl(adUnitId));
            ad.setAllAdLoadListener(new InterstitialLoadAllListener(adUnitId));

            adUnitIdToInterstitialMap.put(adUnitId, ad);
        }

        /**
         * Afterwards the id behaves like an unknown one until createAd is called again.
         */
        public static void destroyAd(String adUnitId) {
            log("destroyAd, adUnitId:", adUnitId);
            TPInterstitial ad = ensureGetInterstitial(adUnitId);
            if (ad == null) {
                return;
            }

            adUnitIdToInterstitialMap.remove(adUnitId);
        }

        public static void destroyAllAds() {
            log("destroyAllAds");
            adUnitIdToInterstitialMap.clear();
        }

        private static TPInterstitial ensureGetInterstitial(String adUnitId) {
            log("ensureGetInterstitial, adUnitId:", adUnitId);

            TPInterstitial ad = adUnitIdToInterstitialMap.get(adUnitId);
            if (ad == null) {
                log("Cannot get Interstitial Ad whose adUnitId is", adUnitId);
            }

            return ad;
        }

        /**
         * Runs on the calling thread, unlike loadAd and showAd, which post to the UI thread.
         */
        public static void entryAdScenario(String adUnitId, String adSenceId) {
            log("entryAdScenario, adUnitId:", adUnitId, "sceneId:", adSenceId);

            TPInterstitial ad = ensureGetInterstitial(adUnitId);
            if (ad == null) {
                return;
            }

            ad.entryAdScenario(adSenceId);
        }

        /**
         * Answers synchronously on the calling thread, giving false for an id that was never
         * created.
         */
        public static boolean isReady(String adUnitId) {
            log("isReady, adUnitId:", adUnitId);
            TPInterstitial ad = ensureGetInterstitial(adUnitId);
            if (ad == null) {
                return false;
            }

            return ad.isReady();
        }

        /**
         * The id is looked up when the posted task runs, so an ad destroyed in between is skipped
         * with only a log line.
         */
        public static void loadAd(String adUnitId) {
            log("loadAd, adUnitId:", adUnitId);
            cocosActivity.runOnUiThread(() -> {
                TPInterstitial ad = ensureGetInterstitial(adUnitId);
                if (ad == null) {
                    return;
                }

                ad.loadAd();
            });
        }

        /**
         * Showing needs the activity, and it runs on the UI thread; the lookup is deferred the
         * same way as in loadAd.
         */
        public static void showAd(String adUnitId, String adSenceId) {
            log("showAd, adUnitId:", adUnitId, "sceneId:", adSenceId);
            cocosActivity.runOnUiThread(() -> {
                TPInterstitial ad = ensureGetInterstitial(adUnitId);
                if (ad == null) {
                    return;
                }

                ad.showAd(cocosActivity, adSenceId);
            });
        }

        private static Map<String, TPInterstitial> adUnitIdToInterstitialMap = new HashMap<>();
    };

    /**
     * Thin wrappers over the SDK's consent settings, each applied against the stored activity and
     * returning the SDK's answer directly.
     */
    public static class Privacy {
        public static int getGDPRDataCollection() {
            return TradPlusSdk.getGDPRDataCollection(cocosActivity);
        }

        public static boolean isFirstShowGDPR() {
            boolean isFirstShowGDPR = TradPlusSdk.isFirstShowGDPR(cocosActivity);
            log("isFirstShowGDPR:", Boolean.toString(isFirstShowGDPR));
            return isFirstShowGDPR;
        }

        /**
         * The SDK's EU-traffic check is what answers whether GDPR applies.
         */
        public static boolean isGDPRApplicable() {
            boolean isEUTraffic = TradPlusSdk.isEUTraffic(cocosActivity);
            log("isGDPRApplicable:", Boolean.toString(isEUTraffic));
            return isEUTraffic;
        }

        public static void setCCPADoNotSell(boolean doNotSell) {
            TradPlusSdk.setCCPADoNotSell(cocosActivity, doNotSell);
        }

        public static void setCOPPAIsAgeRestrictedUser(boolean isAgeRestricted) {
            TradPlusSdk.setCOPPAIsAgeRestrictedUser(cocosActivity, isAgeRestricted);
        }

        public static void setGDPRChild(boolean isChild) {
            TradPlusSdk.setGDPRChild(cocosActivity, isChild);
        }

        public static void setGDPRDataCollection(int gdpr) {
            TradPlusSdk.setGDPRDataCollection(cocosActivity, gdpr);
        }

        public static void setIsFirstShowGDPR(boolean isFirstShowGDPR) {
            log("setIsFirstShowGDPR:", Boolean.toString(isFirstShowGDPR));
            TradPlusSdk.setIsFirstShowGDPR(cocosActivity, isFirstShowGDPR);
        }

        /**
         * Opens the SDK's data-upload notice on the UI thread with the bundled
         * privacy_policy_setting.html asset page. A new UploadDataNotifyListener receives its
         * callbacks.
         */
        public static void showUploadDataNotifyDialog() {
            log("showUploadDataNotifyDialog");
            cocosActivity.runOnUiThread(() -> {
                TradPlusSdk.showUploadDataNotifyDialog(cocosActivity,
                        new UploadDataNotifyListener(),
                        "file:////android_asset/privacy_policy_setting.html");
            });
        }
    };

    /**
     * Mirrors Interstitial for TPReward objects. Events reach the script through
     * tradplus.RewardedVideo.callbackToListener via the forwarder listeners attached in createAd.
     */
    public static class RewardedVideo {
        static void callbackToListener(String adUnitId, String eventName, String... args) {
            ServiceTradPlusAd.callbackToJs("tradplus.RewardedVideo.callbackToListener", adUnitId, eventName, args);
        }

        /**
         * A repeated id is ignored, so the first autoReload setting stays in effect until
         * destroyAd.
         */
        public static void createAd(String adUnitId, boolean autoReload) {
            log("createAd, adUnitId:", adUnitId, "autoReload:", Boolean.toString(autoReload));
            if (adUnitIdToRewardedVideoMap.containsKey(adUnitId)) {
                log("Rewarded Video whose adUnitId is ", adUnitId, "already exists");
                return;
            }

            TPReward ad = new TPReward(cocosActivity, adUnitId, autoReload);
            ad.setAdListener(new RewardAdCallbackForwarder(adUnitId));
            ad.setAllAdLoadListener(new LoadEveryLayerCallbackForwarder(adUnitId));

            adUnitIdToRewardedVideoMap.put(adUnitId, ad);
        }

        public static void destroyAd(String adUnitId) {
            log("destroyAd, adUnitId:", adUnitId);
            TPReward ad = ensureGetRewardedVideo(adUnitId);
            if (ad == null) {
                return;
            }

            adUnitIdToRewardedVideoMap.remove(adUnitId);
        }

        public static void destroyAllAds() {
            log("destroyAllAds");
            adUnitIdToRewardedVideoMap.clear();
        }

        private static TPReward ensureGetRewardedVideo(String adUnitId) {
            log("ensureGetRewardedVideo, adUnitId:", adUnitId);

            TPReward ad = adUnitIdToRewardedVideoMap.get(adUnitId);
            if (ad == null) {
                log("Cannot get Reward Video whose adUnitId is", adUnitId);
            }

            return ad;
        }

        /**
         * Like isReady and destroyAd, this works on the calling thread, while loadAd and showAd
         * defer to the UI thread.
         */
        public static void entryAdScenario(String adUnitId, String adSenceId) {
            log("entryAdScenario, adUnitId:", adUnitId, "sceneId:", adSenceId);

            TPReward ad = ensureGetRewardedVideo(adUnitId);
            if (ad == null) {
                return;
            }

            ad.entryAdScenario(adSenceId);
        }

        public static boolean isReady(String adUnitId) {
            log("isReady, adUnitId:", adUnitId);
            TPReward ad = ensureGetRewardedVideo(adUnitId);
            if (ad == null) {
                return false;
            }

            return ad.isReady();
        }

        public static void loadAd(String adUnitId) {
            log("loadAd, adUnitId:", adUnitId);
            cocosActivity.runOnUiThread(() -> {
                TPReward ad = ensureGetRewardedVideo(adUnitId);
                if (ad == null) {
                    return;
                }

                ad.loadAd();
            });
        }

        /**
         * The ad is looked up when the UI task runs, so destroying it first makes the show a
         * logged no-op.
         */
        public static void showAd(String adUnitId, String adSenceId) {
            log("showAd, adUnitId:", adUnitId, "sceneId:", adSenceId);
            cocosActivity.runOnUiThread(() -> {
                TPReward ad = ensureGetRewardedVideo(adUnitId);
                if (ad == null) {
                    return;
                }

                ad.showAd(cocosActivity, adSenceId);
            });
        }

        private static Map<String, TPReward> adUnitIdToRewardedVideoMap = new HashMap<>();
    }
}
