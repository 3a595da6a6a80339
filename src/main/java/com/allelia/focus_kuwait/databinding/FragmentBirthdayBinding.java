/*
 * Binds the fragment_birthday layout: the same calendar, dob_text label, RecyclerView, next and
 * previous buttons and root LinearLayout as the anniversary screen, with a final child whose id is
 * view instead of view1. Both inflate overloads pass the inflated tree to bind, which walks the
 * ids in declaration order and fails on the first that is missing. The result holds only
 * references, so it is valid for as long as the caller keeps the inflated view tree.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.calendar.CompactCalendarView;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class FragmentBirthdayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final CustomTextView dobText;

  /**
   * The same object as rootView, typed as CoordinatorLayout under its own id name.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final LinearLayout root;

  /**
   * A plain View, so a caller that needs a more specific type must cast it.
   */
  @NonNull
  public final View view;

  private FragmentBirthdayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CompactCalendarView compactcalendarView, @NonNull CustomTextView dobText,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView myRecyclerView,
      @NonNull ImageButton nextButton, @NonNull ImageButton prevButton,
      @NonNull LinearLayout root, @NonNull View view) {
    this.rootView = rootView;
    this.compactcalendarView = compactcalendarView;
    this.dobText = dobText;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the returned root has no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_birthday, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, since addView is then called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit for every failed lookup; id tracks the lookup in
    // progress so the throw after the block can report it.
    int id;
    missingId: {
      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.dob_text;
      CustomTextView dobText = ViewBindings.findChildViewById(rootView, id);
      if (dobText == null) {
        break missingId;
      }

      // The root view is itself main_content, so it is cast rather than searched for among its
      // children.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prev_button;
      ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // This lookup uses R.id.view, whereas the anniversary layout's last child is R.id.view1, so
      // the two bindings are not interchangeable.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentBirthdayBinding((CoordinatorLayout) rootView, compactcalendarView,
          dobText, mainContent, myRecyclerView, nextButton, prevButton, root, view);
    }
    // A missing child surfaces as NullPointerException with the resource name, for example the
    // package:id/prev_button name when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
