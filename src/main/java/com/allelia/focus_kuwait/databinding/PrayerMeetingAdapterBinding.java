/*
 * Binds the prayer_meeting_adapter layout into one object exposing its LinearLayout root and three
 * text views for date-time, group and venue. inflate creates the view tree and defers to bind,
 * which checks the children in a fixed order. bind throws on the first missing child and reports
 * that view's resource name. meetingView and the private root field refer to the same
 * LinearLayout.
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

public final class PrayerMeetingAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout meetingView;

  @NonNull
  public final CustomTextView pmDatetime;

  @NonNull
  public final CustomTextView pmGroup;

  @NonNull
  public final CustomTextView pmVenue;

  private PrayerMeetingAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout meetingView, @NonNull CustomTextView pmDatetime,
      @NonNull CustomTextView pmGroup, @NonNull CustomTextView pmVenue) {
    this.rootView = rootView;
    this.meetingView = meetingView;
    this.pmDatetime = pmDatetime;
    this.pmGroup = pmGroup;
    this.pmVenue = pmVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerMeetingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerMeetingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prayer_meeting_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerMeetingAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // The root doubles as meetingView, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a LinearLayout, before any child is searched
      // for.
      LinearLayout meetingView = (LinearLayout) rootView;

      // Lookups run datetime, group, then venue. If both pm_datetime and pm_venue were missing,
      // only pm_datetime would be named in the exception, because the first failure breaks out of
      // the block.
      id = R.id.pm_datetime;
      CustomTextView pmDatetime = ViewBindings.findChildViewById(rootView, id);
      if (pmDatetime == null) {
        break missingId;
      }

      id = R.id.pm_group;
      CustomTextView pmGroup = ViewBindings.findChildViewById(rootView, id);
      if (pmGroup == null) {
        break missingId;
      }

      id = R.id.pm_venue;
      CustomTextView pmVenue = ViewBindings.findChildViewById(rootView, id);
      if (pmVenue == null) {
        break missingId;
      }

      return new PrayerMeetingAdapterBinding((LinearLayout) rootView, meetingView, pmDatetime,
          pmGroup, pmVenue);
    }
    // id holds the value set just before the failed lookup, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
