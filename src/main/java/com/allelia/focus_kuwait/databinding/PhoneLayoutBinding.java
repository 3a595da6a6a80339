/*
 * Gives typed access to the phone_layout resource: its LinearLayout root and the recycler_phone
 * RecyclerView. Inflation without a parent goes through the null-parent, no-attach path, and every
 * route ends in bind. bind resolves the RecyclerView by id and throws a NullPointerException
 * carrying the resource name when it is not found.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class PhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPhone;

  private PhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPhone) {
    this.rootView = rootView;
    this.recyclerPhone = recyclerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.recycler_phone;
      RecyclerView recyclerPhone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhone == null) {
        break missingId;
      }

      return new PhoneLayoutBinding((LinearLayout) rootView, recyclerPhone);
    }
    // Reached only when the lookup returned null. id still holds R.id.recycler_phone, and
    // getResourceName turns it into a readable name of the form package:id/recycler_phone for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
