/*
 * Binds the meeting_location layout to typed fields under a LinearLayout root. The inflate
 * overloads inflate the layout and pass the tree to bind. bind must find map1, map_loading_rl and
 * map_root1 beneath the root, and it throws a NullPointerException naming the first one that is
 * absent. The private constructor sets the final fields once, so callers reach the views only
 * through a successful bind.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.allelia.focus_kuwait.R;

public final class MeetingLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView map1;

    @NonNull
    public final RelativeLayout mapLoadingRl;

    @NonNull
    public final RelativeLayout mapRoot1;

    private MeetingLocationBinding(@NonNull LinearLayout rootView, @NonNull MapView map1,
            @NonNull RelativeLayout mapLoadingRl, @NonNull RelativeLayout mapRoot1) {
        this.rootView = rootView;
        this.map1 = map1;
        this.mapLoadingRl = mapLoadingRl;
        this.mapRoot1 = mapRoot1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. If attachToParent is true and parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.meeting_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingLocationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in the order map1, map_loading_rl, map_root1, and the first one that
            // returns null is the one named in the exception. Each lookup searches rootView's
            // descendants, so nesting depth does not matter.
            id = R.id.map1;
            MapView map1 = ViewBindings.findChildViewById(rootView, id);
            if (map1 == null) {
                break missingId;
            }

            id = R.id.map_loading_rl;
            RelativeLayout mapLoadingRl = ViewBindings.findChildViewById(rootView, id);
            if (mapLoadingRl == null) {
                break missingId;
            }

            id = R.id.map_root1;
            RelativeLayout mapRoot1 = ViewBindings.findChildViewById(rootView, id);
            if (mapRoot1 == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new MeetingLocationBinding((LinearLayout) rootView, map1, mapLoadingRl,
                    mapRoot1);
        }
        // Turns the numeric id left in id into its resource name, so the message names the view
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
