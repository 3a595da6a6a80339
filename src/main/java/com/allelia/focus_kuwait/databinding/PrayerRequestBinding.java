/*
 * Exposes the prayer_request layout as a LinearLayout root plus an edit field, a submit button and
 * a Toolbar, all found by id. Both inflate variants end in bind, which resolves message, submit_bt
 * and toolbar in that order. At the first one missing, bind throws a NullPointerException naming
 * its resource instead of returning a partial binding.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomButton;
import com.allelia.focus_kuwait.custom.CustomEditText;

public final class PrayerRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns; found under the root by R.id.message.
   */
  @NonNull
  public final CustomEditText message;

  @NonNull
  public final CustomButton submitBt;

  @NonNull
  public final Toolbar toolbar;

  private PrayerRequestBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText message,
      @NonNull CustomButton submitBt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.message = message;
    this.submitBt = submitBt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the caller's attachToParent flag, and true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.prayer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // If message is absent, submit_bt and toolbar are never looked up, so only message appears
      // in the error.
      id = R.id.message;
      CustomEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      CustomButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A layout whose root is not a
      // LinearLayout therefore reports missing views first and fails with ClassCastException only
      // when every child is present.
      return new PrayerRequestBinding((LinearLayout) rootView, message, submitBt, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
