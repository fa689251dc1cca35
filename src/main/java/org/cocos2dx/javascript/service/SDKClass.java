/*
 * Gives each service four empty hooks taking part in the activity's life. The activity can call
 * all of them without checks, and a subclass overrides only those it uses.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;

/**
 * Base class of the services the activity starts. It does nothing itself; a service overrides the
 * steps of the activity's life that it needs.
 */
public abstract class SDKClass {
    public void init(Context ctx) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
