/*
 * Binds a family member row: a LinearLayout root holding a name text view, a relation text view
 * and an inner LinearLayout. inflate builds the tree and passes it to bind, which requires all
 * three child IDs and throws with the first one missing, in the order name, relation,
 * member_layout. Unlike FamilyCustomViewBinding, this binding also requires member_layout, so one
 * layout cannot be used in place of the other.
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

public final class FamilyMembersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView familyMemName;

  @NonNull
  public final CustomTextView familyRelation;

  @NonNull
  public final LinearLayout memberLayout;

  private FamilyMembersViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView familyMemName, @NonNull CustomTextView familyRelation,
      @NonNull LinearLayout memberLayout) {
    this.rootView = rootView;
    this.familyMemName = familyMemName;
    this.familyRelation = familyRelation;
    this.memberLayout = memberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMembersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMembersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row root and not the parent. The parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.family_members_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMembersViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only member_layout is missing, the first two lookups pass, id ends as R.id.member_layout,
    // and the message below names member_layout.
    missingId: {
      id = R.id.family_mem_name;
      CustomTextView familyMemName = ViewBindings.findChildViewById(rootView, id);
      if (familyMemName == null) {
        break missingId;
      }

      id = R.id.family_relation;
      CustomTextView familyRelation = ViewBindings.findChildViewById(rootView, id);
      if (familyRelation == null) {
        break missingId;
      }

      id = R.id.member_layout;
      // The search covers only the root's descendants, so member_layout must be a nested
      // LinearLayout; an ID placed on the root itself would not be found.
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-ID exception, if the row root is
      // not a LinearLayout.
      return new FamilyMembersViewBinding((LinearLayout) rootView, familyMemName, familyRelation,
          memberLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
