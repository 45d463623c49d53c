/*
 * Follows the start chain one link per step. It resolves the launcher entry from the manifest
 * query, builds that activity through its full lifecycle, and then checks after each slice of
 * looper time whether the screen on top started another activity, which it then builds in turn.
 * The last one built is reported.
 */
package org.cocos2dx;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as the host: the manifest's launcher activity,
 * then each activity it starts, while the main looper runs on for a few seconds of the app's clock.
 * It prints the activity showing; -Drobolectric.logging=stdout prints the app's log. Not a test:
 * the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Activity showing = null;
        // 80 steps of 100 ms give the 8 s of app clock. Each step builds at most one newly started
        // activity, so a chain of n starts needs at least n steps.
        for (int ms = 0; ms < 8000; ms += 100) {
            if (intent != null) {
                // An intent with no component, such as the first one built only from action and
                // category, falls back to the class name of the resolved launcher activity.
                String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                        : launcher.activityInfo.name;
                System.out.println("== start " + name);
                showing = Robolectric.buildActivity(loadActivity(name), intent).setup().get();
            }
            // The real sleep gives other threads, such as timer threads, time to post their work.
            // idleFor only moves the main looper's fake clock and runs what is due.
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            // This is null when the screen started nothing new, so the next step builds nothing
            // and keeps the same showing activity.
            intent = shadowOf(showing).getNextStartedActivity();
        }
        // showing can't be null here, because the first step always has the launcher intent to
        // build.
        System.out.println("== showing " + showing.getClass().getName() + (showing.isFinishing() ? " (finishing)" : ""));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadActivity(String name) {
        try {
            // A class name from the manifest that no class matches ends the run with
            // IllegalStateException rather than a checked exception.
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
