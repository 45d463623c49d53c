/*
 * Lazily created singleton that shows a banner ad in a bottom container inflated over the game's
 * frame layout. init must run first, because it inflates the container and builds the ad
 * parameters that showBanner uses. Each load reports back through bannerAdListener, whose
 * onAdReady swaps the received view into the container; hideBanner only empties and hides that
 * container.
 */
package org.cocos2dx.vivo;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jq.csjjzm.fkpzy.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class bannerVivo implements View.OnClickListener{
    private static final String TAG = "banner";
    public static bannerVivo instance=null;
    private AdParams adParams;

    private RelativeLayout mRlBannerBottom;
    private UnifiedVivoBannerAd vivoBannerAd;
    private View adView;
    /**
     * Read once from SettingSp when the singleton is built, with the configured default as
     * fallback, and later passed as the refresh interval in init.
     */
    private int refreshInterval=SettingSp.getInstance().getInt(config.ConfigureKey.BANNER_AD_TIME,config.DefaultConfigValue.BANNER_AD_TIME);
    public static bannerVivo getInstance(){
        if(instance==null){
            instance=new bannerVivo();
        }return instance;
    }

    public void init(){
        // Inflating with attachToRoot true adds the container to the frame layout directly, so the
        // lookup on the next line can find it.
        LayoutInflater.from(AppActivity.instance).inflate(R.layout.activity_banner_bottom,Cocos2dxActivity.mFrameLayout,true);
        mRlBannerBottom= AppActivity.instance.findViewById(R.id.rl_banner_bottom);
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID"));
        //填入微信appid
        builder.setWxAppid("开发者自己的微信appid");
        //设置刷新频率
        builder.setRefreshIntervalSeconds(refreshInterval);
        adParams = builder.build();
    }
    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.e(TAG,"onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG,"onAdFailed "+vivoAdError);
        }

        @Override
        public void onAdReady(View view) {
            Log.e(TAG,"onAdReady");
            // Old views are cleared first so only the latest banner stays; a null view leaves the
            // container empty.
            mRlBannerBottom.removeAllViews();
            adView=view;
            if (adView != null){
                mRlBannerBottom.addView(adView);
            }
        }

        @Override
        public void onAdClick() {
            Log.e(TAG,"onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.e(TAG,"onAdClose");
        }
    };
    @Override
    public void onClick(View v) {

    }

    void showBanner(){
        mRlBannerBottom.setVisibility(View.VISIBLE);
        // Every call destroys the earlier ad object, creates a new one and starts a load; the view
        // appears only when onAdReady fires.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(AppActivity.instance,adParams,bannerAdListener);
        vivoBannerAd.loadAd();
    }
    public void hideBanner(){
        // INVISIBLE keeps the container's space in the layout; the ad object itself stays alive
        // until the next showBanner destroys it.
        mRlBannerBottom.setVisibility(View.INVISIBLE);
        mRlBannerBottom.removeAllViews();
    }
}
