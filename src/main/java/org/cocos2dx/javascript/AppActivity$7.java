package org.cocos2dx.javascript;

/**
 * Does nothing when run.
 */
final class AppActivity$7 implements Runnable {
    public void run() {
    }
}
