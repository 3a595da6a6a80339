/*
 * Binds the dashboard_main layout, whose root is a DrawerLayout holding a NavigationView and three
 * included sub-layouts. bind finds each included root by id and hands it to that sub-layout's own
 * binding class. The result nests AppBarDashboardBinding, FooterDrawerBinding and
 * NavHeaderDashboardBinding inside this one, so their views are reached through these fields. A
 * failure in any nested bind surfaces from this method as well.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.allelia.focus_kuwait.R;

public final class DashboardMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the nested binding for the app bar include, not the included view itself. Its getRoot
   * gives that view.
   */
  @NonNull
  public final AppBarDashboardBinding appBarDashboard;

  /**
   * The same object as rootView. It is filled from the root cast, not from a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FooterDrawerBinding footerDrawer;

  @NonNull
  public final NavHeaderDashboardBinding navHeaderDashboard;

  @NonNull
  public final NavigationView navView;

  private DashboardMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarDashboardBinding appBarDashboard, @NonNull DrawerLayout drawerLayout,
      @NonNull FooterDrawerBinding footerDrawer,
      @NonNull NavHeaderDashboardBinding navHeaderDashboard, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarDashboard = appBarDashboard;
    this.drawerLayout = drawerLayout;
    this.footerDrawer = footerDrawer;
    this.navHeaderDashboard = navHeaderDashboard;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is first found as a plain View, so any root class passes this null
      // check. Its own typed lookups happen inside AppBarDashboardBinding.bind, which may throw
      // before the footer is searched.
      id = R.id.app_bar_dashboard;
      View appBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (appBarDashboard == null) {
        break missingId;
      }
      AppBarDashboardBinding binding_appBarDashboard = AppBarDashboardBinding.bind(appBarDashboard);

      // No lookup is needed because the drawer is the root itself. A root that is not a
      // DrawerLayout throws ClassCastException at this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The footer and nav header includes are handled the same way as the app bar: a null check
      // here, then their own bind. A missing footer is therefore reported only after the app bar
      // binding has succeeded.
      id = R.id.footer_drawer;
      View footerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (footerDrawer == null) {
        break missingId;
      }
      FooterDrawerBinding binding_footerDrawer = FooterDrawerBinding.bind(footerDrawer);

      id = R.id.nav_header_dashboard;
      View navHeaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderDashboard == null) {
        break missingId;
      }
      NavHeaderDashboardBinding binding_navHeaderDashboard = NavHeaderDashboardBinding.bind(navHeaderDashboard);

      // Looked up last. If it alone is missing, all three nested bindings are still built and then
      // discarded when the exception is thrown.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new DashboardMainBinding((DrawerLayout) rootView, binding_appBarDashboard, drawerLayout,
          binding_footerDrawer, binding_navHeaderDashboard, navView);
    }
    // Only ids from this method's own lookups reach here. Failures inside the nested bind calls
    // throw from those classes with their own messages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
