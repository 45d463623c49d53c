package org.cocos2dx.javascript;

import android.app.AlertDialog;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Account callback registered by initVivo: a login asks for the real-name info, a cancelled login
 * offers to log in again or to quit.
 */
class AppActivity$1 implements VivoAccountCallback {
    final AppActivity activity;

    AppActivity$1(final AppActivity activity) {
        this.activity = activity;
    }

    public void onVivoAccountLogin(String openId, String authToken, String userName) {
        VivoUnionSDK.getRealNameInfo(activity, new AppActivity$1$1(this));
    }

    public void onVivoAccountLogout(int reason) {
    }

    public void onVivoAccountLoginCancel() {
        new AlertDialog.Builder(activity)
                .setMessage("需要登录才能进入游戏")
                .setPositiveButton("重新登录", new AppActivity$1$2(this))
                .setNegativeButton("退出游戏", new AppActivity$1$3(this))
                .show();
    }
}
