/*
 * Singleton that loads and shows interstitial ads through the ad SDK, in an image form and a video
 * form. show() takes the image path: it builds parameters with a floor price, creates a new ad and
 * loads it. The shared interstitialAdListener then shows the ad from onAdReady when the ad carries
 * a price. materialType records which form was last loaded, so onAdReady picks the matching show
 * call. init must run before any load, because the floor price is read from the EditText that init
 * creates.
 */
package org.cocos2dx.vivo;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import org.cocos2dx.javascript.AppActivity;

public class chaPingVivo {
    private static final String TAG ="chaPing";
    public static chaPingVivo instance = null;
    public static chaPingVivo getInstance() {
        if (instance == null) {
            instance = new chaPingVivo();
        }
        return instance;
    }
    //UI控件
    private EditText etFloorPrice;
    private AdParams imageAdParams, videoAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private int materialType;

    //初始化 adParams
    private void initImageAdParams() {
        // An empty string is the fallback when no position id is stored.
        String positionId = SettingSp.getInstance().getStringValue("interstitial_position_id", "");
        AdParams.Builder builder = new AdParams.Builder(positionId);
        //填入微信appid
        builder.setWxAppid("开发者自己的微信appid");
        //输入底价，默认为-1
        builder.setFloorPrice(getInputFloorPrice());
        imageAdParams = builder.build();
    }

    private void initVideoAdParams() {
        String positionId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "");
        AdParams.Builder builder = new AdParams.Builder(positionId);
        //输入底价，默认为-1
        builder.setFloorPrice(getInputFloorPrice());
        videoAdParams = builder.build();
    }

    //加载图片广告
    private void loadImgAd() {
        initImageAdParams();
        //创建广告实例
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.instance, imageAdParams, interstitialAdListener);
        //加载广告
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(mediaListener);
        // A value of 1 tells onAdReady to call showImgAd.
        materialType = 1;
    }

    //展示图片广告
    private void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    //加载视频广告
    private void loadVideoAd() {
        initVideoAdParams();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.instance, videoAdParams, interstitialAdListener);
        //设置播放视频的监听回调
        vivoInterstitialAd.setMediaListener(mediaListener);
        //加载视频广告
        vivoInterstitialAd.loadVideoAd();
        // A value of 2 sends onAdReady to showVideoAd.
        materialType = 2;
    }

    //展示视频广告
    private void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(AppActivity.instance);
        }
    }

    //加载广告结果回调监听
    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady() {
            // The ad is shown only when it reports a price above 0 or a non-empty price level; for
            // example, price 0 with an empty level leaves it loaded but unshown.
            if (vivoInterstitialAd.getPrice() > 0 || !TextUtils.isEmpty(vivoInterstitialAd.getPriceLevel())) {
                handlerBidding(materialType);
            }
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            showTip("onAdFailed" + vivoAdError.toString());

        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");

        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            showTip("onAdClose");

        }
    };

    //多媒体的监听回调
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
            showTip("onVideoStart");

        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
            showTip("onVideoPause");

        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
            showTip("onVideoPlay");

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            showTip("onVideoError: " + vivoAdError.toString());

        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");

        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showTip("onVideoCached");

        }
    };

    /**
     * 竞价广告就绪后按素材类型展示广告
     * @param materialType 1、图片 2、视频
     */
    private void handlerBidding(final int materialType) {
        // Any value other than 1 is treated as video.
        if (materialType == 1) {
            showImgAd();
        } else {
            showVideoAd();
        }
    }

    /**
     * Returns -1 for empty, non-numeric or out-of-int-range text; for example, "abc" gives -1 and
     * " 50 " gives 50 after trimming.
     */
    private int getInputFloorPrice() {
        int floorPrice = -1;
        try {
            String priceStr = etFloorPrice.getText().toString().trim();
            if (!TextUtils.isEmpty(priceStr)) {
                floorPrice = Integer.parseInt(priceStr);
            }
        } catch (NumberFormatException e) {
        }
        return floorPrice;
    }

    public void init() {
        // Must run before show(), because getInputFloorPrice reads this field during every load.
        etFloorPrice = new EditText(AppActivity.instance);
    }

    public void show() {
        loadImgAd();
    }

    /**
     * The body is empty, so the tips passed by the callbacks have no effect beyond their log
     * lines.
     */
    private void showTip(String tip) {
    }
}
