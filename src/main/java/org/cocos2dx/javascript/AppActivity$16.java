package org.cocos2dx.javascript;

import com.vivo.unionsdk.open.VivoExitCallback;

class AppActivity$16 implements VivoExitCallback {
    final AppActivity activity;

    AppActivity$16(final AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the activity only when the exit is confirmed.
     */
    public void onExitConfirm() {
        activity.finish();
    }

    /**
     * On cancel nothing changes and the game keeps running.
     */
    public void onExitCancel() {
    }
}
