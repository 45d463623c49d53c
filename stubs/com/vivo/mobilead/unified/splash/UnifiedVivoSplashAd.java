// Stand-in for the vivo ad SDK's splash ad (not served here): a load posts a blank View as the ad,
// whose time is over SHOW_MILLIS later; a destroyed ad calls back no more.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    public static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        adParams.postLoad(handler, listener::onAdFailed, () -> {
            listener.onAdReady(new View(activity));
            handler.postDelayed(listener::onAdTimeOver, SHOW_MILLIS);
        });
    }

    public void sendWinNotification(int price) {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
