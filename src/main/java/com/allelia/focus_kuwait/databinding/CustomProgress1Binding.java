/*
 * Wraps the custom_progress1 layout by inflating it and locating its progress_layout and
 * progress_title views, which it then exposes as final fields. Both inflate overloads end in bind,
 * so every instance passes the same missing-view check. The constructor is private, so inflate and
 * bind are the only ways to obtain a binding.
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

public final class CustomProgress1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final CustomTextView progressTitle;

  private CustomProgress1Binding(@NonNull RelativeLayout rootView,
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
  public static CustomProgress1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build layout params for the root from it, but
    // attaching is left to the addView below. When attachToParent is true, parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.custom_progress1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgress1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier that was tried last. Breaking out of this block at the first
    // null lookup therefore lets the code after it name exactly the view that was missing.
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

      // The cast requires the layout's root to be a RelativeLayout; a root of any other class
      // throws ClassCastException here.
      return new CustomProgress1Binding((RelativeLayout) rootView, progressLayout, progressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
