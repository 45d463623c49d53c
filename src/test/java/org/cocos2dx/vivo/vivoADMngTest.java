/*
 * Tests each ad kind that vivoADMng fronts (banner, reward video, native express, interstitial) on
 * a freshly built AppActivity. The vivo SDK classes post their results to the main looper, so most
 * steps idle after a call. Position ids are written straight into the "setting" preferences before
 * init. Where a test must play the SDK, it takes a manager's private listener out by reflection
 * and calls it.
 */
package org.cocos2dx.vivo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jq.csjjzm.fkpzy.R;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The vivo ad managers, each started through vivoADMng after its init, as AppActivity.CheckPermissionTask does. */
@RunWith(RobolectricTestRunner.class)
public class vivoADMngTest {
    private AppActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Writes into the same "setting" file that SettingSp reads, so the value counts only if
     * written before the managers read it at init.
     */
    private static void setting(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit().putString(key, value).commit();
    }

    /**
     * Init posts its loads to the main looper, and idle runs them before the test shows anything.
     */
    private static void initAds() {
        vivoADMng.getInstance().init();
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Looks only in the object's own class; a field declared in a superclass throws
     * NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void bannerShowsReadyViewInPlaceOfEarlierOneAndHideEmptiesIt() {
        initAds();
        ViewGroup banner = activity.findViewById(R.id.rl_banner_bottom);
        vivoADMng.getInstance().showBanner();
        idle();
        // After a second showBanner the visible holder must hold exactly one child, and a new
        // view: the new ad replaces the old one instead of stacking.
        View first = banner.getChildAt(0);
        vivoADMng.getInstance().showBanner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertNotSame(first, banner.getChildAt(0));
        // Hiding must leave the holder INVISIBLE and empty.
        bannerVivo.getInstance().hideBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void bannerShownAgainDropsTheEarlierAd() {
        initAds();
        vivoADMng.getInstance().showBanner();
        // Both shows come before any idle, so the first ad's queued ready callback must be dropped
        // when it is replaced, and banner logs onAdReady once.
        vivoADMng.getInstance().showBanner();
        idle();
        assertEquals(List.of("onAdReady"), logs("banner"));
    }

    @Test
    public void rewardVideoRewardsScriptAfterVerifiedClose() {
        initAds();
        // Run by idle, the whole flow must end in exactly one AD.reward(); sent to the script.
        vivoADMng.getInstance().showVideo();
        idle();
        assertEquals(List.of("AD.reward();"), logs(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void rewardVideoClosedUnverifiedGivesNoReward() throws Exception {
        initAds();
        UnifiedVivoRewardVideoAdListener listener = (UnifiedVivoRewardVideoAdListener)
                field(videoVivo.getInstance(), "rewardVideoAdListener");
        // Show then close with no verify callback in between must send the script nothing, so the
        // reward depends on verification and not on close.
        listener.onAdShow();
        listener.onAdClose();
        assertTrue(logs(Cocos2dxJavascriptJavaBridge.TAG).isEmpty());
    }

    @Test
    public void rewardVideoFailureToastsRetry() {
        // With an empty video id the request fails; the player gets the failure toast and the
        // script gets no reward.
        setting("video_position_id", "");
        initAds();
        vivoADMng.getInstance().showVideo();
        idle();
        assertEquals("广告请求失败,请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(logs(Cocos2dxJavascriptJavaBridge.TAG).isEmpty());
    }

    @Test
    public void nativeShowsLoadedViewAndCloseEmptiesAndLoadsAgain() throws Exception {
        initAds();
        ViewGroup container = activity.findViewById(R.id.fl_container_new);
        // The view appears with no idle after show, so the ad must already have loaded during
        // init.
        vivoADMng.getInstance().showYuanShengMoBan();
        assertEquals(1, container.getChildCount());
        View shown = container.getChildAt(0);

        UnifiedVivoNativeExpressAdListener listener = (UnifiedVivoNativeExpressAdListener)
                field(chaPing_YuanShengMoBan.getInstance(), "expressListener");
        // Closing must empty the container at once. After idle, a later show must present a
        // different view, which means the ad was loaded again.
        listener.onAdClose(null);
        assertEquals(0, container.getChildCount());
        idle();
        vivoADMng.getInstance().showYuanShengMoBan();
        assertNotSame(shown, container.getChildAt(0));
    }

    @Test
    public void nativeLoadsAgainOnlyAWhileAfterAFailure() throws Exception {
        initAds();
        UnifiedVivoNativeExpressAdListener listener = (UnifiedVivoNativeExpressAdListener)
                field(chaPing_YuanShengMoBan.getInstance(), "expressListener");
        // After one failure the counted chaPing message must appear once on idle and a second time
        // only after 20 s of looper time, so the reload waits rather than running at once.
        listener.onAdFailed(new VivoAdError(40000, "no network"));
        idle();
        assertEquals(1, Collections.frequency(logs("chaPing"), "0000000000000000000000"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(2, Collections.frequency(logs("chaPing"), "0000000000000000000000"));
    }

    @Test
    public void interstitialLoadsButShowsOnlyWithAPrice() throws Exception {
        // With an interstitial id the ad loads, but show without a floor price must not display
        // it. " 120 " is then accepted as a price despite the spaces.
        setting("interstitial_position_id", "interstitial");
        initAds();
        vivoADMng.getInstance().showChaPing();
        idle();
        assertTrue(logs("chaPing").contains("onAdReady"));
        assertFalse(logs("chaPing").contains("onAdShow"));

        ((EditText) field(chaPingVivo.getInstance(), "etFloorPrice")).setText(" 120 ");
        vivoADMng.getInstance().showChaPing();
        idle();
        assertTrue(logs("chaPing").contains("onAdShow"));
    }
}
