// Stand-in for the vivo ad SDK's native express ad view (not served here): a blank View.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends View {
    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
    }
}
