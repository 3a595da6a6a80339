/*
 * Binds one filter_prayer_view row, a LinearLayout root holding a CheckBox and a text view, so
 * code that fills the row reaches both directly. inflate builds the row and calls bind; bind
 * requires prayer_group_check and prayer_group_name and throws with the first ID it cannot find.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class FilterPrayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox prayerGroupCheck;

  @NonNull
  public final CustomTextView prayerGroupName;

  private FilterPrayerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox prayerGroupCheck, @NonNull CustomTextView prayerGroupName) {
    this.rootView = rootView;
    this.prayerGroupCheck = prayerGroupCheck;
    this.prayerGroupName = prayerGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPrayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPrayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row itself for bind. Attaching is done
    // by hand only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.filter_prayer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPrayerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.prayer_group_check;
      // The result is cast to CheckBox on assignment, so a view with this ID of another class
      // throws ClassCastException instead of taking the missing-ID path.
      CheckBox prayerGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (prayerGroupCheck == null) {
        break missingId;
      }

      id = R.id.prayer_group_name;
      CustomTextView prayerGroupName = ViewBindings.findChildViewById(rootView, id);
      if (prayerGroupName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for this cast.
      return new FilterPrayerViewBinding((LinearLayout) rootView, prayerGroupCheck, prayerGroupName);
    }
    // id names the first view not found, checked in the order prayer_group_check, then
    // prayer_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
