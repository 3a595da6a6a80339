/*
 * Holds typed references to the views of the executive_committee layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload, which
 * ends in bind, or passes an already inflated root straight to bind. bind looks up five required
 * child views in a fixed order and throws as soon as one is missing, so every public field of a
 * returned instance is non-null. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class ExecutiveCommitteeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView familyScroll;

  @NonNull
  public final AppCompatImageView groupPhoto;

  @NonNull
  public final FrameLayout noData;

  @NonNull
  public final RecyclerView rview;

  @NonNull
  public final Toolbar toolbar;

  private ExecutiveCommitteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView familyScroll, @NonNull AppCompatImageView groupPhoto,
      @NonNull FrameLayout noData, @NonNull RecyclerView rview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.familyScroll = familyScroll;
    this.groupPhoto = groupPhoto;
    this.noData = noData;
    this.rview = rview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecutiveCommitteeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecutiveCommitteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.executive_committee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecutiveCommitteeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last identifier tried, so a break leaves it naming the view that was not
    // found. For example, if group_photo is absent, family_scroll passes, id becomes
    // R.id.group_photo, and the message ends in a name of the form package:id/group_photo.
    missingId: {
      id = R.id.family_scroll;
      NestedScrollView familyScroll = ViewBindings.findChildViewById(rootView, id);
      if (familyScroll == null) {
        break missingId;
      }

      id = R.id.group_photo;
      AppCompatImageView groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.no_data;
      FrameLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rview;
      RecyclerView rview = ViewBindings.findChildViewById(rootView, id);
      if (rview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException rather than the NullPointerException below.
      return new ExecutiveCommitteeBinding((ConstraintLayout) rootView, familyScroll, groupPhoto,
          noData, rview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
