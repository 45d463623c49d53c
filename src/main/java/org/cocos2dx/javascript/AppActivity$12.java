package org.cocos2dx.javascript;

import org.cocos2dx.vivo.vivoADMng;

/**
 * Wraps the banner call so it can be posted to another thread.
 */
final class AppActivity$12 implements Runnable {
    public void run() {
        vivoADMng.getInstance().showBanner();
    }
}
