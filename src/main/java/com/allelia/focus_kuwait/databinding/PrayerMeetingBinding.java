/*
 * Ties the prayer_meeting layout, whose root is a CoordinatorLayout, to typed fields for a
 * CompactCalendarView, a month label, previous and next image buttons, a LinearLayout, a
 * RecyclerView, a Toolbar and a plain View. The inflate overloads build the tree and pass it to
 * bind, which resolves each child by id in a set order. bind stops at the first missing child with
 * a NullPointerException naming its resource. mainContent is not looked up: it is the root itself,
 * so it and getRoot() return the same object.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.calendar.CompactCalendarView;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class PrayerMeetingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CompactCalendarView compactcalendarView1;

  /**
   * Holds the root CoordinatorLayout, the same object that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CustomTextView monthText;

  @NonNull
  public final ImageButton nextButton2;

  @NonNull
  public final ImageButton prevButton2;

  @NonNull
  public final LinearLayout root1;

  @NonNull
  public final RecyclerView rviewMeeting;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view2;

  private PrayerMeetingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CompactCalendarView compactcalendarView1, @NonNull CoordinatorLayout mainContent,
      @NonNull CustomTextView monthText, @NonNull ImageButton nextButton2,
      @NonNull ImageButton prevButton2, @NonNull LinearLayout root1,
      @NonNull RecyclerView rviewMeeting, @NonNull Toolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.compactcalendarView1 = compactcalendarView1;
    this.mainContent = mainContent;
    this.monthText = monthText;
    this.nextButton2 = nextButton2;
    this.prevButton2 = prevButton2;
    this.root1 = root1;
    this.rviewMeeting = rviewMeeting;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters. Attaching happens in
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.prayer_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerMeetingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // The calendar is checked first, so if it and later views are all missing, the exception
      // names compactcalendar_view1.
      id = R.id.compactcalendar_view1;
      CompactCalendarView compactcalendarView1 = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView1 == null) {
        break missingId;
      }

      // Taken from the root by cast rather than found by id, so it skips the null check. A root
      // that is not a CoordinatorLayout throws ClassCastException here, after the calendar is
      // found but before any further lookup.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.month_text;
      CustomTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.next_button2;
      ImageButton nextButton2 = ViewBindings.findChildViewById(rootView, id);
      if (nextButton2 == null) {
        break missingId;
      }

      id = R.id.prev_button2;
      ImageButton prevButton2 = ViewBindings.findChildViewById(rootView, id);
      if (prevButton2 == null) {
        break missingId;
      }

      id = R.id.root1;
      LinearLayout root1 = ViewBindings.findChildViewById(rootView, id);
      if (root1 == null) {
        break missingId;
      }

      id = R.id.rview_meeting;
      RecyclerView rviewMeeting = ViewBindings.findChildViewById(rootView, id);
      if (rviewMeeting == null) {
        break missingId;
      }

      // R.id.toolbar is the same id used by the prayer_request binding; each binding searches only
      // under the rootView it was given.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new PrayerMeetingBinding((CoordinatorLayout) rootView, compactcalendarView1,
          mainContent, monthText, nextButton2, prevButton2, root1, rviewMeeting, toolbar, view2);
    }
    // id still holds the value set just before the failed lookup; for example, it is R.id.view2 if
    // only the last view is absent. getResourceName turns it into a name of the form
    // package:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
