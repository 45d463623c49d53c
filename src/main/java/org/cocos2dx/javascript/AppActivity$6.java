package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.vivo.vivoADMng;

/**
 * Requests the video ad, then logs.
 */
final class AppActivity$6 implements Runnable {
    public void run() {
        vivoADMng.getInstance().showVideo();
        Log.e("shiPin","啊啊啊啊");
    }
}
