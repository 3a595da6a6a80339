/*
 * Binds the fragment_organisation layout, whose root is a NestedScrollView holding a content text
 * view, a group_photo image and a RecyclerView named rview. The root doubles as the familyScroll
 * field, so only three children are searched for by id. inflate and bind follow the common
 * pattern: inflate, optionally attach by hand, then bind and throw on the first missing id.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class FragmentOrganisationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomTextView content;

  /**
   * Same object as rootView, exposed under the family_scroll id name.
   */
  @NonNull
  public final NestedScrollView familyScroll;

  @NonNull
  public final AppCompatImageView groupPhoto;

  @NonNull
  public final RecyclerView rview;

  private FragmentOrganisationBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomTextView content, @NonNull NestedScrollView familyScroll,
      @NonNull AppCompatImageView groupPhoto, @NonNull RecyclerView rview) {
    this.rootView = rootView;
    this.content = content;
    this.familyScroll = familyScroll;
    this.groupPhoto = groupPhoto;
    this.rview = rview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next line when asked,
    // which keeps the returned binding tied to the scroll view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_organisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganisationBinding bind(@NonNull View rootView) {
    // Lookup order is content, group_photo, rview; whichever of these is missing first determines
    // the reported id.
    int id;
    missingId: {
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root carries the family_scroll id itself, so it is taken by cast and no id is recorded
      // for it.
      NestedScrollView familyScroll = (NestedScrollView) rootView;

      id = R.id.group_photo;
      AppCompatImageView groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.rview;
      RecyclerView rview = ViewBindings.findChildViewById(rootView, id);
      if (rview == null) {
        break missingId;
      }

      // Casting to NestedScrollView fails with ClassCastException if the layout's top element is
      // any other type.
      return new FragmentOrganisationBinding((NestedScrollView) rootView, content, familyScroll,
          groupPhoto, rview);
    }
    // getResourceName gives a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
