/*
 * Binds the about_church_viewpager layout to typed references. inflate builds the view tree from
 * that layout, then bind looks up the app bar, tab layout, toolbar and view pager by id under the
 * root and passes them to the private constructor. Callers read the public final fields and use
 * getRoot as the content view. Every field is non-null once an instance exists, because bind
 * throws rather than return a partial binding.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.allelia.focus_kuwait.R;

public final class AboutChurchViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar4;

  @NonNull
  public final TabLayout pagetab4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager4;

  private AboutChurchViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar4, @NonNull TabLayout pagetab4, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager4) {
    this.rootView = rootView;
    this.appbar4 = appbar4;
    this.pagetab4 = pagetab4;
    this.toolbar = toolbar;
    this.viewpager4 = viewpager4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutChurchViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout params suited to that parent while still
   * returning it unattached, so attaching is done by hand afterwards. When attachToParent is true,
   * parent must not be null, or the addView call fails.
   */
  @NonNull
  public static AboutChurchViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_church_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutChurchViewpagerBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.appbar4;
      AppBarLayout appbar4 = ViewBindings.findChildViewById(rootView, id);
      if (appbar4 == null) {
        break missingId;
      }

      id = R.id.pagetab4;
      TabLayout pagetab4 = ViewBindings.findChildViewById(rootView, id);
      if (pagetab4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager4;
      ViewPager viewpager4 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AboutChurchViewpagerBinding((RelativeLayout) rootView, appbar4, pagetab4, toolbar,
          viewpager4);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // pagetab4 is absent, the message ends with its resource name in package:id/pagetab4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
