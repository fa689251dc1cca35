// Stand-in for the analytics service: it only logs each call, with the tag CAAgent.
package com.cocos.analytics;

import android.content.Context;
import android.util.Log;

public class CAAgent {
    private static final String TAG = "CAAgent";

    public static void init(Context context, String appId, String channel, String engine) {
        Log.d(TAG, "init " + appId + " " + channel + " " + engine);
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause");
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume");
    }

    public static void onDestroy() {
        Log.d(TAG, "onDestroy");
    }
}
