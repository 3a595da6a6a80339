// Stand-in for the place picker library (com.sucho.placepicker), which no registry serves.
package com.sucho.placepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the com.sucho.placepicker library, which no package registry serves for this host.
 * IntentBuilder records every option in the extras of an Intent for {@link PlacePickerActivity},
 * a plain coordinate form that returns the chosen point as an {@link AddressData} under
 * {@link #ADDRESS_INTENT}.
 */
public class PlacePicker {
    public static final String ADDRESS_INTENT = "ADDRESS_INTENT";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String SHOW_LAT_LONG = "SHOW_LAT_LONG";
    public static final String MAP_ZOOM = "MAP_ZOOM";
    public static final String ADDRESS_REQUIRED = "ADDRESS_REQUIRED";
    public static final String HIDE_MARKER_SHADOW = "HIDE_MARKER_SHADOW";
    public static final String MARKER_DRAWABLE = "MARKER_DRAWABLE";
    public static final String MARKER_IMAGE_COLOR = "MARKER_IMAGE_COLOR";
    public static final String FAB_COLOR = "FAB_COLOR";
    public static final String PRIMARY_TEXT_COLOR = "PRIMARY_TEXT_COLOR";
    public static final String SECONDARY_TEXT_COLOR = "SECONDARY_TEXT_COLOR";
    public static final String ONLY_COORDINATES = "ONLY_COORDINATES";
    public static final String HIDE_LOCATION_BUTTON = "HIDE_LOCATION_BUTTON";

    /** Collects the picker options; resource ids are the caller's drawable and colour ids. */
    public static class IntentBuilder {
        private final Intent options = new Intent();

        public IntentBuilder setLatLong(double latitude, double longitude) {
            options.putExtra(LATITUDE, latitude).putExtra(LONGITUDE, longitude);
            return this;
        }

        public IntentBuilder showLatLong(boolean show) {
            options.putExtra(SHOW_LAT_LONG, show);
            return this;
        }

        public IntentBuilder setMapZoom(float zoom) {
            options.putExtra(MAP_ZOOM, zoom);
            return this;
        }

        public IntentBuilder setAddressRequired(boolean required) {
            options.putExtra(ADDRESS_REQUIRED, required);
            return this;
        }

        public IntentBuilder hideMarkerShadow(boolean hide) {
            options.putExtra(HIDE_MARKER_SHADOW, hide);
            return this;
        }

        public IntentBuilder setMarkerDrawable(int drawableRes) {
            options.putExtra(MARKER_DRAWABLE, drawableRes);
            return this;
        }

        public IntentBuilder setMarkerImageImageColor(int colorRes) {
            options.putExtra(MARKER_IMAGE_COLOR, colorRes);
            return this;
        }

        public IntentBuilder setFabColor(int colorRes) {
            options.putExtra(FAB_COLOR, colorRes);
            return this;
        }

        public IntentBuilder setPrimaryTextColor(int colorRes) {
            options.putExtra(PRIMARY_TEXT_COLOR, colorRes);
            return this;
        }

        public IntentBuilder setSecondaryTextColor(int colorRes) {
            options.putExtra(SECONDARY_TEXT_COLOR, colorRes);
            return this;
        }

        public IntentBuilder onlyCoordinates(boolean only) {
            options.putExtra(ONLY_COORDINATES, only);
            return this;
        }

        public IntentBuilder hideLocationButton(boolean hide) {
            options.putExtra(HIDE_LOCATION_BUTTON, hide);
            return this;
        }

        public Intent build(Activity activity) {
            return new Intent(activity, PlacePickerActivity.class).putExtras(options);
        }
    }
}
