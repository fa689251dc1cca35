// Stand-in for the ad service: keeps the custom maps it is given, global and per placement.
package com.tradplus.ads.mobileads.util;

import java.util.HashMap;
import java.util.Map;

public class SegmentUtils {
    public static Map<String, String> customMap;
    public static final Map<String, Map<String, String>> placementCustomMaps = new HashMap<>();

    public static void initCustomMap(Map<String, String> map) {
        customMap = map;
    }

    public static void initPlacementCustomMap(String adUnitId, Map<String, String> map) {
        placementCustomMaps.put(adUnitId, map);
    }
}
