/*
 * Binds the app_bar_dashboard layout, whose only bound child is an included view with id
 * dashboard. bind finds that view and wraps it in a nested DashboardBinding, so callers reach the
 * inner views through the dashboard field.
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

public final class AppBarDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashboardBinding dashboard;

  private AppBarDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardBinding dashboard) {
    this.rootView = rootView;
    this.dashboard = dashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashboardBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dashboard;
      // Found as a plain View, because the included layout is bound by its own class rather than
      // typed here.
      View dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }
      // Any exception DashboardBinding.bind throws for the inner layout propagates from here
      // unchanged. This method itself reports only a missing dashboard view.
      DashboardBinding binding_dashboard = DashboardBinding.bind(dashboard);

      return new AppBarDashboardBinding((LinearLayout) rootView, binding_dashboard);
    }
    // id can only be R.id.dashboard at this point, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
