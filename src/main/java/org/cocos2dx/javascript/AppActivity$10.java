package org.cocos2dx.javascript;

import org.cocos2dx.vivo.suspensionIconVivo;

/**
 * Wraps the icon call so it can be posted to another thread.
 */
final class AppActivity$10 implements Runnable {
    public void run() {
        suspensionIconVivo.getInstance().showIcon(0, 200);
    }
}
