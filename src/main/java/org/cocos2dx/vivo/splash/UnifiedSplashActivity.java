/*
 * Routes the app at launch. initView reads the stored "yinSi" int and opens either the portrait
 * splash-ad screen or AppActivity directly, finishing itself in both cases.
 */
package org.cocos2dx.vivo.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.jq.csjjzm.fkpzy.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.vivo.App;
import org.cocos2dx.vivo.BaseActivity;

/**
 * 开屏广告启动页
 *
 */
public class UnifiedSplashActivity extends BaseActivity {

    /**
     * Reads from the private "yinSiObj" preferences through the App instance. A missing key yields
     * 0, so an unset value takes the direct-to-game path.
     */
    public static int getInt(String key) {
        SharedPreferences pref = App.getInstance().getSharedPreferences("yinSiObj", MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    @Override
    protected void initView() {
        Log.e("kaiPing", "initView111");
        int index = getInt("yinSi");
        // Only the exact value 1 shows the splash ad; 0 or any other value skips it. finish keeps
        // this launcher off the back stack.
        if (index == 1) {
            startActivity(new Intent(UnifiedSplashActivity.this, UnifiedSplashPortraitActivity.class));
            finish();
        } else {
            startActivity(new Intent(UnifiedSplashActivity.this, AppActivity.class));
            finish();
        }
    }

    @Override
    protected void initAdParams() {
    }

    @Override
    public void onClick(View v) {
        // Unlike initView, these buttons open a splash screen without finishing this one.
        switch (v.getId()) {
            case R.id.btn_p_load:
                startActivity(new Intent(UnifiedSplashActivity.this, UnifiedSplashPortraitActivity.class));
                break;
            case R.id.btn_l_load:
                startActivity(new Intent(UnifiedSplashActivity.this, UnifiedSplashDetailsLandscapeActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }
}
