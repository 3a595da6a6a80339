// Stand-in for Google Maps, which needs Google Play services on a device.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for Google Maps' GoogleMap: this host has no Google Play services. Each marker is a
 * label (its icon above its title) in the {@link MapView}, offset from the view's centre by the
 * Web Mercator distance from the camera target at the camera zoom (256 dp wide world at zoom 0).
 * Clicking a label calls the marker click listener. Camera moves apply at once.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /** Called when a marker's label is clicked. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;
    private LatLng target = new LatLng(0, 0);
    private float zoom;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Records the flag; there is no own-location dot without Google Play services. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Removes every marker. */
    public void clear() {
        view.removeAllViews();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        TextView label = new TextView(view.getContext());
        label.setText(options.getTitle());
        label.setGravity(Gravity.CENTER);
        if (options.getIcon() != null) {
            label.setCompoundDrawablesWithIntrinsicBounds(0, options.getIcon().getResourceId(), 0, 0);
        }
        label.setTag(marker);
        label.setOnClickListener(v -> {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        });
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        place(label);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        placeAll();
    }

    /** Moves the camera so the map follows a drag of dx, dy pixels. */
    void panBy(float dx, float dy) {
        double x = worldX(target) - dx / scale();
        double y = worldY(target) - dy / scale();
        target = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
        placeAll();
    }

    private void placeAll() {
        for (int i = 0; i < view.getChildCount(); i++) {
            place(view.getChildAt(i));
        }
    }

    private void place(View label) {
        LatLng position = ((Marker) label.getTag()).getPosition();
        label.setTranslationX((float) ((worldX(position) - worldX(target)) * scale()));
        label.setTranslationY((float) ((worldY(position) - worldY(target)) * scale()));
    }

    /** Pixels per world width at the camera zoom. */
    private double scale() {
        return 256 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density;
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
