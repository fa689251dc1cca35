/*
 * Plays the script's side of a session as one JUnit run with no assertions. Robolectric builds
 * AppActivity, which starts the service. Then the static methods run in the order a game calls
 * them: SDK start, a bottom banner, then an interstitial and a rewarded video, each created,
 * loaded and shown.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.service.ServiceTradPlusAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, outside the test run: starts AppActivity under Robolectric and plays
 * the game script's part; the script's callbacks print through the evalString stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void playTheGameScript() {
        Robolectric.buildActivity(AppActivity.class).setup();

        // initSdk must come first: until it has run, StandInAd.loadError makes every load fail
        // with code 1.
        ServiceTradPlusAd.initSdk();
        ServiceTradPlusAd.Banner.loadAd("banner-1", "bottom");
        // Full-screen formats need createAd before loadAd, while banners load in one call with
        // their position. The false means the ad is not reloaded after it is shown, so the unit is
        // no longer ready after showAd.
        ServiceTradPlusAd.Interstitial.createAd("interstitial-1", false);
        ServiceTradPlusAd.Interstitial.loadAd("interstitial-1");
        ServiceTradPlusAd.Interstitial.showAd("interstitial-1", "level-end");
        ServiceTradPlusAd.RewardedVideo.createAd("reward-1", false);
        ServiceTradPlusAd.RewardedVideo.loadAd("reward-1");
        ServiceTradPlusAd.RewardedVideo.showAd("reward-1", "extra-life");
    }
}
