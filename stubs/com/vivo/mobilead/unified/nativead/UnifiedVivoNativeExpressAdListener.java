// Stand-in for the vivo ad SDK (not served here): the native express ad callback.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView express);

    void onAdFailed(VivoAdError error);

    void onAdClick(VivoNativeExpressView express);

    void onAdShow(VivoNativeExpressView express);

    void onAdClose(VivoNativeExpressView express);
}
