/*
 * Binds the hof_view_list layout, whose LinearLayout root is also exposed as hofViewLayout, to
 * text views for hof_name, hof_phone, member_reg_id and prayer_group_name plus the hof_photo3
 * image. bind resolves the five children in order and stops at the first missing one. The binding
 * keeps plain references to the views, so a caller holding one instance per row can refill those
 * views without searching the tree again.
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

public final class HofViewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView hofName;

  @NonNull
  public final CustomTextView hofPhone;

  @NonNull
  public final ImageView hofPhoto3;

  /**
   * Same object as rootView, typed as LinearLayout under the hof_view_layout id name.
   */
  @NonNull
  public final LinearLayout hofViewLayout;

  @NonNull
  public final CustomTextView memberRegId;

  @NonNull
  public final CustomTextView prayerGroupName;

  private HofViewListBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView hofName,
      @NonNull CustomTextView hofPhone, @NonNull ImageView hofPhoto3,
      @NonNull LinearLayout hofViewLayout, @NonNull CustomTextView memberRegId,
      @NonNull CustomTextView prayerGroupName) {
    this.rootView = rootView;
    this.hofName = hofName;
    this.hofPhone = hofPhone;
    this.hofPhoto3 = hofPhoto3;
    this.hofViewLayout = hofViewLayout;
    this.memberRegId = memberRegId;
    this.prayerGroupName = prayerGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HofViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HofViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflated root gets layout params suited to that container;
    // it is never attached by the inflater itself.
    View root = inflater.inflate(R.layout.hof_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HofViewListBinding bind(@NonNull View rootView) {
    // The block label lets every failed lookup jump to one throw, and id says which lookup failed.
    int id;
    missingId: {
      id = R.id.hof_name;
      CustomTextView hofName = ViewBindings.findChildViewById(rootView, id);
      if (hofName == null) {
        break missingId;
      }

      id = R.id.hof_phone;
      CustomTextView hofPhone = ViewBindings.findChildViewById(rootView, id);
      if (hofPhone == null) {
        break missingId;
      }

      // Looked up as a plain ImageView rather than an appcompat type, so only ImageView methods
      // are available without a cast.
      id = R.id.hof_photo3;
      ImageView hofPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (hofPhoto3 == null) {
        break missingId;
      }

      // The root has the hof_view_layout id, so it is cast directly and id keeps the hof_photo3
      // value until the next lookup overwrites it.
      LinearLayout hofViewLayout = (LinearLayout) rootView;

      id = R.id.member_reg_id;
      CustomTextView memberRegId = ViewBindings.findChildViewById(rootView, id);
      if (memberRegId == null) {
        break missingId;
      }

      id = R.id.prayer_group_name;
      CustomTextView prayerGroupName = ViewBindings.findChildViewById(rootView, id);
      if (prayerGroupName == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each lookup above breaks out on null.
      return new HofViewListBinding((LinearLayout) rootView, hofName, hofPhone, hofPhoto3,
          hofViewLayout, memberRegId, prayerGroupName);
    }
    // A missing child ends the call with NullPointerException carrying the package:id/name string,
    // for example the prayer_group_name entry when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
