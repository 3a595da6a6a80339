/*
 * Gives typed access to the about_developer layout. inflate creates the views, and bind finds the
 * three AppCompatImageView children call, email and open_website plus the toolbar, failing at once
 * if any is absent. The instance is immutable, and its root is the LinearLayout that getRoot
 * returns for use as a screen's content view.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class AboutDeveloperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView call;

  @NonNull
  public final AppCompatImageView email;

  @NonNull
  public final AppCompatImageView openWebsite;

  @NonNull
  public final Toolbar toolbar;

  private AboutDeveloperBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView call,
      @NonNull AppCompatImageView email, @NonNull AppCompatImageView openWebsite,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.call = call;
    this.email = email;
    this.openWebsite = openWebsite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static AboutDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDeveloperBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so one call reports only
      // one missing id even when several are absent.
      id = R.id.call;
      AppCompatImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.open_website;
      AppCompatImageView openWebsite = ViewBindings.findChildViewById(rootView, id);
      if (openWebsite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; this cast is the only check of the root's type.
      return new AboutDeveloperBinding((LinearLayout) rootView, call, email, openWebsite, toolbar);
    }
    // Example: with call and email present but open_website missing, id is R.id.open_website here.
    // The exception then reads "Missing required view with ID: " followed by a full name ending in
    // id/open_website.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
