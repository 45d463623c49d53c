// Stand-in for the vivo account SDK (not served here): it keeps the account callback, logs every
// login in as a guest, has no real-name info for a guest, and asks before exit in a plain dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {
    private static VivoAccountCallback sAccountCallback;

    public static void onPrivacyAgreed(Context context) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void login(Activity activity) {
        final VivoAccountCallback callback = sAccountCallback;
        new Handler(Looper.getMainLooper()).post(() -> callback.onVivoAccountLogin("guest", "", "游客"));
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onGetRealNameInfoFailed);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
