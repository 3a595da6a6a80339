/*
 * Inflates or binds the phone_item_layout resource and returns typed references to its
 * LinearLayout root and its phone_no text view. Both inflate overloads end in bind, which looks up
 * phone_no under the root. If phone_no is absent, bind throws a NullPointerException naming the
 * id, so any binding it returns has both fields set.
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

public final class PhoneItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView phoneNo;

  private PhoneItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView phoneNo) {
    this.rootView = rootView;
    this.phoneNo = phoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters, and attaching is left to the addView below.
    // Calling with attachToParent true and a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.phone_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.phone_no;
      CustomTextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after the child lookup has succeeded.
      return new PhoneItemLayoutBinding((LinearLayout) rootView, phoneNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
