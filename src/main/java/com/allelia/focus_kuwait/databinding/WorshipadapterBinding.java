/*
 * Binds the worshipadapter layout: a LinearLayout root, also exposed as bishopRoot, and three text
 * views for day, time and title. inflate builds the tree and calls bind, which takes the root by
 * cast. bind then finds worship_day, worship_time and worship_title in that order, throwing a
 * NullPointerException named after the first missing id.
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

public final class WorshipadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as getRoot(); it is not looked up by id.
   */
  @NonNull
  public final LinearLayout bishopRoot;

  @NonNull
  public final CustomTextView worshipDay;

  @NonNull
  public final CustomTextView worshipTime;

  @NonNull
  public final CustomTextView worshipTitle;

  private WorshipadapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bishopRoot, @NonNull CustomTextView worshipDay,
      @NonNull CustomTextView worshipTime, @NonNull CustomTextView worshipTitle) {
    this.rootView = rootView;
    this.bishopRoot = bishopRoot;
    this.worshipDay = worshipDay;
    this.worshipTime = worshipTime;
    this.worshipTitle = worshipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorshipadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached, so
    // callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorshipadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.worshipadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorshipadapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      LinearLayout bishopRoot = (LinearLayout) rootView;

      // Day is checked first; if day and title are both missing, only worship_day is named.
      id = R.id.worship_day;
      CustomTextView worshipDay = ViewBindings.findChildViewById(rootView, id);
      if (worshipDay == null) {
        break missingId;
      }

      id = R.id.worship_time;
      CustomTextView worshipTime = ViewBindings.findChildViewById(rootView, id);
      if (worshipTime == null) {
        break missingId;
      }

      id = R.id.worship_title;
      CustomTextView worshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (worshipTitle == null) {
        break missingId;
      }

      return new WorshipadapterBinding((LinearLayout) rootView, bishopRoot, worshipDay, worshipTime,
          worshipTitle);
    }
    // Exactly one id is reported, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
