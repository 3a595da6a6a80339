/*
 * Binds the splash layout, whose only exposed view is its LinearLayout root. There is no id
 * lookup, so bind cannot fail on a missing child, only on a null or wrongly typed root.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allelia.focus_kuwait.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), kept as a separate public field.
   */
  @NonNull
  public final LinearLayout linLay;

  private SplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linLay) {
    this.rootView = rootView;
    this.linLay = linLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are both null. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the splash root is any other view type.
    LinearLayout linLay = (LinearLayout) rootView;

    return new SplashBinding((LinearLayout) rootView, linLay);
  }
}
