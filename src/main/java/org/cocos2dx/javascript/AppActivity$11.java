package org.cocos2dx.javascript;

import org.cocos2dx.vivo.suspensionIconVivo;

/**
 * Wraps the hide call so it can be posted to another thread.
 */
final class AppActivity$11 implements Runnable {
    public void run() {
        suspensionIconVivo.getInstance().hideIcon();
    }
}
