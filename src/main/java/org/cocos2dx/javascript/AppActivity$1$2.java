package org.cocos2dx.javascript;

import android.content.DialogInterface;

import com.vivo.unionsdk.open.VivoUnionSDK;

class AppActivity$1$2 implements DialogInterface.OnClickListener {
    final AppActivity$1 outer;

    AppActivity$1$2(final AppActivity$1 outer) {
        this.outer = outer;
    }

    /**
     * Starts login on the static activity, so instance must already be set.
     */
    public void onClick(DialogInterface dialog, int which) {
        VivoUnionSDK.login(AppActivity.instance);
    }
}
