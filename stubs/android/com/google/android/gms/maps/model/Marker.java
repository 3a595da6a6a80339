package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Marker (this host has no Google Play services): a marker a GoogleMap
 * shows as a label, and hands to its marker click listener.
 */
public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
