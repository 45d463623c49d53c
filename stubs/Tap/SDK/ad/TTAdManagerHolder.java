// Stand-in for the CSJ ad wrapper's SDK holder (not served here): init logs what was asked.
package Tap.SDK.ad;

import android.content.Context;
import android.util.Log;

public class TTAdManagerHolder {
    public static void init(Context context) {
        Log.d(AdsManager.TAG, "TTAdManagerHolder.init");
    }
}
