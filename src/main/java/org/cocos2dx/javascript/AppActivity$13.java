package org.cocos2dx.javascript;

import org.cocos2dx.vivo.bannerVivo;

/**
 * Wraps the banner hide call so it can be posted to another thread.
 */
final class AppActivity$13 implements Runnable {
    public void run() {
        bannerVivo.getInstance().hideBanner();
    }
}
