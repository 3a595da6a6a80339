/*
 * Exposes the swipefragment_inflater layout as a LinearLayout root with two text views, a name
 * label and a subcategory label. Construction always passes through bind, which looks the two up
 * by id in that order. bind throws a NullPointerException naming the first missing one, so callers
 * never receive a binding with a null field.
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

public final class SwipefragmentInflaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView swipefragmentInflaterNameTv;

  @NonNull
  public final CustomTextView swipefragmentInflaterSubcategoryTv;

  private SwipefragmentInflaterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView swipefragmentInflaterNameTv,
      @NonNull CustomTextView swipefragmentInflaterSubcategoryTv) {
    this.rootView = rootView;
    this.swipefragmentInflaterNameTv = swipefragmentInflaterNameTv;
    this.swipefragmentInflaterSubcategoryTv = swipefragmentInflaterSubcategoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipefragmentInflaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipefragmentInflaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters are applied, while attaching waits for the check below.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.swipefragment_inflater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipefragmentInflaterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // The name view is checked first, so if both text views are absent the message names
      // swipefragment_inflater_name_tv.
      id = R.id.swipefragment_inflater_name_tv;
      CustomTextView swipefragmentInflaterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (swipefragmentInflaterNameTv == null) {
        break missingId;
      }

      id = R.id.swipefragment_inflater_subcategory_tv;
      CustomTextView swipefragmentInflaterSubcategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (swipefragmentInflaterSubcategoryTv == null) {
        break missingId;
      }

      // The root cast runs last; a non-LinearLayout root throws ClassCastException only after both
      // text views are found.
      return new SwipefragmentInflaterBinding((LinearLayout) rootView,
          swipefragmentInflaterNameTv, swipefragmentInflaterSubcategoryTv);
    }
    // getResourceName expands the stored int id into its resource name, such as
    // package:id/swipefragment_inflater_subcategory_tv when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
