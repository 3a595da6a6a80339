package com.allelia.focus_kuwait.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/** Test glue for the library's calendar view: the days it marks, and a finger tap on a day. */
public final class Calendars {

    private Calendars() {
    }

    /** The marked days of the month holding month, as "dd-MM-yyyy". */
    public static Set<String> marks(CompactCalendarView view, Date month) throws Exception {
        Object controller = get(com.github.sundeepk.compactcalendarview.CompactCalendarView.class, view,
                "compactCalendarController");
        Method events = controller.getClass().getDeclaredMethod("getEvents", Date.class);
        events.setAccessible(true);
        Set<String> days = new TreeSet<>();
        List<?> list = (List<?>) events.invoke(controller, month);
        if (list != null) {
            for (Object e : list) {
                days.add(new SimpleDateFormat("dd-MM-yyyy", Locale.US)
                        .format(new Date(((com.github.sundeepk.compactcalendarview.domain.CalendarDayEvent) e).getTimeInMillis())));
            }
        }
        return days;
    }

    /**
     * Moves the shown month to day's with the screen's previous/next buttons, then taps day's cell
     * as a finger would (the library confirms a single tap after the double-tap timeout).
     */
    public static void tap(CompactCalendarView view, View prev, View next, Calendar day) throws Exception {
        Calendar first = Calendar.getInstance();
        first.setTime(view.getFirstDayOfCurrentMonth());
        int months = (day.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12
                + day.get(Calendar.MONTH) - first.get(Calendar.MONTH);
        for (; months > 0; months--) next.performClick();
        for (; months < 0; months++) prev.performClick();
        first.setTime(view.getFirstDayOfCurrentMonth());
        Object c = get(com.github.sundeepk.compactcalendarview.CompactCalendarView.class, view,
                "compactCalendarController");
        int widthPerDay = (int) get(c.getClass(), c, "widthPerDay");
        int heightPerDay = (int) get(c.getClass(), c, "heightPerDay");
        // Cell n of the grid (Sunday first), below the row of day names, where the library's
        // onSingleTapConfirmed reads it.
        int n = day.get(Calendar.DAY_OF_MONTH) - 2 + first.get(Calendar.DAY_OF_WEEK);
        float x = (int) get(c.getClass(), c, "paddingWidth") + (int) get(c.getClass(), c, "paddingRight")
                - (int) get(c.getClass(), c, "paddingLeft") + (n % 7) * widthPerDay;
        float y = (int) get(c.getClass(), c, "paddingHeight") + (1 + n / 7) * heightPerDay;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
    }

    private static Object get(Class<?> type, Object target, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
