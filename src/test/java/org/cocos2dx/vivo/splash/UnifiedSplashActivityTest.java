/*
 * Builds the launcher and both splash screens under Robolectric and follows where each sends the
 * app by the intent it starts. The launcher's target depends on the stored consent flag: without
 * it, straight to AppActivity; with yinSi set in yinSiObj and App's onCreate run again, to the
 * portrait splash. A splash screen hands over to the game after UnifiedVivoSplashAd.SHOW_MILLIS of
 * looper time, or at once when its load fails.
 */
package org.cocos2dx.vivo.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.jq.csjjzm.fkpzy.R;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import java.time.Duration;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.vivo.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The launcher and the splash ad screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashActivityTest {

    /**
     * Class name of the next activity the screen started. It throws NullPointerException if the
     * screen started none.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Waits for the load that BaseActivity runs on its timer's thread 10 ms after start. */
    private static ViewGroup awaitLoad(Activity splash) throws InterruptedException {
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        // Tries up to 500 rounds of 10 ms, about 5 s, and stops early once the ad view is in the
        // container or the screen is finishing, which is the failure path. The caller must check
        // which one happened.
        for (int i = 0; i < 500 && container.getChildCount() == 0 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
            // The sleep lets the load thread post, and idle runs what it posted; without idle the
            // result would stay queued.
            shadowOf(getMainLooper()).idle();
        }
        return container;
    }

    @Test
    public void launchGoesToGameUntilConsentThenToPortraitSplash() {
        Activity launcher = Robolectric.buildActivity(UnifiedSplashActivity.class).setup().get();
        assertEquals(AppActivity.class.getName(), next(launcher));
        assertTrue(launcher.isFinishing());

        // After the flag is stored, onCreate is run again and must now log suceess under init,
        // which shows that the app picked the flag up.
        RuntimeEnvironment.getApplication().getSharedPreferences("yinSiObj", 0).edit().putInt("yinSi", 1).commit();
        App.getInstance().onCreate();
        assertTrue(ShadowLog.getLogsForTag("init").stream().anyMatch(item -> item.msg.equals("suceess")));
        launcher = Robolectric.buildActivity(UnifiedSplashActivity.class).setup().get();
        assertEquals(UnifiedSplashPortraitActivity.class.getName(), next(launcher));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void splashShowsAdHoldsBackAndGoesToGameWhenTimeIsOver() throws Exception {
        // Both orientations must follow the same path: one ad view, back ignored, and after
        // SHOW_MILLIS the view removed and AppActivity started.
        for (Class<? extends Activity> screen : List.of(UnifiedSplashPortraitActivity.class,
                UnifiedSplashDetailsLandscapeActivity.class)) {
            Activity splash = Robolectric.buildActivity(screen).setup().get();
            ViewGroup container = awaitLoad(splash);
            assertEquals(1, container.getChildCount());
            // Back pressed while the ad shows must not finish the screen.
            splash.onBackPressed();
            assertFalse(splash.isFinishing());

            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoSplashAd.SHOW_MILLIS));
            assertEquals(0, container.getChildCount());
            assertEquals(AppActivity.class.getName(), next(splash));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void failedSplashLoadGoesToGame() throws Exception {
        // An empty position id makes the ad request fail, so the screen must go on to the game
        // rather than wait for an ad.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
                .putString("splash_position_id", "").commit();
        Activity splash = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().get();
        awaitLoad(splash);
        assertEquals(AppActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }
}
