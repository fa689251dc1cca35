// Stand-in for the game engine's device helper: the safe-area insets {top, left, bottom, right} in
// pixels, zeros as on a screen with no cutout, kept in an array that a test may set.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static final float[] safeArea = new float[4];

    public static float[] getSafeArea() {
        return safeArea;
    }
}
