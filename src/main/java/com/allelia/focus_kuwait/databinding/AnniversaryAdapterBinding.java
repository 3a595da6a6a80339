/*
 * Gives typed access to the anniversary_adapter layout, a LinearLayout root holding two
 * CustomTextViews, three ImageViews and an inner LinearLayout. inflate builds the tree, and bind
 * resolves all six children by id in a fixed order. bind returns a complete binding, or throws a
 * NullPointerException naming the first id that was not found. Use the three-argument inflate when
 * a parent ViewGroup is known, so the root gets layout params for that parent.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class AnniversaryAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView annDayPrayerGroup;

  /**
   * Looked up below the root by id, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout anniversaryLayout;

  @NonNull
  public final ImageView anniversaryMsg;

  @NonNull
  public final ImageView anniversaryPhone;

  @NonNull
  public final CustomTextView memberAdapterTxt;

  @NonNull
  public final ImageView memberProfileImage;

  private AnniversaryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView annDayPrayerGroup, @NonNull LinearLayout anniversaryLayout,
      @NonNull ImageView anniversaryMsg, @NonNull ImageView anniversaryPhone,
      @NonNull CustomTextView memberAdapterTxt, @NonNull ImageView memberProfileImage) {
    this.rootView = rootView;
    this.annDayPrayerGroup = annDayPrayerGroup;
    this.anniversaryLayout = anniversaryLayout;
    this.anniversaryMsg = anniversaryMsg;
    this.anniversaryPhone = anniversaryPhone;
    this.memberAdapterTxt = memberAdapterTxt;
    this.memberProfileImage = memberProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnniversaryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly. With
   * false, the root is returned detached and the caller attaches it later.
   */
  @NonNull
  public static AnniversaryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anniversary_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnniversaryAdapterBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ann_day_prayer_group;
      // Each found view is assigned to its declared type, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-id path.
      CustomTextView annDayPrayerGroup = ViewBindings.findChildViewById(rootView, id);
      if (annDayPrayerGroup == null) {
        break missingId;
      }

      id = R.id.anniversary_layout;
      LinearLayout anniversaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryLayout == null) {
        break missingId;
      }

      id = R.id.anniversary_msg;
      ImageView anniversaryMsg = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryMsg == null) {
        break missingId;
      }

      id = R.id.anniversary_phone;
      ImageView anniversaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryPhone == null) {
        break missingId;
      }

      id = R.id.member_adapter_txt;
      CustomTextView memberAdapterTxt = ViewBindings.findChildViewById(rootView, id);
      if (memberAdapterTxt == null) {
        break missingId;
      }

      id = R.id.member_profile_image;
      ImageView memberProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (memberProfileImage == null) {
        break missingId;
      }

      // All six lookups passed, so every NonNull field holds a real view.
      return new AnniversaryAdapterBinding((LinearLayout) rootView, annDayPrayerGroup,
          anniversaryLayout, anniversaryMsg, anniversaryPhone, memberAdapterTxt,
          memberProfileImage);
    }
    // Converts the integer id held at the break into its resource name. For example, a missing
    // member_profile_image is reported with a name ending in id/member_profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
