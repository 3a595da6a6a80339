package com.allelia.focus_kuwait.calendar;

/**
 * A marked day on CompactCalendarView: the library's event for the day containing timeInMillis,
 * drawn in color.
 */
public class CalendarDayEvent extends com.github.sundeepk.compactcalendarview.domain.CalendarDayEvent {

    public CalendarDayEvent(long timeInMillis, int color) {
        super(timeInMillis, color);
    }
}
