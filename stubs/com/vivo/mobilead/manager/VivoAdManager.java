// Stand-in for the vivo ad SDK's manager (not served here): init answers success.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;

public class VivoAdManager {
    private static VivoAdManager sInstance;

    public static VivoAdManager getInstance() {
        if (sInstance == null) {
            sInstance = new VivoAdManager();
        }
        return sInstance;
    }

    /**
     * Always calls suceess at once; the real SDK's init can call failed.
     */
    public void init(Application application, String mediaId, VInitCallback callback) {
        callback.suceess();
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        callback.suceess();
    }
}
