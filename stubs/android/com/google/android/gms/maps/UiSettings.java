package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings (this host has no Google Play services): whether dragging
 * the {@link MapView} pans the camera.
 */
public final class UiSettings {
    boolean gesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }
}
