package org.cocos2dx.vivo;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import org.cocos2dx.javascript.AppActivity;

public class suspensionIconVivo {
    private static final String TAG = "icon";

    public static suspensionIconVivo instance = null;

    public static suspensionIconVivo getInstance(){
        if(instance == null){
            instance = new suspensionIconVivo();
        }
        return instance;
    }

    private UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener(){

        @Override
        public void onAdShow() {
            // 广告曝光成功时，会调用该接口
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // 广告拉取失败时，会调用该接口
            Log.e(TAG, "onAdFailed:" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            // 广告素材加载成功时，会调用该接口
            Log.e(TAG, "onAdReady");
            unifiedVivoFloaticonAd.showAd(AppActivity.instance,positionX, positionY);
        }

        @Override
        public void onAdClick() {
            // 广告点击时，会调用该接口
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            // 广告关闭时，会调用该接口
            Log.e(TAG, "onAdClose");
        }
    };

    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    public static int positionX = 0;
    public static int positionY = 300;

    public void init() {
        String floatIconADPositionId = SettingSp.getInstance().getStringValue(config.ConfigureKey.FLOAT_ICON, config.DefaultConfigValue.FLOAT_ICON);
        AdParams adParams = new AdParams.Builder(floatIconADPositionId).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(AppActivity.instance, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }
    public void showIcon(int _positionX , int _positionY){
        positionX = _positionX;
        positionY = _positionY;
        if(unifiedVivoFloaticonAd != null){
            unifiedVivoFloaticonAd.destroy();
            init();
        }else{
            init();
        }
    }
    public void hideIcon(){
        if(unifiedVivoFloaticonAd != null){
            unifiedVivoFloaticonAd.destroy();
        }
    }
}
