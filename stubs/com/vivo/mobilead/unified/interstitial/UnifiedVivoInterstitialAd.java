// Stand-in for the vivo ad SDK's interstitial (not served here): a bid is the floor price it was
// given when above 0, else 0, with no price level.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void loadAd() {
        adParams.postLoad(new Handler(Looper.getMainLooper()), listener::onAdFailed, listener::onAdReady);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public int getPrice() {
        return Math.max(adParams.getFloorPrice(), 0);
    }

    public String getPriceLevel() {
        return "";
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(listener::onAdShow);
    }

    public void showVideoAd(Activity activity) {
        showAd();
    }
}
