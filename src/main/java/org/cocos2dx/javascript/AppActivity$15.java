package org.cocos2dx.javascript;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.vivo.App;
import org.cocos2dx.vivo.vivoADMng;

final class AppActivity$15 implements Runnable {
    public void run() {
        // The flag is set first, so this body runs once per process.
        if (!AppActivity.hadCheckedPermission) {
            Log.e("init", "初始化");
            AppActivity.hadCheckedPermission = true;
            AppActivity.instance.initVivo(true);
            // yinSi is 0 only before its first write; it is set to 1 before initAD, so this branch
            // runs once per install.
            if (AppActivity.getInt("yinSi") == 0) {
                AppActivity.putInt("yinSi", 1);
                App.getInstance();
                App.initAD();
            }

            Log.e("隐私=", "隐私： " + AppActivity.getInt("yinSi"));
            vivoADMng.getInstance().init();
            AppActivity.initADSucess = true;
            AppActivity.showIcon("");
            (new Timer()).schedule(new TimerTask() {
                public void run() {
                    AppActivity.showIcon("");
                }
            }, 20000L, 20000L);
        }

    }
}
