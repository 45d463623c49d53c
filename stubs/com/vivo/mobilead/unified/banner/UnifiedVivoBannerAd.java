// Stand-in for the vivo ad SDK's banner (not served here): a load posts a blank View as the ad; a
// destroyed ad calls back no more.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        // Ready gets a blank View, where the vivo SDK fetches a real ad over the network.
        adParams.postLoad(handler, listener::onAdFailed, () -> listener.onAdReady(new View(activity)));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
