// Stand-in for the vivo account SDK (not served here): the real-name info callback.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealNameVerified, int age);

    void onGetRealNameInfoFailed();
}
