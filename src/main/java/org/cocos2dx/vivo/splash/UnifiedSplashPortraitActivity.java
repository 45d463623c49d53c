/*
 * Shows a full-screen portrait vivo splash ad before the game starts. loadAd builds AdParams from
 * SettingSp, then creates and loads a UnifiedVivoSplashAd that reports to the listener field. When
 * onAdReady delivers a view, it is stored in adView, a win notification is sent and the view goes
 * into the container found in initView. onAdFailed, onAdSkip and onAdTimeOver each lead to
 * goToMainActivity, which opens AppActivity and finishes this screen. While adView is non-null,
 * back presses are ignored.
 */
package org.cocos2dx.vivo.splash;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.jq.csjjzm.fkpzy.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.vivo.BaseActivity;
import org.cocos2dx.vivo.SettingSp;
import org.cocos2dx.vivo.config;

public class UnifiedSplashPortraitActivity extends BaseActivity {
    protected static final String TAG = "kaiping";
    private ViewGroup mContainerView;
    private EditText mEtFloorPrice;
    private boolean isForceMain = false;
    private UnifiedVivoSplashAd splashAd;
    private View adView;
    private AdParams adParams;

    /**
     * requestWindowFeature must precede installing any content, so this method has to run before
     * the returned layout is set.
     */
    @Override
    protected int getLayoutRes() {
        //全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash_new;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        super.initView();
        Log.e(TAG, "initView");

        // This container must be found before onAdReady reaches showAd, which adds the ad view to
        // it without a null check.
        mContainerView = findViewById(R.id.container_splash_ad_view);

    }

    @Override
    protected void loadAd() {
        // Destroys the earlier ad before its reference is overwritten, so a reload leaves no
        // unreleased instance behind.
        if (splashAd != null) {
            splashAd.destroy();
        }
        // The SDK constructor below reads adParams, so the params are rebuilt first from current
        // SettingSp values.
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected void showAd() {
        // Nothing is shown without a ready view. Clearing the container first means repeated calls
        // still leave exactly one ad view in it.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    public void onBackPressed() {
        // Swallows back while an ad is displayed. Once skip or time-over set adView to null, or
        // before any ad arrives, back behaves as usual.
        if (adView == null) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the SDK ad on destruction, which also follows the finish in goToMainActivity.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * This is the single exit to the game. finish drops the splash so back from AppActivity does
     * not come back here.
     */
    private void goToMainActivity() {
        startActivity(new Intent(UnifiedSplashPortraitActivity.this, AppActivity.class));
        finish();
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed: " + vivoAdError.getMsg());
            showTip("onAdFailed " + vivoAdError.getMsg());
            // Failing to load still reaches the game, so startup never waits on a missing ad.
            goToMainActivity();
        }

        @Override
        public void onAdReady(View adView) {
            Log.e(TAG, "onAdReady");
            showTip("onAdReady");
            // The field is shadowed by the parameter, so the qualified this is needed. Setting it
            // is what showAd and onBackPressed rely on.
            UnifiedSplashPortraitActivity.this.adView = adView;
            handlerBidding();
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.e(TAG, "onAdSkip");
            showTip("onAdSkip");
            // The null guard makes a repeated end-of-ad callback harmless. Nulling adView also
            // lets back work again.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.e(TAG, "onAdTimeOver");
            showTip("onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };


    private void handlerBidding() {
        // Sends the win notification with the value 0 before the view is attached. It runs once
        // for each onAdReady.
        splashAd.sendWinNotification(0);
        showAd();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * 设置AdParams
     */
    private void initPortraitParams() {
        // Position id and fetch timeout come from SettingSp; the defaults are the placeholder id
        // and SPLASH_AD_TIME (3). This builder differs from the landscape one only in orientation 1.
        String positionId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(positionId);
        int adTime = SettingSp.getInstance().getInt(config.ConfigureKey.SPLASH_AD_TIME, config.DefaultConfigValue.SPLASH_AD_TIME);
        builder.setFetchTimeout(adTime);
        // 填入微信APPID
        builder.setWxAppid("开发者自己的微信appid");
        // 竖屏
        builder.setSplashOrientation(1);
        // Stored for loadAd, which passes it to the UnifiedVivoSplashAd constructor.
        adParams = builder.build();
    }

    private int getInputFloorPrice() {
        return -1;
    }

}
