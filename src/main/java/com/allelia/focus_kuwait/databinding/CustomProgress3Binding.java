/*
 * Gives typed access to the custom_progress3 layout: a RelativeLayout root holding a LinearLayout
 * under progress_layout and a CustomTextView under progress_title. The inflate overloads build the
 * view tree and hand it to bind, which looks up both children and fails fast if either is absent.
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

public final class CustomProgress3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final CustomTextView progressTitle;

  private CustomProgress3Binding(@NonNull RelativeLayout rootView,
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
  public static CustomProgress3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgress3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when a parent is given. The root picks up layout params
    // from the parent but is added only by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_progress3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgress3Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, progress_layout then progress_title. If both are missing,
    // the exception names progress_layout, because the break happens before progress_title is
    // tried.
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

      return new CustomProgress3Binding((RelativeLayout) rootView, progressLayout, progressTitle);
    }
    // getResourceName turns the failed id into the form package:type/entry, so the message reads
    // as the view's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
