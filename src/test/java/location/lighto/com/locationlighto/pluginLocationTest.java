/*
 * Tests the plug-in's enableLocation against the stubbed Play services, which decide from the
 * device's location switch alone. Each test sets the switch and Unity's current activity, runs the
 * plug-in on a joined thread, then checks what the activity started or what was logged.
 * UnityPlayer.currentActivity is static and so is shared, which is why it is cleared after every
 * test.
 */
package location.lighto.com.locationlighto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class pluginLocationTest {

    @After
    public void clearActivity() {
        // Clearing it keeps one test's activity from leaking into the next; the no-activity test
        // depends on finding null here.
        UnityPlayer.currentActivity = null;
    }

    // As Unity calls it: from a thread of the game's own, which the plug-in blocks until the check ends.
    static void enableLocationFromGameThread() throws InterruptedException {
        Thread game = new Thread(() -> new pluginLocation().enableLocation());
        game.start();
        // Joining ensures the plug-in has finished before any logs or shadows are read.
        game.join();
    }

    // The device's location switch set, and an activity started as Unity's current one.
    static Activity startGameActivity(boolean locationOn) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This switch is the only thing the stubbed settings check reads.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(locationOn);
        UnityPlayer.currentActivity = activity;
        return activity;
    }

    @Test
    public void locationOffShowsTheSettingsDialogOnTheCurrentActivity() throws Exception {
        Activity activity = startGameActivity(false);

        enableLocationFromGameThread();

        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // The stub forwards the request code unchanged, so this checks that the plug-in asked with
        // 0.
        assertEquals(0, request.requestCode);
        // This action marks the stub's resolution: the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void locationOnShowsNoDialog() throws Exception {
        Activity activity = startGameActivity(true);

        enableLocationFromGameThread();

        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoCurrentActivityTheFailureIsOnlyLogged() throws Exception {
        // startGameActivity is not called, so the current activity stays null.
        enableLocationFromGameThread();

        // The plug-in must catch the NullPointerException and log it under LOCATION with a catch2
        // prefix instead of throwing.
        assertTrue(ShadowLog.getLogsForTag("LOCATION").stream()
                .anyMatch(log -> log.msg.startsWith("catch2 java.lang.NullPointerException")));
    }
}
