/*
 * Binds the location_distance_filter layout, a LinearLayout holding a Slider from com.rey.material
 * and a text view with id textView14. bind finds the slider first and then the text view, and
 * throws a NullPointerException naming whichever is absent. The two inflate overloads differ only
 * in whether a parent supplies layout params and is attached to by hand.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;
import com.rey.material.widget.Slider;

public final class LocationDistanceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the com.rey.material Slider, so its own API is used for value changes, not the
   * platform SeekBar's.
   */
  @NonNull
  public final Slider filterDistance;

  @NonNull
  public final CustomTextView textView14;

  private LocationDistanceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Slider filterDistance, @NonNull CustomTextView textView14) {
    this.rootView = rootView;
    this.filterDistance = filterDistance;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDistanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDistanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and the explicit addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.location_distance_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDistanceFilterBinding bind(@NonNull View rootView) {
    // The labeled block is a single exit for both lookups; id tells the throw which one failed.
    int id;
    missingId: {
      id = R.id.filter_distance;
      Slider filterDistance = ViewBindings.findChildViewById(rootView, id);
      if (filterDistance == null) {
        break missingId;
      }

      id = R.id.textView14;
      CustomTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Built only after both children were found; the cast requires the top element to be a
      // LinearLayout.
      return new LocationDistanceFilterBinding((LinearLayout) rootView, filterDistance, textView14);
    }
    // Turns the failing numeric id into its package:id/name string, for example the
    // filter_distance entry when the slider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
