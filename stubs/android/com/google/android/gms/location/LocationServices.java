// Stand-in for Google Play services' location-settings check, which needs Google Play services on a device.
package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Google Play services' LocationServices (this host has no Google Play services):
 * the entry point to the location settings check.
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
