/*
 * Stores members whose birthday and wedding day are both the same "dd-MM" text and opens
 * BirthdayAnniversary. It then inspects both calendar pages of the pager: which days are marked in
 * this year and the next, and which names a tapped day lists. Calendars reaches into the calendar
 * library to read marked days and to tap a cell as a finger would.
 */
package com.allelia.focus_kuwait.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.BirthdayAnniversary;
import com.allelia.focus_kuwait.calendar.Calendars;
import com.allelia.focus_kuwait.calendar.CompactCalendarView;
import com.allelia.focus_kuwait.database.Database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The birthday (page 0) and anniversary (page 1) calendars, both keyed on stored "dd-MM" days. */
@RunWith(RobolectricTestRunner.class)
public class FragmentBirthdayAnniversaryTest {
    /**
     * Formats full dates as "dd-MM-yyyy", the same form Calendars.marks returns.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    @Test
    public void marksEachDayThisYearAndOncePastAlsoNextYear() throws Exception {
        // The code reads the real clock: 1 January is never still to come, 31 December is unless today.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        String today = new SimpleDateFormat("dd-MM", Locale.US).format(now.getTime());
        Calendar todayNextYear = (Calendar) now.clone();
        todayNextYear.set(Calendar.YEAR, year + 1);
        // Only when today is 31 December has "31-12" already come this year, so only then is next
        // year's 31 December marked too; on 10 June, for example, lastDay is false.
        boolean lastDay = today.equals("31-12");
        // The third member falls on today, so today must be marked in both this year and next.
        ViewGroup pager = start(new String[][]{{"1", "New Year", "01-01"}, {"2", "Year End", "31-12"}, {"3", "Today", today}});

        // Page 0 is birthdays and page 1 anniversaries; start stores the same day for both, so
        // both pages expect the same marks.
        for (int page = 0; page < 2; page++) {
            CompactCalendarView calendar = pager.getChildAt(page).findViewById(R.id.compactcalendar_view);
            // at gives the 15th of the month, so marks reads the whole of that month's events.
            assertTrue(Calendars.marks(calendar, at(year, Calendar.JANUARY)).contains("01-01-" + year));
            assertTrue(Calendars.marks(calendar, at(year + 1, Calendar.JANUARY)).contains("01-01-" + (year + 1)));
            assertTrue(Calendars.marks(calendar, at(year, Calendar.DECEMBER)).contains("31-12-" + year));
            assertEquals(lastDay, Calendars.marks(calendar, at(year + 1, Calendar.DECEMBER)).contains("31-12-" + (year + 1)));
            assertTrue(Calendars.marks(calendar, now.getTime()).contains(DAY.format(now.getTime())));
            assertTrue(Calendars.marks(calendar, todayNextYear.getTime()).contains(DAY.format(todayNextYear.getTime())));
        }
    }

    @Test
    public void aTappedDayListsTheStoredDayAndMonthOnly() throws Exception {
        // One day shares only the day number with 5 March and one shares only the month, so a
        // match on either part alone would list an extra name.
        ViewGroup pager = start(new String[][]{{"1", "Fifth March", "05-03"}, {"2", "Fifteenth March", "15-03"},
                {"3", "Fifth April", "05-04"}});
        // 5 March of the current year, at the current time of day.
        Calendar fifthMarch = Calendar.getInstance();
        fifthMarch.set(Calendar.MONTH, Calendar.MARCH);
        fifthMarch.set(Calendar.DAY_OF_MONTH, 5);

        for (int page = 0; page < 2; page++) {
            View v = pager.getChildAt(page);
            // tap first steps the page's calendar to March with its own buttons, so the test works
            // in any month.
            Calendars.tap(v.findViewById(R.id.compactcalendar_view), v.findViewById(R.id.prev_button),
                    v.findViewById(R.id.next_button), fifthMarch);
            // Runs the list update posted after the tap so the rows exist before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = v.findViewById(R.id.my_recycler_view);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                // The two pages' rows keep the name under different view ids.
                TextView name = list.getChildAt(i).findViewById(page == 0 ? R.id.bishop_adapter_txt : R.id.member_adapter_txt);
                names.add(name.getText().toString());
            }
            assertEquals(Collections.singletonList("Fifth March"), names);
        }
    }

    /** Stores members {id, name, day} with that day as both birthday and wedding, then opens tile 4. */
    private static ViewGroup start(String[][] members) {
        Backend.createProviders();
        // Opening and closing once first creates the database file before rows are written to it.
        Database db = new Database(RuntimeEnvironment.getApplication()).openToRead();
        db.close();
        db = new Database(RuntimeEnvironment.getApplication()).openToWrite();
        for (String[] m : members) {
            // The member's third value goes in twice, as birthday and as wedding day, and the
            // phone becomes "5550" plus the id.
            db.Member_Insert(m[0], "FK-" + m[0], m[1], "1", "Head", "1", "", "5550" + m[0], "", "", "", "", "", "",
                    "", "1", "Salmiya Prayer Group", "", m[2], m[2], "", "", "", "", "", "", "", "", "", "", "0");
        }
        db.close();
        BirthdayAnniversary activity = Robolectric.buildActivity(BirthdayAnniversary.class).setup().get();
        // Lets the activity and its fragments finish loading before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.viewpager);
    }

    private static Date at(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 15);
        return c.getTime();
    }
}
