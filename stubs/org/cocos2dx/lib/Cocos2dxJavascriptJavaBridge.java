// Stand-in for the game engine's JavaScript engine: it evaluates nothing and prints each script it
// is given on standard output, one a line.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        System.out.println(value);
    }
}
