// Stand-in for the vivo ad SDK (not served here): the reward video callback.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdShow();

    void onAdClose();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();

    void onAdReady();

    void onRewardVerify();
}
