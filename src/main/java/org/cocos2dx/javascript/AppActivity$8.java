package org.cocos2dx.javascript;

import android.util.Log;

import java.util.TimerTask;

/**
 * When the task fires, interstitials become allowed; nothing here resets the flag.
 */
final class AppActivity$8 extends TimerTask {
    public void run() {
        AppActivity.couldShowChaPing = true;
        Log.e("插屏", "couldShowChaPing................" + AppActivity.couldShowChaPing);
    }
}
