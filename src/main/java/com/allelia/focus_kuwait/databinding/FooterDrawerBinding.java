/*
 * Wraps the footer_drawer layout so callers get its app_version text view and company_logo
 * container as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id under the given root and then either builds an instance holding the root
 * and both children or throws, naming the first id it could not find.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class FooterDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final RelativeLayout companyLogo;

  private FooterDrawerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView appVersion,
      @NonNull RelativeLayout companyLogo) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.companyLogo = companyLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is always false here, because the inflater uses
    // it to build layout params for the root; attaching is done by hand afterwards so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.footer_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterDrawerBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a failed lookup that breaks out of the block
    // leaves the message below naming exactly the missing view.
    int id;
    missingId: {
      id = R.id.app_version;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.company_logo;
      RelativeLayout companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new FooterDrawerBinding((LinearLayout) rootView, appVersion, companyLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
