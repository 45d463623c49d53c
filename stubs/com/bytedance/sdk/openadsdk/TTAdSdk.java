// Stand-in for the CSJ ad SDK (not served here): start answers success.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void start(Callback callback) {
        callback.success();
    }
}
