package org.cocos2dx.vivo;

public final class config {
	public interface ConfigureKey {
		String APP_TITLE = "app_title";
		String APP_DESC = "app_desc";
		String FLOAT_ICON = "float_icon";
		String SPLASH_POSITION_ID = "splash_position_id";
		String BANNER_POSITION_ID = "banner_position_id";
		String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
		String VIDEO_INTERSTITIAL_POSITION_ID = "interstitial_video_position_id";
		String NATIVE_POSITION_ID = "native_position_id";
		String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
		String VIDEO_POSITION_ID = "video_position_id";
		String MEDIA_ID = "media_id";
		String SERVER_URL = "server_url";
		String BANNER_AD_TIME = "banner_ad_time";
		String SPLASH_AD_TIME = "splash_ad_time";
		String HOT_SPLASH = "hot_splash";
	}
	public interface DefaultConfigValue {
		String APP_TITLE = "橡皮擦女生";
		String APP_DESC = "敢和我一战吗";
		String FLOAT_ICON = "YOUR_FLOAT_ICON_POSITION_ID";
		// 开屏广告位ID:
		String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
		String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
		String chaPingYuanSheng = "YOUR_NATIVE_EXPRESS_POSITION_ID";

		// banner广告位ID:
		String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
		// 全屏广告位ID
		String INTERSTITIAL_POSITION_ID = "";
		// 视频插屏广告位ID
		String VIDEO_INTERSTITIAL_POSITION_ID = "";
		// 信息流广告位ID
		String NATIVE_STREAM_POSITION_ID = "";
		// 媒体id
		String MEDIA_ID = "YOUR_MEDIA_ID";
		// 广告请求地址
		String SERVER_URL = "";
		int BANNER_AD_TIME = 15;
		int SPLASH_AD_TIME = 3;

		String switchKey = "com.lspzy.vivoAPK0202";
		String switchName = "switch";

		int HOT_SPLASH = 1;
	}
}
