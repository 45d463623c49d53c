/*
 * Package-private activity that, on every creation, marks the privacy agreement with VivoUnionSDK
 * and registers an account callback whose three handlers are empty, so login, logout and cancel
 * events arrive but nothing acts on them.
 */
package org.cocos2dx;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

class firstActivity  extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVivo(true);
    }
    public void checkPermission(String param) {
        // checkPermission may be called off the UI thread, so it posts initVivo back to that
        // thread; its param is not read.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initVivo(true);
            }
        });
    }
    public void initVivo(Boolean agreed) {
        Log.e("init","调用初始化");
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(agreed);
        VivoUnionSDK.onPrivacyAgreed(this);
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String authToken, String userName) {
            }

            @Override
            public void onVivoAccountLogout(int reason) {
            }

            @Override
            public void onVivoAccountLoginCancel() {
            }
        });
    }
}
