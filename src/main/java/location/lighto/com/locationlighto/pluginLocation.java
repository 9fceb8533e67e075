/*
 * Checks, from Unity's current activity, whether the device's location settings satisfy a
 * low-power location request repeating every minute. If the settings fall short in a way the user
 * can fix, it opens the system prompt asking them to change the settings. A location-enabled
 * GoogleApiClient is connected, the settings check runs and is awaited, and the client is then
 * disconnected. Exceptions are logged and not rethrown.
 */
package location.lighto.com.locationlighto;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.unity3d.player.UnityPlayer;

public class pluginLocation {

    public void enableLocation()
    {
        Activity ctx = UnityPlayer.currentActivity;
        Log.d("LOCATION", "try activate");
        try {
            // Request code passed to startResolutionForResult, so the activity's result callback
            // sees 0.
            final int REQUEST_LOCATION = 0;
            final int INTERVAL = 1000 * 60;
            // 60000 - 10000 = 50000 ms, the fastest update interval.
            final int FASTEST_INTERVAL = INTERVAL - 10000;
            Log.d("LOCATION", "msg 1");
            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(ctx)
                    .addApi(LocationServices.API).build();
            Log.d("LOCATION", "msg 1.5");
            googleApiClient.connect();
            Log.d("LOCATION", "msg 2");

            LocationRequest locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_LOW_POWER)
                    .setInterval(INTERVAL).setFastestInterval(FASTEST_INTERVAL);
            Log.d("LOCATION", "msg 3");
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            Log.d("LOCATION", "msg 4");

            builder.setAlwaysShow(false);

            Log.d("LOCATION", "msg 5");

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                    .checkLocationSettings(googleApiClient, builder.build());
            // await() blocks the calling thread until the check finishes, so disconnect runs only
            // after the result is in hand.
            final LocationSettingsResult settingsResult = result.await();
            googleApiClient.disconnect();

            Log.d("LOCATION", "msg 6");

            // Ask the user to change the location settings if they don't satisfy the request
            if (settingsResult.getStatus().getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                // Only RESOLUTION_REQUIRED opens the prompt; success or any other status ends
                // silently.
                settingsResult.getStatus().startResolutionForResult(ctx, REQUEST_LOCATION);
                Log.d("LOCATION", "msg 7");
            }
        }
        catch (Exception e)
        {
            Log.d("LOCATION", "catch1 "+e.getMessage());
            Log.d("LOCATION", "catch2 "+e.toString());
        }
    }
}
