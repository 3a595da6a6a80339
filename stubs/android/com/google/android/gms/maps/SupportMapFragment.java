// Stand-in for Google Maps, which needs Google Play services on a device.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Google Maps' SupportMapFragment (this host has no Google Play services). The app
 * only declares a field of this type and never shows it; the map it uses is {@link MapView}.
 */
public class SupportMapFragment extends Fragment {
}
