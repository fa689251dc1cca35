/*
 * Checks ServiceTradPlusAd as the game script drives it, under Robolectric. Each test builds a
 * fresh, resumed AppActivity, calls the script-facing statics, then compares two outputs: the JS
 * lines captured from stdout (scripts) and the Log messages captured by ShadowLog (logs). start
 * and stop put back the static values the tests change (appId, live ads, the log flag, the safe
 * area), so each test begins with initSdk not run. The test SDK answers every call synchronously,
 * so results are checked straight after the call that caused them.
 */
package org.cocos2dx.javascript.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.mobileads.util.SegmentUtils;
import com.tradplus.ads.mobileads.util.TestDeviceUtil;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.banner.TPBanner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.ServiceTradPlusAd.Banner;
import org.cocos2dx.javascript.service.ServiceTradPlusAd.Interstitial;
import org.cocos2dx.javascript.service.ServiceTradPlusAd.Privacy;
import org.cocos2dx.javascript.service.ServiceTradPlusAd.RewardedVideo;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job as the game script drives it: AppActivity starts the service, then the script-facing
 * static methods run, and what the evalString stand-in printed is what reached the script.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTradPlusAdTest {
    /**
     * This is the literal toJsArg makes from StandInAd's not-initialised error (code 1). It is
     * compared character for character, including the two spaces after the comma.
     */
    private static final String NOT_INITIALISED = "{ errCode: '1',  errMsg: 'initSdk has not run'}";

    /**
     * Collects everything printed during a test. The PrintStream below autoflushes, so scripts()
     * sees output as soon as it is written.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;
    private ActivityController<AppActivity> controller;

    @Before
    public void start() {
        // Clearing appId makes every load fail until a test calls initSdk.
        TradPlusSdk.appId = null;
        stdout = System.out;
        // Stdout is redirected before the activity is built, so lines printed during start-up are
        // captured too.
        System.setOut(new PrintStream(printed, true));
        // setup runs create, start and resume, so the service is initialised and resumed before
        // each test body.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void stop() {
        System.setOut(stdout);
        // The ads are destroyed here so that banners and ready ads from one test cannot leak into
        // the next.
        Banner.destroyAllAds();
        Interstitial.destroyAllAds();
        RewardedVideo.destroyAllAds();
        ServiceTradPlusAd.setEnableLog(false);
        // The banner test writes safe-area insets into this shared array, so it is zeroed after
        // every test.
        Arrays.fill(Cocos2dxHelper.safeArea, 0);
    }

    /**
     * Only lines starting with "tradplus." count as script calls; any other stdout output is
     * ignored.
     */
    private List<String> scripts() {
        return printed.toString().lines().filter(line -> line.startsWith("tradplus."))
                .collect(Collectors.toList());
    }

    /**
     * Returns just the message text of each log entry for the tag, in logging order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitialisesServiceAndForwardsLifecycle() {
        ServiceTradPlusAd.initSdk();
        // setup has already resumed the activity. The CAAgent log therefore reads init and
        // onResume from start-up, then onPause and onDestroy. stop adds no line because the
        // service has no stop hook.
        controller.pause().stop().destroy();

        // Robolectric's default locale is en-US, and US is not in the EU list, hence 'not EU
        // region'.
        assertEquals(List.of("tradplus.Privacy.callbackToListener('onGDPRSuccess', 'not EU region');"),
                scripts());
        assertEquals(List.of("init YOUR_COCOS_APP_ID tradplusad Cocos", "onResume", "onPause", "onDestroy"),
                logs("CAAgent"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void initSdkRecordsAppIdAndForwardsEuRegion() {
        ServiceTradPlusAd.initSdk();

        assertEquals("YOUR_TRADPLUS_APP_ID", TradPlusSdk.appId);
        assertTrue(Privacy.isGDPRApplicable());
        assertEquals(List.of("tradplus.Privacy.callbackToListener('onGDPRSuccess', 'EU region');"), scripts());
    }

    @Test
    public void logLinesAppearOnlyWhileEnabled() {
        // The expected lines trace the switch. setEnableLog(true) logs itself, and the first
        // isReady logs its own line, the lookup and the failed lookup. setEnableLog(false) and the
        // second isReady add nothing.
        ServiceTradPlusAd.setEnableLog(true);
        Interstitial.isReady("unknown");
        ServiceTradPlusAd.setEnableLog(false);
        Interstitial.isReady("unknown");

        assertEquals(List.of("setEnableLog, enable: true", "isReady, adUnitId: unknown",
                "ensureGetInterstitial, adUnitId: unknown",
                "Cannot get Interstitial Ad whose adUnitId is unknown"), logs("ServiceTradPlusAd"));
    }

    @Test
    public void testDeviceFlagReachesSdk() {
        ServiceTradPlusAd.setNeedTestDevice(true);
        assertTrue(TestDeviceUtil.getInstance().needTestDevice);
        ServiceTradPlusAd.setNeedTestDevice(false);
        assertFalse(TestDeviceUtil.getInstance().needTestDevice);
    }

    @Test
    public void customMapsReachSdkAndBadJsonLeavesThemUntouched() {
        ServiceTradPlusAd.initCustomMap("{\"a\":\"1\"}");
        ServiceTradPlusAd.initPlacementCustomMap("u1", "{\"a\":\"1\"}");
        // Both bad inputs come after valid ones. The assertions expect the maps still to hold a=1,
        // so invalid JSON must neither replace nor clear what the SDK already has.
        ServiceTradPlusAd.initCustomMap("not json");
        ServiceTradPlusAd.initPlacementCustomMap("u1", "{");

        assertEquals(Map.of("a", "1"), SegmentUtils.customMap);
        assertEquals(Map.of("a", "1"), SegmentUtils.placementCustomMaps.get("u1"));
    }

    /** The wrappers that hold banners, in the order they were added to the window. */
    private List<FrameLayout> bannerWrappers() {
        // A wrapper is any FrameLayout child of content whose first child is a TPBanner; the edit
        // box and the game's own views are skipped.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        List<FrameLayout> wrappers = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof FrameLayout && ((FrameLayout) child).getChildAt(0) instanceof TPBanner) {
                wrappers.add((FrameLayout) child);
            }
        }
        return wrappers;
    }

    @Test
    public void bannerIsPlacedAtItsEdgeMovedHiddenAndDestroyed() {
        // Index 0 is the top inset and index 2 the bottom. The assertions below show the margins
        // truncate to whole pixels: 24.7 gives a topMargin of 24, and 30 gives 30.
        Cocos2dxHelper.safeArea[0] = 24.7f;
        Cocos2dxHelper.safeArea[2] = 30f;
        // This load runs before initSdk, so b1 reports onAdLoadFailed with the not-initialised
        // error. Only the two loads after initSdk leave wrappers, one per unit.
        Banner.loadAd("b1", "top");
        ServiceTradPlusAd.initSdk();
        Banner.loadAd("b1", "top");
        Banner.loadAd("b2", "bottom");

        List<FrameLayout> wrappers = bannerWrappers();
        assertEquals(2, wrappers.size());
        FrameLayout.LayoutParams top = (FrameLayout.LayoutParams) wrappers.get(0).getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.START, top.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, top.width);
        assertEquals(24, top.topMargin);
        FrameLayout.LayoutParams bottom = (FrameLayout.LayoutParams) wrappers.get(1).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.START, bottom.gravity);
        assertEquals(30, bottom.bottomMargin);

        View b1 = wrappers.get(0).getChildAt(0);
        // Loading b1 again at another edge moves the same TPBanner view into a bottom-aligned
        // wrapper, which now comes last in content, after b2's. There are still two wrappers, and
        // b1 reports loaded and seen again.
        Banner.loadAd("b1", "bottom");
        List<FrameLayout> moved = bannerWrappers();
        assertEquals(2, moved.size());
        assertSame(b1, moved.get(1).getChildAt(0));
        assertEquals(Gravity.BOTTOM | Gravity.START,
                ((FrameLayout.LayoutParams) moved.get(1).getLayoutParams()).gravity);

        Banner.setVisibility("b1", false);
        assertEquals(View.GONE, b1.getVisibility());
        Banner.setVisibility("b1", true);
        assertEquals(View.VISIBLE, b1.getVisibility());
        // An id that is not known must neither throw nor send anything to the script.
        Banner.setVisibility("unknown", false);

        Banner.destroyAd("b1");
        // Destroying a banner detaches its view and removes its wrapper, leaving only b2's.
        assertNull(b1.getParent());
        assertEquals(1, bannerWrappers().size());
        Banner.destroyAllAds();
        assertEquals(0, bannerWrappers().size());

        // Each successful banner load sends onAdLoaded, then onAdImpression with the source name
        // that StandInAd.adInfo sets. The GDPR line comes from initSdk.
        assertEquals(List.of(
                "tradplus.Banner.callbackToListener('b1', 'onAdLoadFailed', " + NOT_INITIALISED + ");",
                "tradplus.Privacy.callbackToListener('onGDPRSuccess', 'not EU region');",
                "tradplus.Banner.callbackToListener('b1', 'onAdLoaded');",
                "tradplus.Banner.callbackToListener('b1', 'onAdImpression', 'StandIn');",
                "tradplus.Banner.callbackToListener('b2', 'onAdLoaded');",
                "tradplus.Banner.callbackToListener('b2', 'onAdImpression', 'StandIn');",
                "tradplus.Banner.callbackToListener('b1', 'onAdLoaded');",
                "tradplus.Banner.callbackToListener('b1', 'onAdImpression', 'StandIn');"), scripts());
    }

    @Test
    public void interstitialFailsBeforeInitThenLoadsShowsAndIsDestroyed() {
        Interstitial.createAd("i1", false);
        // A second createAd for an existing id is ignored, so i1 keeps autoReload false.
        Interstitial.createAd("i1", true);
        Interstitial.loadAd("i1");
        assertFalse(Interstitial.isReady("i1"));
        ServiceTradPlusAd.initSdk();
        Interstitial.loadAd("i1");
        assertTrue(Interstitial.isReady("i1"));
        // The scenario reaches the SDK, which logs it under the TradPlusSdk tag checked below.
        Interstitial.entryAdScenario("i1", "s1");
        Interstitial.showAd("i1", "s1");
        // The second createAd was ignored, so the ad does not reload after the show.
        assertFalse(Interstitial.isReady("i1"));
        assertEquals(List.of("entryAdScenario i1 s1"), logs("TradPlusSdk"));

        // Showing an unknown unit, and later the destroyed i1, adds no script line; the expected
        // list has none for either.
        Interstitial.showAd("unknown", "s1");
        assertFalse(Interstitial.isReady("unknown"));
        Interstitial.createAd("i2", false);
        Interstitial.loadAd("i2");
        Interstitial.destroyAd("i1");
        Interstitial.showAd("i1", "s1");
        Interstitial.destroyAllAds();
        assertFalse(Interstitial.isReady("i2"));
        // An SDK message with a backslash and a line break stays one well-formed JS literal.
        new InterstitialAdListenerImpl("i2").onAdFailed(new TPAdError(3, "C:\\ads\r\nno fill"));

        String call = "tradplus.Interstitial.callbackToListener(";
        // The order mirrors StandInAd.loadAd. A failed load gives onOneLayerLoadFailed,
        // onAdFailed, then onAdAllLoaded false. A good one gives onOneLayerLoaded, onAdLoaded,
        // then onAdAllLoaded true, and a show gives onAdImpression then onAdClosed. In the last
        // line, the message C:\ads, CR, LF, no fill becomes the JS literal 'C:\\ads\r\nno fill'.
        assertEquals(List.of(
                call + "'i1', 'onOneLayerLoadFailed', 'StandIn', " + NOT_INITIALISED + ");",
                call + "'i1', 'onAdFailed', " + NOT_INITIALISED + ");",
                call + "'i1', 'onAdAllLoaded', false);",
                "tradplus.Privacy.callbackToListener('onGDPRSuccess', 'not EU region');",
                call + "'i1', 'onOneLayerLoaded', 'StandIn');",
                call + "'i1', 'onAdLoaded');",
                call + "'i1', 'onAdAllLoaded', true);",
                call + "'i1', 'onAdImpression', 'StandIn');",
                call + "'i1', 'onAdClosed');",
                call + "'i2', 'onOneLayerLoaded', 'StandIn');",
                call + "'i2', 'onAdLoaded');",
                call + "'i2', 'onAdAllLoaded', true);",
                call + "'i2', 'onAdFailed', { errCode: '3',  errMsg: 'C:\\\\ads\\r\\nno fill'});"), scripts());
    }

    @Test
    public void rewardedVideoForwardsErrorCodeAndRewardAndReloads() {
        // Reusing r1 for both formats shows they are kept apart: loading the rewarded r1 does not
        // make the interstitial r1 ready.
        Interstitial.createAd("r1", false);
        // Here autoReload is true, so after showAd the unit loads again and is ready once more.
        RewardedVideo.createAd("r1", true);
        RewardedVideo.loadAd("r1");
        ServiceTradPlusAd.initSdk();
        RewardedVideo.loadAd("r1");
        assertTrue(RewardedVideo.isReady("r1"));
        assertFalse(Interstitial.isReady("r1"));
        RewardedVideo.showAd("r1", "s1");
        assertTrue(RewardedVideo.isReady("r1"));
        RewardedVideo.destroyAd("r1");
        assertFalse(RewardedVideo.isReady("r1"));

        String call = "tradplus.RewardedVideo.callbackToListener('r1', ";
        List<String> loaded = List.of(call + "'onOneLayerLoaded', 'StandIn');", call + "'onAdLoaded');",
                call + "'onAdAllLoaded', true);");
        // Unlike interstitials, a rewarded failure passes only the bare error code, 1, and not the
        // error object.
        List<String> expected = new ArrayList<>(List.of(
                call + "'onOneLayerLoadFailed', 'StandIn', 1);",
                call + "'onAdFailed', 1);",
                call + "'onAdAllLoaded', false);",
                "tradplus.Privacy.callbackToListener('onGDPRSuccess', 'not EU region');"));
        expected.addAll(loaded);
        expected.addAll(List.of(
                call + "'onAdImpression', 'StandIn');",
                call + "'onAdReward', 'coins', 10, 'StandIn');",
                call + "'onAdClosed');"));
        // These are the auto-reload's events, sent after onAdClosed.
        expected.addAll(loaded);
        assertEquals(expected, scripts());
    }

    @Test
    public void privacySettingsReachSdkAndReadBack() {
        // Each setter passes through to the SDK's stored value, and each getter reads it back.
        Privacy.setGDPRDataCollection(TradPlusSdk.NONPERSONALIZED);
        assertEquals(TradPlusSdk.NONPERSONALIZED, Privacy.getGDPRDataCollection());
        Privacy.setIsFirstShowGDPR(false);
        assertFalse(Privacy.isFirstShowGDPR());
        Privacy.setCCPADoNotSell(true);
        Privacy.setCOPPAIsAgeRestrictedUser(true);
        Privacy.setGDPRChild(true);

        assertTrue(TradPlusSdk.ccpaDoNotSell);
        assertTrue(TradPlusSdk.coppaIsAgeRestrictedUser);
        assertTrue(TradPlusSdk.gdprChild);
        // Under the default en-US locale the SDK reports no GDPR region.
        assertFalse(Privacy.isGDPRApplicable());
    }

    @Test
    public void uploadDataNoticeShowsPolicyAndForwardsChoice() {
        // The test starts from the opposite state, so the click's effect on both values can be
        // seen.
        Privacy.setIsFirstShowGDPR(true);
        Privacy.setGDPRDataCollection(TradPlusSdk.NONPERSONALIZED);
        Privacy.showUploadDataNotifyDialog();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        WebView page = (WebView) shadowOf(dialog).getView();
        // This is the local asset page whose URL the service hands to the dialog, as the WebView
        // recorded it.
        assertEquals("file:////android_asset/privacy_policy_setting.html", shadowOf(page).getLastLoadedUrl());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper must
        // run before the choice is applied.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(TradPlusSdk.PERSONALIZED, Privacy.getGDPRDataCollection());
        assertFalse(Privacy.isFirstShowGDPR());
        // Allow gives PERSONALIZED, which reaches the script as the bare number 0.
        assertEquals(List.of("tradplus.Privacy.callbackToListener('onAuthResult', 0);"), scripts());
    }
}
