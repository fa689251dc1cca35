// Stand-in for the ad service: the load and show steps its formats share. A load answers at once:
// it fails until initSdk has run and succeeds after; a show plays no creative.
package com.tradplus.ads.open;

import android.app.Activity;
import android.util.Log;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.Locale;

public abstract class StandInAd {
    private static final int NOT_INITIALISED = 1;
    private static final int NOT_READY = 2;

    private final String adUnitId;
    private final boolean autoReload;
    private LoadAdEveryLayerListener layerListener;
    private TPAdInfo ready;

    protected StandInAd(String adUnitId, boolean autoReload) {
        this.adUnitId = adUnitId;
        this.autoReload = autoReload;
    }

    public static TPAdInfo adInfo(String adUnitId) {
        TPAdInfo info = new TPAdInfo();
        info.adUnitId = adUnitId;
        info.adSourceName = "StandIn";
        info.loadTime = System.currentTimeMillis();
        info.isoCode = Locale.getDefault().getCountry();
        return info;
    }

    /** The error a load meets now, or null when it can succeed. */
    public static TPAdError loadError() {
        return TradPlusSdk.appId == null ? new TPAdError(NOT_INITIALISED, "initSdk has not run") : null;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        layerListener = listener;
    }

    public void entryAdScenario(String sceneId) {
        Log.d("TradPlusSdk", "entryAdScenario " + adUnitId + " " + sceneId);
    }

    public boolean isReady() {
        return ready != null;
    }

    public void loadAd() {
        TPAdInfo info = adInfo(adUnitId);
        TPAdError error = loadError();
        if (error != null) {
            layerListener.oneLayerLoadFailed(error, info);
            failed(error);
        } else {
            ready = info;
            layerListener.oneLayerLoaded(info);
            loaded(info);
        }
        layerListener.onAdAllLoaded(error == null);
    }

    public void showAd(Activity activity, String sceneId) {
        TPAdInfo info = ready;
        if (info == null) {
            videoError(adInfo(adUnitId), new TPAdError(NOT_READY, "no ad is ready"));
            return;
        }
        ready = null;
        shown(info);
        if (autoReload) {
            loadAd();
        }
    }

    protected abstract void loaded(TPAdInfo info);

    protected abstract void failed(TPAdError error);

    /** Reports the ad as seen and closed. */
    protected abstract void shown(TPAdInfo info);

    protected abstract void videoError(TPAdInfo info, TPAdError error);
}
