/*
 * Runs the plug-in once as Unity would and prints the outcome rather than asserting it. It reuses
 * pluginLocationTest's helpers, so the activity is current before the game thread starts, and that
 * thread is joined before the logs and activity are read.
 */
package location.lighto.com.locationlighto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

// Does Unity's part and no more: the game's activity is current, and the game calls the plug-in from a
// thread of its own. Run: mvn -q test -Dtest=UnityExample -Dlocation=off (or on)
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws InterruptedException {
        // Any value other than exactly "on", or no property at all, leaves location off.
        boolean locationOn = "on".equals(System.getProperty("location", "off"));
        Activity activity = pluginLocationTest.startGameActivity(locationOn);

        pluginLocationTest.enableLocationFromGameThread();

        System.out.println("device location: " + (locationOn ? "on" : "off"));
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("LOCATION")) {
            System.out.println("LOCATION: " + log.msg);
        }
        // Robolectric gives null when nothing called startIntentSenderForResult on this activity.
        ShadowActivity.IntentSenderRequest dialog = shadowOf(activity).getLastIntentSenderRequest();
        System.out.println(dialog == null ? "settings dialog: not started"
                : "settings dialog: started with request code " + dialog.requestCode);
    }
}
