package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' OnMapReadyCallback (this host has no Google Play services): receives
 * the map once {@link MapView#getMapAsync} posts it.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
