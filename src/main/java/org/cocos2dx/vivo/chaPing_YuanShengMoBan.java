package org.cocos2dx.vivo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import com.jq.csjjzm.fkpzy.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.Random;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class chaPing_YuanShengMoBan {
    private static final String TAG = "chaPing";

    private FrameLayout container;
    private EditText widthEdt;
    private EditText heightEdt;
    private CheckBox autoWidthCkb;
    private CheckBox autoHeightCkb;
    private Spinner videoPolicySpn;
    private boolean autoWidth, autoHeight;
    private int videoPolicy;
    private UnifiedVivoNativeExpressAd nativeExpressAd;

    private boolean showClose = false;

    public static chaPing_YuanShengMoBan instance = null;
    public static chaPing_YuanShengMoBan getInstance(){
        if(instance == null){
            instance = new chaPing_YuanShengMoBan();
        }
        return instance;
    }
    public void init(){
        LayoutInflater.from(AppActivity.instance).
                inflate(R.layout.activity_native, Cocos2dxActivity.mFrameLayout, true);

        container = AppActivity.instance.findViewById(R.id.fl_container_new);

        loadAD();
    }
    private VivoNativeExpressView nativeExpressView;
    private boolean loaded = false;//广告是否加载完成
    private boolean isPlaying = false;//视频是否正在播放
    private boolean containerError = false;
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {

        @Override
        public void onAdReady(VivoNativeExpressView express) {
            Log.e("chaPing","onAdReady................");
            showTip("广告加载成功");
            if (express != null) {
                nativeExpressView = express;
                nativeExpressView.setMediaListener(mediaListener);
                loaded = true;
                if(showClose){
                    clickTimes = 1;
                    if(AppActivity.switchOn){
                        if(getNum(1,100)<5){
                            clickTimes = 2;
                        }
                    }

                    if(clickTimes == 2){
                        ImageView btn = new ImageView(AppActivity.instance);
                        btn.setBackground(AppActivity.instance.getResources().getDrawable(R.drawable.chahao));
                        btn.setLayoutParams(new ViewGroup.LayoutParams(
                                50,
                                50));
                        container.addView(btn);
                    }else if(clickTimes == 1){
                        createCloseBtn();
                    }
                }
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e("chaPing","onAdFailed................"+error.toString());
            // 失败后隔20秒再加载，免得无网时不停地请求
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAD();
                }
            }, 20000);

        }

        @Override
        public void onAdClick(VivoNativeExpressView express) {
            Log.e("chaPing","onAdClick................");
            if(showClose && clickTimes == 2){
                createCloseBtn();
            }
        }

        @Override
        public void onAdShow(VivoNativeExpressView express) {
            Log.e("chaPing","onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView express) {
            Log.e("chaPing","onAdClose................");
            container.removeAllViews();
            loadAD();
        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.e("chaPing","onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.e("chaPing","onVideoPause................");

            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.e("chaPing","onVideoPlay................");

            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.e("chaPing", "onVideoError:" + error.getCode() + "  " + error.toString());

        }

        @Override
        public void onVideoCompletion() {
            Log.e("chaPing","onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.e("chaPing","onVideoCached................");
        }
    };

    protected void showTip(String message) {
    }

    public void loadAD() {
        loaded = false;
        if(nativeExpressView != null){
            nativeExpressView.destroy();
            container.removeAllViews();
        }

        Utils.hideSoftInput(AppActivity.instance);
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_EXPRESS_POSITION_ID");

        builder.setVideoPolicy(videoPolicy);
        if (!autoWidth) {
            builder.setNativeExpressWidth(300);
        }
        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.instance, builder.build(), expressListener);
        nativeExpressAd.loadAd();
        Log.e("chaPing","0000000000000000000000");
    }
    public void createCloseBtn(){
        Button btn = new Button(AppActivity.instance);
        btn.setBackground(AppActivity.instance.getResources().getDrawable(R.drawable.chahao));
        btn.setLayoutParams(new ViewGroup.LayoutParams(
                50,
                50));
        container.addView(btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                clickTimes--;
                if(nativeExpressView != null){
                    nativeExpressView.destroy();
                    container.removeAllViews();
                    loadAD();
                }
            }
        });
    }
    public static int getNum(int min,int max){
        if(max > min){
            Random rand = new Random();
            return rand.nextInt(max-min)+min;
        }else{
            return 0;
        }
    }
    public void showAD() {
        if(loaded){
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
    public int clickTimes = 1;
}
