// Stand-in for the ad service: the events of one interstitial.
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface InterstitialAdListener {
    void onAdClicked(TPAdInfo info);

    void onAdClosed(TPAdInfo info);

    void onAdFailed(TPAdError adError);

    void onAdImpression(TPAdInfo info);

    void onAdLoaded(TPAdInfo info);

    void onAdVideoError(TPAdInfo info, TPAdError adError);

    void onAdVideoEnd(TPAdInfo info);

    void onAdVideoStart(TPAdInfo info);
}
