/*
 * Application entry that installs MultiDex, then starts the ad SDK at process start only when the
 * stored "yinSi" flag equals 1; otherwise ad setup waits for some other caller of the static
 * initAD. The static instance set in onCreate backs getInstance, and both getInt and initAD depend
 * on it, so neither may run before onCreate.
 */
package org.cocos2dx.vivo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class App extends Application {

    private static App app;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes held in secondary dex files can
        // load.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        VOpenLog.setEnableLog(true);
        // getInt returns 0 when the key is absent, so a fresh install skips ad setup and only
        // logs.
        int value = getInt("yinSi");
        if (value == 1) {
            initAD();
        } else {
            Log.e("init", "还没有同意隐私");
        }
    }

    public static void initAD() {
        Log.e("init", "同意了隐私了 初始化广告");
        // The controller allows location, phone-state and external-write use but supplies no
        // location and no IMEI of its own.
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId("YOUR_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                })
                .build();
        // App.onCreate must have run first, since the context passed here comes from the static
        // instance.
        VivoAdManager.getInstance().init(App.getInstance(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.e("init", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                Log.e("init", "failed: " + adError.toString());
            }
        });
    }

    public static App getInstance() {
        return app;
    }

    public static int getInt(String key) {
        // Reads the private preferences file "yinSiObj"; onCreate treats any stored value other
        // than 1 as not agreed.
        SharedPreferences sp = getInstance().getSharedPreferences("yinSiObj", Context.MODE_PRIVATE);
        return sp.getInt(key, 0);
    }
}
