/*
 * Binds the two text views of the family_custom_view layout, whose root is a LinearLayout, into
 * one object so code that fills the row can set both texts directly. inflate creates the view tree
 * and hands it to bind, which looks up the name and relation views and fails with the missing ID
 * if either is absent.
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

public final class FamilyCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView familyMemName;

  @NonNull
  public final CustomTextView familyRelation;

  private FamilyCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView familyMemName, @NonNull CustomTextView familyRelation) {
    this.rootView = rootView;
    this.familyMemName = familyMemName;
    this.familyRelation = familyRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root itself; with true,
    // inflate would return the parent instead. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.family_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.family_mem_name;
      // The lookup result is cast to the declared type on assignment. A view with this ID but of
      // another class throws ClassCastException instead of reaching the missing-ID path.
      CustomTextView familyMemName = ViewBindings.findChildViewById(rootView, id);
      if (familyMemName == null) {
        break missingId;
      }

      id = R.id.family_relation;
      CustomTextView familyRelation = ViewBindings.findChildViewById(rootView, id);
      if (familyRelation == null) {
        break missingId;
      }

      return new FamilyCustomViewBinding((LinearLayout) rootView, familyMemName, familyRelation);
    }
    // Reached only through a break. id then names the first view not found, checked in the order
    // family_mem_name, then family_relation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
