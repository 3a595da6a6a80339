/*
 * Binds the changepassword layout, exposing two CustomEditText fields, a CustomButton and a
 * toolbar under a LinearLayout root. inflate creates the views and bind looks each one up by id.
 * The binding is built only when all four exist; otherwise a NullPointerException names the first
 * missing id. The class holds references only and contains no input reading or click handling.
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

public final class ChangepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText confirmpass;

  @NonNull
  public final CustomEditText newpass;

  @NonNull
  public final CustomButton submitPass;

  @NonNull
  public final Toolbar toolbar;

  private ChangepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText confirmpass, @NonNull CustomEditText newpass,
      @NonNull CustomButton submitPass, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmpass = confirmpass;
    this.newpass = newpass;
    this.submitPass = submitPass;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater but is attached to only when attachToParent is
   * true, in which case it must be non-null.
   */
  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasswordBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // confirmpass is checked before newpass, so when both are missing the error names
      // confirmpass.
      id = R.id.confirmpass;
      CustomEditText confirmpass = ViewBindings.findChildViewById(rootView, id);
      if (confirmpass == null) {
        break missingId;
      }

      id = R.id.newpass;
      CustomEditText newpass = ViewBindings.findChildViewById(rootView, id);
      if (newpass == null) {
        break missingId;
      }

      id = R.id.submit_pass;
      CustomButton submitPass = ViewBindings.findChildViewById(rootView, id);
      if (submitPass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type fails with ClassCastException.
      return new ChangepasswordBinding((LinearLayout) rootView, confirmpass, newpass, submitPass,
          toolbar);
    }
    // id holds the lookup that failed, for example R.id.submit_pass when the button is absent.
    // getResourceName gives its readable package:id/submit_pass name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
