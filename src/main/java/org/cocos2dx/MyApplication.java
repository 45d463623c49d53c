/*
 * Stores the Application in the static application field and starts VivoAdManager with a media id
 * when the process starts; success is only logged and failure is ignored.
 */
package org.cocos2dx;

import android.app.Application;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class MyApplication extends Application {
  public static Application application;

  @Override
  public void onCreate() {
    super.onCreate();
    application = this;
    VivoAdManager.getInstance().init(this, "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
      @Override
      public void suceess() {
        VOpenLog.d("SDKInit", "suceess");
      }

      @Override
      public void failed(VivoAdError error) {

      }
    });
    VOpenLog.setEnableLog(true);
  }
}
