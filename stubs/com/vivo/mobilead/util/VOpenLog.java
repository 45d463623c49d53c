// Stand-in for the vivo ad SDK's log (not served here).
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean sEnableLog;

    public static void setEnableLog(boolean enableLog) {
        sEnableLog = enableLog;
    }

    public static void d(String tag, String msg) {
        if (sEnableLog) {
            Log.d(tag, msg);
        }
    }
}
