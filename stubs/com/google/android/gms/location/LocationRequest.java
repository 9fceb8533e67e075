// Stand-in for Google Play services' LocationRequest. The stand-in's settings check reads only the
// device's location switch, so the values set here are not kept.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_LOW_POWER = 104;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Accepts any priority; Play services rejects unknown ones with IllegalArgumentException.
     */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
