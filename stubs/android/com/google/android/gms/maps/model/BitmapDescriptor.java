package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' BitmapDescriptor (this host has no Google Play services): the
 * drawable resource a GoogleMap shows above a marker's title.
 */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
