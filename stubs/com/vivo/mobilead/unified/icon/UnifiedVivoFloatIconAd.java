// Stand-in for the vivo ad SDK's float icon (not served here): the icon is a blank View put on the
// activity at x, y; destroy takes it away, and a destroyed ad calls back no more.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {
    private final AdParams adParams;
    private final UnifiedVivoFloatIconAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        adParams.postLoad(handler, listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity, int x, int y) {
        // A blank 120-pixel square stands for the icon, where the vivo SDK shows fetched ad
        // content.
        iconView = new View(activity);
        iconView.setX(x);
        iconView.setY(y);
        activity.addContentView(iconView, new FrameLayout.LayoutParams(120, 120));
        handler.post(listener::onAdShow);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (iconView != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
            iconView = null;
        }
    }
}
