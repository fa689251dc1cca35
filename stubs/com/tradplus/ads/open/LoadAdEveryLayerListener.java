// Stand-in for the ad service: the per-layer load progress of one full-screen ad.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean success);

    void onAdStartLoad(String cachingId);

    void onBiddingEnd(TPAdInfo info, TPAdError adError);

    void onBiddingStart(TPAdInfo info);

    void oneLayerLoadFailed(TPAdError adError, TPAdInfo info);

    void oneLayerLoadStart(TPAdInfo info);

    void oneLayerLoaded(TPAdInfo info);
}
