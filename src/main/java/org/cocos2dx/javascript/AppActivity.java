/*
 * Connects the ad service to the activity's life, in a fixed order. onCreate runs the Cocos setup
 * first, then starts the service, then adds the edit box. The service resumes after the activity
 * does and pauses and is destroyed before it, so it starts last and stops first.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.service.ServiceTradPlusAd;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditBox;

/**
 * The game's activity: starts the ad service and the edit box, and hands the service the
 * activity's pause, resume and destroy.
 */
public class AppActivity extends Cocos2dxActivity {
    private final ServiceTradPlusAd service = new ServiceTradPlusAd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the service is given an activity whose own creation
        // has already run.
        service.init(this);
        new Cocos2dxEditBox(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        service.onResume();
    }

    @Override
    protected void onPause() {
        // This call comes before super.onPause, the mirror of onResume's order.
        service.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        service.onDestroy();
        super.onDestroy();
    }
}
