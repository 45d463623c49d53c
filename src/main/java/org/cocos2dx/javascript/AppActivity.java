/*
 * Hosts the Cocos2d-x game and ties it to the ad and account SDKs. A task-root onCreate stores
 * itself in the static instance and mActivity fields, starts SDKWrapper and TTAdSdk, and three
 * seconds later starts AdsManager on the main thread; each lifecycle callback is then forwarded to
 * SDKWrapper. The static methods are thin entry points that either call AdsManager directly or
 * post small Runnable tasks to the UI thread through instance. Results go back to the script
 * through Cocos2dxJavascriptJavaBridge.evalString on the GL thread. checkPermission is the step
 * that runs the vivo login and the rest of the ad setup, once per process.
 */
package org.cocos2dx.javascript;

import Tap.SDK.ad.AdsManager;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.vivo.App;
import org.cocos2dx.vivo.bannerVivo;
import org.cocos2dx.vivo.suspensionIconVivo;
import org.cocos2dx.vivo.vivoADMng;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity mActivity;    
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    private List<String> mNeedRequestPMSList = new ArrayList<>();
    public static String shiPingName;



    public static boolean couldShowCJSAD = false;
    public static boolean couldShowChaPing = false;
    public static boolean showADVivo =false;
    /**
     * Set only by a task-root onCreate; every static method that dereferences it needs that to
     * have happened first, or it throws NullPointerException.
     */
    public static  AppActivity instance;
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // A launch that is not the task root skips all setup, so instance, mActivity and the SDKs
        // keep whatever an earlier task-root instance set.
        if (isTaskRoot()) {
            SDKWrapper.getInstance().init(this);
            instance = this;
            mActivity = this;

            //安卓系统 API 28 以上，刘海屏处理
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // SHORT_EDGES lets the window draw into the cutout area along the short edges
                // instead of leaving a band around it.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }

            // The start result is not acted on, because both callbacks are empty.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                }
                @Override
                public void fail(int code, String msg) {
                }
            });
            // adsInit runs on the main looper 3000 ms after onCreate, which is after TTAdSdk.start
            // has been called; the delay is not tied to that start's callback.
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

        // SDKWrapper gets the surface before it is returned to Cocos2dxActivity.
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

    @Override
    protected void onStart() {
        // Here and in onRestoreInstanceState, onSaveInstanceState and onConfigurationChanged the
        // wrapper is called before super, while the other forwarding methods call super first.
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
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Left empty so the default back action does not finish the activity; leaving the game goes
     * through vivoExit instead.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down event of the back key triggers vivoExit, so one press calls it once
        // and not a second time for the key-up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            vivoExit();
        }
        // super still dispatches the event, which reaches onKeyDown below and is consumed there.
        return super.dispatchKeyEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("ryw", "onKeyDown1111");
        // Returning true consumes the back key so the framework's default handling does not run;
        // other keys fall through to super.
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

    /**
     * initYY only calls newServer, which has an empty body.
     */
    public void initYY()   {
        this.newServer();
    }
    public static void jinDu(final String a)    {
    }

    /**
     * Asks AdsManager to open the video ad and then queues AD.reward() on the GL thread at once;
     * the reward script is posted right after the open call, not from a completion callback. The
     * string argument is not read.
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
    /**
     * shiPinChaPing and chaPing do the same thing, opening the plaque ad through AdsManager; their
     * string argument is not read.
     */
    public static void shiPinChaPing(final String a) {
        AdsManager.oppenADS_PLAQUE();
    }

    public static void chaPing(final String a) {
        AdsManager.oppenADS_PLAQUE();
    }



    /**
     * showIcon is also called from the 20-second Timer thread started in CheckPermissionTask, so
     * it posts ShowIconTask to the UI thread instead of touching views directly.
     */
    public static void showIcon(final String a) {
        instance.runOnUiThread(new ShowIconTask());
    }
    public static void hideIcon(final String a) {
        instance.runOnUiThread(new HideIconTask());
    }

    /**
     * showBanner calls AdsManager on the calling thread, whereas hideBanner posts HideBannerTask,
     * which goes through bannerVivo on the UI thread.
     */
    public static    void  showBanner(final String a) {
        AdsManager.oppenBanner();
    }
    public static void hideBanner(final String a) {
        instance.runOnUiThread(new HideBannerTask());
    }
    /**
     * Posts CheckPermissionTask to the UI thread; after the first run in a process, further calls
     * do nothing because the task checks hadCheckedPermission.
     */
    public static void checkPermission(final String a) {
        instance.runOnUiThread(new CheckPermissionTask());
    }
    public static void videoPlayFaild()   {

    }

    /**
     * Only closeAD has an effect: when it is true, AD.changeWuDianRate() is queued on the GL
     * thread. boxAD is only logged.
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



    /**
     * Reads from the private preferences file yinSiObj; a missing key yields 0, which
     * CheckPermissionTask treats as the first run.
     */
    public static int getInt(String key){
        SharedPreferences settings = instance.getSharedPreferences("yinSiObj", MODE_PRIVATE);
        return settings.getInt(key,0);
    }
    /**
     * commit writes synchronously on the calling thread and its boolean result is dropped;
     * CheckPermissionTask calls this on the UI thread.
     */
    public static void putInt(String key,int value) {
        SharedPreferences.Editor editor = instance.getSharedPreferences("yinSiObj", MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }


    /**
     * Records the privacy agreement, registers AccountCallback and starts login, in that order, so
     * the callback is in place before any login result arrives. The agreed argument is not read.
     */
    public void initVivo(Boolean agreed) {
        Log.e("init","调用初始化");
        VivoUnionSDK.onPrivacyAgreed(this);
        VivoUnionSDK.registerAccountCallback(this, new AccountCallback(this));
        VivoUnionSDK.login(this);
    }

    /**
     * Same sequence as shiPin: open the video ad, then queue AD.reward() on the GL thread.
     */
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

    /**
     * Set to true by CheckPermissionTask right after vivoADMng.init is called.
     */
    public static boolean initADSucess = false;
    /**
     * Static, so it resets only when the process restarts; CheckPermissionTask uses it to run its
     * body once.
     */
    public static boolean hadCheckedPermission = false;
    public static int ADType = 0;
    /**
     * Read by online.showZDJ, which returns false whenever this is false; nothing in this class
     * sets it.
     */
    public static boolean switchOn =false;

    /**
     * Returns true for any id.
     */
    public static boolean getAdFlag(int id) {

        return true;
    }
    public  void newServer(){};
    /**
     * A back key press ends up here; the activity finishes only when ExitCallback.onExitConfirm is
     * called.
     */
    public  void vivoExit() {
        VivoUnionSDK.exit(this, new ExitCallback(this));
    }
    public static int chaPingSecond = 0;

    /**
     * Account callback registered by initVivo: a login asks for the real-name info, a cancelled login
     * offers to log in again or to quit.
     */
    static class AccountCallback implements VivoAccountCallback {
        final AppActivity activity;

        AccountCallback(final AppActivity activity) {
            this.activity = activity;
        }

        /**
         * After a successful login, the real-name check result goes to RealNameInfoCallback, which
         * only logs it.
         */
        public void onVivoAccountLogin(String openId, String authToken, String userName) {
            VivoUnionSDK.getRealNameInfo(activity, new RealNameInfoCallback(this));
        }

        public void onVivoAccountLogout(int reason) {
        }

        /**
         * A cancelled login shows a dialog whose positive button starts login again and whose
         * negative button finishes the activity, so play can only go on after logging in.
         */
        public void onVivoAccountLoginCancel() {
            new AlertDialog.Builder(activity)
                    .setMessage("需要登录才能进入游戏")
                    .setPositiveButton("重新登录", new LoginAgainListener(this))
                    .setNegativeButton("退出游戏", new QuitGameListener(this))
                    .show();
        }
    }

    /**
     * Receives the real-name result: success logs the verification flag and the age, failure logs
     * a fixed message, and neither path changes game state.
     */
    static class RealNameInfoCallback implements VivoRealNameInfoCallback {
        final AccountCallback outer;

        RealNameInfoCallback(final AccountCallback outer) {
            this.outer = outer;
        }

        public void onGetRealNameInfoSucc(boolean isRealNameVerified, int age) {
            Log.e("\u9632\u6c89\u8ff7", "\u5b9e\u540d\u5236?  " + isRealNameVerified + " \u5e74\u9f84 " + age);
        }

        public void onGetRealNameInfoFailed() {
            Log.e("\u9632\u6c89\u8ff7", "\u5f02\u5e38  ");
        }
    }

    /**
     * Positive-button handler: it calls login on AppActivity.instance, not on outer.activity, so
     * it depends on the static field still pointing to the live activity.
     */
    static class LoginAgainListener implements DialogInterface.OnClickListener {
        final AccountCallback outer;

        LoginAgainListener(final AccountCallback outer) {
            this.outer = outer;
        }

        public void onClick(DialogInterface dialog, int which) {
            VivoUnionSDK.login(AppActivity.instance);
        }
    }

    /**
     * Negative-button handler: it finishes the activity that registered the account callback.
     */
    static class QuitGameListener implements DialogInterface.OnClickListener {
        final AccountCallback outer;

        QuitGameListener(final AccountCallback outer) {
            this.outer = outer;
        }

        public void onClick(DialogInterface dialog, int which) {
            outer.activity.finish();
        }
    }

    /**
     * Each task below wraps one SDK call so it can be handed to runOnUiThread or a Timer;
     * ShowIconTask, HideIconTask, HideBannerTask and CheckPermissionTask are the ones posted by
     * the static methods above.
     */
    static final class ShowVideoTask implements Runnable {
        public void run() {
            vivoADMng.getInstance().showVideo();
            Log.e("shiPin","啊啊啊啊");
        }
    }

    static final class NoOpTask implements Runnable {
        public void run() {
        }
    }

    /**
     * Sets couldShowChaPing to true when its Timer fires; any delay is chosen by whoever schedules
     * it.
     */
    static final class ChaPingAllowedTask extends TimerTask {
        public void run() {
            AppActivity.couldShowChaPing = true;
            Log.e("插屏", "couldShowChaPing................" + AppActivity.couldShowChaPing);
        }
    }

    static final class ShowYuanShengMoBanTask implements Runnable {
        public void run() {
            vivoADMng.getInstance().showYuanShengMoBan();
        }
    }

    static final class ShowIconTask implements Runnable {
        public void run() {
            suspensionIconVivo.getInstance().showIcon(0, 200);
        }
    }

    static final class HideIconTask implements Runnable {
        public void run() {
            suspensionIconVivo.getInstance().hideIcon();
        }
    }

    static final class ShowBannerTask implements Runnable {
        public void run() {
            vivoADMng.getInstance().showBanner();
        }
    }

    static final class HideBannerTask implements Runnable {
        public void run() {
            bannerVivo.getInstance().hideBanner();
        }
    }

    /**
     * The same reward script as the Runnable in shiPin, as a named task for runOnGLThread.
     */
    static final class RewardTask implements Runnable {
        public void run() {
            Log.e("\u89c6\u5c4f", "\u83b7\u5f97\u5956\u52b1");
            Cocos2dxJavascriptJavaBridge.evalString("AD.reward();");
        }
    }

    /**
     * Runs once per process on the UI thread, in this order: the login flow, then App.initAD only
     * on the first run, then vivoADMng init, the success flag and the floating icon. The first-run
     * check uses the persisted yinSi value. On a first install it reads 0, is set to 1 and initAD
     * runs. On the next launch it reads 1 and initAD is skipped.
     */
    static final class CheckPermissionTask implements Runnable {
        public void run() {
            if (!AppActivity.hadCheckedPermission) {
                Log.e("init", "初始化");
                AppActivity.hadCheckedPermission = true;
                AppActivity.instance.initVivo(true);
                if (AppActivity.getInt("yinSi") == 0) {
                    // The flag is committed before initAD is called, so a later launch skips
                    // initAD even if this call throws.
                    AppActivity.putInt("yinSi", 1);
                    App.initAD();
                }

                Log.e("隐私=", "隐私： " + AppActivity.getInt("yinSi"));
                vivoADMng.getInstance().init();
                AppActivity.initADSucess = true;
                AppActivity.showIcon("");
                // Shows the icon again every 20000 ms after a first delay of 20000 ms, at 20 s, 40
                // s and 60 s from here and so on; nothing here cancels the Timer, so it keeps
                // firing while the process lives.
                new Timer().schedule(new TimerTask() {
                    public void run() {
                        AppActivity.showIcon("");
                    }
                }, 20000L, 20000L);
            }

        }
    }

    /**
     * onExitConfirm finishes the activity that vivoExit passed in; onExitCancel does nothing, so
     * the game keeps running.
     */
    static class ExitCallback implements VivoExitCallback {
        final AppActivity activity;

        ExitCallback(final AppActivity activity) {
            this.activity = activity;
        }

        public void onExitConfirm() {
            activity.finish();
        }

        public void onExitCancel() {
        }
    }
}
