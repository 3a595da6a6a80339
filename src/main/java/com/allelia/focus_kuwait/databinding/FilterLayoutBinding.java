/*
 * Binds the filter_layout views: a RelativeLayout root holding three ImageViews and one
 * RecyclerView. Callers inflate the layout through an inflate overload, which calls bind, or pass
 * an existing root to bind. bind checks close_search, filter_back, rview_group and search_group_bt
 * in that order and throws a NullPointerException naming the first one missing, so a returned
 * binding never holds a null view.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ImageView filterBack;

  @NonNull
  public final RecyclerView rviewGroup;

  @NonNull
  public final ImageView searchGroupBt;

  private FilterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeSearch,
      @NonNull ImageView filterBack, @NonNull RecyclerView rviewGroup,
      @NonNull ImageView searchGroupBt) {
    this.rootView = rootView;
    this.closeSearch = closeSearch;
    this.filterBack = filterBack;
    this.rviewGroup = rviewGroup;
    this.searchGroupBt = searchGroupBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters, with attachToRoot false so that bind
    // gets the inflated root. addView then attaches it by hand when asked.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break carries the ID of the view that failed. For
    // example, a missing rview_group leaves id at R.id.rview_group after the two ImageViews were
    // found.
    missingId: {
      id = R.id.close_search;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.filter_back;
      ImageView filterBack = ViewBindings.findChildViewById(rootView, id);
      if (filterBack == null) {
        break missingId;
      }

      id = R.id.rview_group;
      RecyclerView rviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rviewGroup == null) {
        break missingId;
      }

      id = R.id.search_group_bt;
      ImageView searchGroupBt = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupBt == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new FilterLayoutBinding((RelativeLayout) rootView, closeSearch, filterBack, rviewGroup,
          searchGroupBt);
    }
    // Reached only through a break; the thrown message holds the full resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
