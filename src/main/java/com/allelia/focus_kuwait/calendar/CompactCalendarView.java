package com.allelia.focus_kuwait.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The month calendar of the birthday, anniversary and prayer-meeting screens: the
 * compact-calendar-view library's view under the app's package, for layouts and imports. Its
 * CompactCalendarViewListener is inherited as CompactCalendarView.CompactCalendarViewListener.
 */
public class CompactCalendarView extends com.github.sundeepk.compactcalendarview.CompactCalendarView {

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
