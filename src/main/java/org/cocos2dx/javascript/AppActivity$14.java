package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Calls the script-side AD.reward() handler, meant to run on the GL thread.
 */
final class AppActivity$14 implements Runnable {
    public void run() {
        Log.e("\u89c6\u5c4f", "\u83b7\u5f97\u5956\u52b1");
        Cocos2dxJavascriptJavaBridge.evalString("AD.reward();");
    }
}
