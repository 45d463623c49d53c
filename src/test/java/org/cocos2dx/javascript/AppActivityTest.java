/*
 * Drives AppActivity under Robolectric and checks its effects through what the code leaves behind:
 * log lines under a tag (AdsManager.TAG, the JS bridge's TAG, "init"), views added to
 * Cocos2dxActivity's frame, alert dialogs, stored ints and static flags. Static calls stand in for
 * the game's script calling into Java. Timed work is checked by moving the main looper's fake
 * clock with idleFor, and posted work by running it with idle.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jq.csjjzm.fkpzy.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.online;
import org.cocos2dx.vivo.App;
import org.cocos2dx.vivo.splash.UnifiedSplashActivity;
import org.cocos2dx.vivo.vivoADMng;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import Tap.SDK.ad.AdsManager;

/** The game screen and the static calls that the game's script makes on it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void startGame() {
        // Both flags are static and would carry over from an earlier test. The ad gate test relies
        // on switchOn starting false, and the consent test relies on the check not having run yet.
        AppActivity.hadCheckedPermission = false;
        AppActivity.switchOn = false;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Gives the message texts logged under the tag during the current test, in order.
     * vivoADMngTest imports it too.
     */
    public static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    /**
     * Runs every task already due on the main looper without moving its clock, so delayed posts
     * stay pending.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Counts only direct children with that id. A second view added under the same id makes it 2,
     * which is how the tests catch a view added twice.
     */
    private static int count(ViewGroup group, int id) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            n += group.getChildAt(i).getId() == id ? 1 : 0;
        }
        return n;
    }

    @Test
    public void startPutsEngineViewInFrameAndInitsAdsThreeSecondsLater() {
        assertTrue(Cocos2dxActivity.mFrameLayout.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(activity, AppActivity.instance);
        // At 2900 ms adsInit must not be logged yet, and 100 ms later, at 3000 ms, exactly one
        // adsInit must be. This pins the delay between 2900 and 3000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(logs(AdsManager.TAG).contains("adsInit"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("adsInit"), logs(AdsManager.TAG));
    }

    @Test
    public void backAsksAccountSdkAndOnlyConfirmFinishes() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The negative button must leave the activity running; only the positive button, pressed
        // below, makes it finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyConsentStartsSdksOncePerProcess() {
        // After consent the test expects yinSi stored as 1, the suceess line under init,
        // initADSucess set, and one banner holder and one native container added to the frame.
        AppActivity.checkPermission("");
        idle();
        assertEquals(1, AppActivity.getInt("yinSi"));
        assertTrue(logs("init").contains("suceess"));
        assertTrue(AppActivity.initADSucess);
        assertEquals(1, count(Cocos2dxActivity.mFrameLayout, R.id.rl_banner_bottom));
        assertEquals(1, count(Cocos2dxActivity.mFrameLayout, R.id.fl_container_new));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The float icon is content's last child because addContentView appends it. Its x 0 and y
        // 200 are the values the caller passed to showAd.
        View icon = content.getChildAt(content.getChildCount() - 1);
        assertEquals(0f, icon.getX(), 0f);
        assertEquals(200f, icon.getY(), 0f);

        // A second call must log nothing more under init and add no second banner holder, so the
        // setup runs only the first time.
        int logged = logs("init").size();
        AppActivity.checkPermission("");
        idle();
        assertEquals(logged, logs("init").size());
        assertEquals(1, count(Cocos2dxActivity.mFrameLayout, R.id.rl_banner_bottom));
    }

    @Test
    public void loginAsksRealNameAndCancelOffersLoginOrQuit() {
        // initVivo(true) must log once under the escaped tag. On login cancel, the dialog's
        // positive button must log a second time and keep the game open, and its negative button
        // must finish it.
        activity.initVivo(true);
        idle();
        assertEquals(1, logs("\u9632\u6c89\u8ff7").size());

        new AppActivity.AccountCallback(activity).onVivoAccountLoginCancel();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, logs("\u9632\u6c89\u8ff7").size());
        assertFalse(activity.isFinishing());

        new AppActivity.AccountCallback(activity).onVivoAccountLoginCancel();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedVideoAsksAdsManagerAndRewardsScript() {
        // Together the two calls must log oppenADS_VIDEO twice and hand AD.reward(); to the bridge
        // twice.
        AppActivity.shiPin("");
        AppActivity.reward();
        assertEquals(List.of("oppenADS_VIDEO", "oppenADS_VIDEO"), logs(AdsManager.TAG));
        assertEquals(List.of("AD.reward();", "AD.reward();"), logs(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void interstitialAndBannerCallsReachAdsManager() {
        AppActivity.chaPing("");
        AppActivity.shiPinChaPing("");
        AppActivity.showBanner("");
        // Order counts: both interstitial calls log before the banner call.
        assertEquals(List.of("oppenADS_PLAQUE", "oppenADS_PLAQUE", "oppenBanner"), logs(AdsManager.TAG));
    }

    @Test
    public void iconAndBannerHideTakeTheAdsAway() {
        // vivoADMng must be inited first so that showIcon has an ad to place. content then holds 2
        // children, the game root and the icon, and hideIcon must remove the icon at once, with no
        // idle in between.
        vivoADMng.getInstance().init();
        ViewGroup content = activity.findViewById(android.R.id.content);
        AppActivity.showIcon("");
        idle();
        assertEquals(2, content.getChildCount());
        AppActivity.hideIcon("");
        assertEquals(1, content.getChildCount());

        vivoADMng.getInstance().showBanner();
        idle();
        // The holder must stay in place but be INVISIBLE with no children.
        AppActivity.hideBanner("");
        ViewGroup banner = activity.findViewById(R.id.rl_banner_bottom);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void switchHandsOnlyCloseAdToScript() {
        // Of the two calls exactly one reaches the script, as AD.changeWuDianRate();, and
        // afterwards getAdFlag(3) must read true.
        AppActivity.setSwitch(false, true);
        AppActivity.setSwitch(true, false);
        assertEquals(List.of("AD.changeWuDianRate();"), logs(Cocos2dxJavascriptJavaBridge.TAG));
        assertTrue(AppActivity.getAdFlag(3));
    }

    @Test
    public void storedFlagsShareOneStore() {
        // A key never stored reads 0. A single putInt is seen through AppActivity, App and
        // UnifiedSplashActivity alike, so all three read one store.
        assertEquals(0, AppActivity.getInt("never"));
        AppActivity.putInt("k", 5);
        assertEquals(5, AppActivity.getInt("k"));
        assertEquals(5, App.getInt("k"));
        assertEquals(5, UnifiedSplashActivity.getInt("k"));
    }

    @Test
    public void adGateIsClosedWhileSwitchOffElseOpensAboutOneInTen() {
        // While switchOn is false, showZDJ must refuse every typeOfZDJ. With it on, 2000 tries
        // must open between 101 and 299 times. At one in ten the mean is 200 with a standard
        // deviation near 13.4, so both bounds lie over seven deviations away.
        int open = 0;
        for (online.typeOfZDJ type : online.typeOfZDJ.values()) {
            assertFalse(online.getInstance().showZDJ(type));
        }
        AppActivity.switchOn = true;
        for (int i = 0; i < 2000; i++) {
            open += online.getInstance().showZDJ(online.typeOfZDJ.QY_ChaPing) ? 1 : 0;
        }
        assertTrue(open > 100 && open < 300);
    }
}
