/*
 * Binds the swipefragment layout: a LinearLayout root and a second LinearLayout found under it by
 * the id root. bind performs that single lookup and throws a NullPointerException naming the
 * resource if it fails, so both fields are non-null on return.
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

public final class SwipefragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named root, this is a child found by R.id.root, not the object returned by getRoot().
   */
  @NonNull
  public final LinearLayout root;

  private SwipefragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.swipefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipefragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout root_ = ViewBindings.findChildViewById(rootView, id);
      if (root_ == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, and the cast is checked only after the child
      // lookup succeeds.
      return new SwipefragmentBinding((LinearLayout) rootView, root_);
    }
    // id is R.id.root here, so the message ends with a name of the form package:id/root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
