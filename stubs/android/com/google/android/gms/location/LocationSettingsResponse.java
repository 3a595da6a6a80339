package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationSettingsResponse (this host has no Google Play
 * services): the success result of {@link SettingsClient#checkLocationSettings}; the app reads
 * nothing from it.
 */
public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
