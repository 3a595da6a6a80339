/*
 * Binds the info_window layout: three ImageButtons (callBtn, detailsBtn, mapBtn) and three text
 * views (clergy_name, snippet, title) under a LinearLayout root. bind checks these six ids in that
 * order, builds the binding only if all are present and otherwise throws naming the first missing
 * one. Both inflate overloads end in bind, so every path reports a missing view the same way.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class InfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton callBtn;

  @NonNull
  public final CustomTextView clergyName;

  @NonNull
  public final ImageButton detailsBtn;

  @NonNull
  public final ImageButton mapBtn;

  @NonNull
  public final CustomTextView snippet;

  @NonNull
  public final CustomTextView title;

  /**
   * Private so that instances come only from bind, which guarantees none of the six children is
   * null.
   */
  private InfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton callBtn,
      @NonNull CustomTextView clergyName, @NonNull ImageButton detailsBtn,
      @NonNull ImageButton mapBtn, @NonNull CustomTextView snippet, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.clergyName = clergyName;
    this.detailsBtn = detailsBtn;
    this.mapBtn = mapBtn;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only providing layout params; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowBinding bind(@NonNull View rootView) {
    // id is updated before each of the six lookups, so after a break it points at the view that
    // was not found.
    int id;
    missingId: {
      // This and the other button ids are camelCase in the layout, so they appear in R.id
      // unchanged, unlike the snake_case text ids.
      id = R.id.callBtn;
      ImageButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.clergy_name;
      CustomTextView clergyName = ViewBindings.findChildViewById(rootView, id);
      if (clergyName == null) {
        break missingId;
      }

      id = R.id.detailsBtn;
      ImageButton detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.mapBtn;
      ImageButton mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.snippet;
      CustomTextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element fails here with ClassCastException.
      return new InfoWindowBinding((LinearLayout) rootView, callBtn, clergyName, detailsBtn, mapBtn,
          snippet, title);
    }
    // getResourceName converts the failing id into its readable package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
