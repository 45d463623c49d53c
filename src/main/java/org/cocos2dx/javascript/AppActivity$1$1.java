package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

class AppActivity$1$1 implements VivoRealNameInfoCallback {
    final AppActivity$1 outer;

    AppActivity$1$1(final AppActivity$1 outer) {
        this.outer = outer;
    }

    public void onGetRealNameInfoSucc(boolean isRealNameVerified, int age) {
        // Logs the verification flag and age; nothing else depends on them.
        Log.e("\u9632\u6c89\u8ff7", "\u5b9e\u540d\u5236?  " + isRealNameVerified + " \u5e74\u9f84 " + age);
    }

    public void onGetRealNameInfoFailed() {
        // Failure is logged only; no retry.
        Log.e("\u9632\u6c89\u8ff7", "\u5f02\u5e38  ");
    }
}
