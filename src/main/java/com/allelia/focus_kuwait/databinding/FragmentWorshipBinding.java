/*
 * Binds the fragment_worship layout: a LinearLayout root with a toolbar and a RecyclerView named
 * rview_worship. bind looks up the RecyclerView and then the toolbar, returning a binding only
 * when both are present and otherwise throwing a NullPointerException that names the first missing
 * id.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class FragmentWorshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rviewWorship;

  /**
   * The androidx appcompat Toolbar, so it can be handed to an AppCompatActivity as its support
   * action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentWorshipBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rviewWorship, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rviewWorship = rviewWorship;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true attachToParent is honoured by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_worship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorshipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the throw below can name it.
    int id;
    missingId: {
      id = R.id.rview_worship;
      RecyclerView rviewWorship = ViewBindings.findChildViewById(rootView, id);
      if (rviewWorship == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a LinearLayout root.
      return new FragmentWorshipBinding((LinearLayout) rootView, rviewWorship, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
