package org.cocos2dx.javascript;

import Tap.SDK.ad.AdsManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Static helpers below use instance, which is set only by a task-root onCreate.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity mActivity;    
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    private List<String> mNeedRequestPMSList = new ArrayList<>();
    public static String shiPingName;



    public static boolean couldShowCJSAD = false;
    public static boolean couldShowChaPing = false;
    public static boolean showADVivo =false;
    public static  AppActivity instance;
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // SDK setup and the static references run only for the task root, so an extra copy of the
        // activity does not repeat them.
        if (isTaskRoot()) {
            SDKWrapper.getInstance().init(this);
            instance = this;
            mActivity = this;

            //安卓系统 API 28 以上，刘海屏处理
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }

            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                }
                @Override
                public void fail(int code, String msg) {
                }
            });
            // Ad init runs on the main thread, 3000 ms after onCreate.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    AdsManager.adsInit();
                }
            }, 3000);
        }
    }
    public void checkAndRequestPermissions() {
    }
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    /**
     * The SDK hook runs before super here, unlike onResume and onPause.
     */
    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The SDK reads the saved state before the framework restores views.
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Empty so that Back never finishes the activity by default.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key-down goes to vivoExit; the event is still passed on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            vivoExit();
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("ryw", "onKeyDown1111");
        // Back is consumed here so the default key handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    public void initYY()   {
        this.newSever();
    }
    public static void jinDu(final String a)    {
    }

    /**
     * The argument is unused. AD.reward() is queued on the GL thread right after the video is
     * requested, not when it ends.
     */
    public static void shiPin(final String a) {
        Log.e("shiPin","啊啊啊啊1");

        AdsManager.oppenADS_VIDEO();
        instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.e("视屏","获得奖励");
                Cocos2dxJavascriptJavaBridge.evalString("AD.reward();");
            }
        });
    }
    public static void shiPinChaPing(final String a) {
        AdsManager.oppenADS_PLAQUE();
    }

    public static void chaPing(final String a) {
        AdsManager.oppenADS_PLAQUE();
    }



    public static void showIcon(final String a) {
        instance.runOnUiThread(new AppActivity$10());
    }
    public static void hideIcon(final String a) {
        instance.runOnUiThread(new AppActivity$11());
    }

    public static    void  showBanner(final String a) {
        AdsManager.oppenBanner();
    }
    public static void hideBanner(final String a) {
        instance.runOnUiThread(new AppActivity$13());
    }
    public static void checkPermission(final String a) {
        instance.runOnUiThread(new AppActivity$15());
    }
    public static void videoPlayFaild()   {

    }

    /**
     * Only closeAD has an effect; boxAD is logged and nothing more.
     */
    public static  void setSwitch(final boolean boxAD, final boolean closeAD)   {
        Log.e("新服务器","_boxAD------------------ "+boxAD);
        Log.e("新服务器","_closeAD------------------ "+closeAD);
        if (closeAD)  {
            instance.runOnGLThread(new Runnable()   {
                @Override
                public void run()   {
                    Cocos2dxJavascriptJavaBridge.evalString("AD.changeWuDianRate();");
                }
            });
        }
    }

    public static void showFeed(final String a)  {

    }

    public static void hideFeed(final String a)  {

    }



    public static int getInt(String key){
        // A key that has never been stored reads as 0.
        SharedPreferences settings = instance.getSharedPreferences("yinSiObj", MODE_PRIVATE);
        return settings.getInt(key,0);
    }
    public static void putInt(String key,int value) {
        SharedPreferences.Editor editor = instance.getSharedPreferences("yinSiObj", MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // commit writes synchronously, so the value is on disk before this returns.
        editor.commit();
    }


    public void initVivo(Boolean _agreen) {
        Log.e("init","调用初始化");
        VivoUnionSDK.onPrivacyAgreed(this);
        VivoUnionSDK.registerAccountCallback(this, new AppActivity$1(this));
        VivoUnionSDK.login(this);
    }

    public static void reward() {

        AdsManager.oppenADS_VIDEO();
        instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.e("视屏","获得奖励");
                Cocos2dxJavascriptJavaBridge.evalString("AD.reward();");
            }
        });
    }

    public static boolean initADSucess = false;
    public static boolean hadCheckedPermission = false;
    public static int ADType = 0;
    public static boolean switchOn =false;

    /**
     * Returns true for every id.
     */
    public static boolean getAdFlag(int id) {

        return true;
    }
    public  void newSever(){};
    public  void vivoExit() {
        VivoUnionSDK.exit(this, new AppActivity$16(this));
    }
    public static int chaPingSecond = 0;
}
