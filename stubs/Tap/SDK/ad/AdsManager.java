// Stand-in for the CSJ ad wrapper (not served here): each call logs what was asked.
package Tap.SDK.ad;

import android.util.Log;

public class AdsManager {
    public static final String TAG = "AdsManager";

    public static void adsInit() {
        Log.d(TAG, "adsInit");
    }

    public static void oppenADS_VIDEO() {
        Log.d(TAG, "oppenADS_VIDEO");
    }

    public static void oppenADS_PLAQUE() {
        Log.d(TAG, "oppenADS_PLAQUE");
    }

    public static void oppenBanner() {
        Log.d(TAG, "oppenBanner");
    }
}
