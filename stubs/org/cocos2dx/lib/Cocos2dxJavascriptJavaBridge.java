// Stand-in for the Cocos2d-x script bridge (not served here): there is no script engine, so each
// script it is given is logged under its own tag.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
