/*
 * Binds the custom_progress layout, which has the same shape as its numbered siblings: a
 * RelativeLayout root, a progress_layout LinearLayout and a progress_title CustomTextView.
 * Inflation and binding are split so that an already inflated view can also be wrapped through
 * bind alone.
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

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class CustomProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final CustomTextView progressTitle;

  /**
   * Private, so the fields are filled only after bind has proved every view non-null.
   */
  private CustomProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull CustomTextView progressTitle) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.progressTitle = progressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // The addView that follows does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code below with id still set to that view's identifier. A
    // return from inside the block is the only way to skip the exception.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_title;
      CustomTextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root class fails the cast with
      // ClassCastException.
      return new CustomProgressBinding((RelativeLayout) rootView, progressLayout, progressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
