/*
 * Tests the prayer meeting screen. A compact calendar marks days that have meetings, a bottom list
 * shows the meetings for the selected day, and back navigation differs when the screen is opened
 * from a notification. All dates come from day(offset) relative to now, so the tests hold on any
 * run date. The first test edits the server's data and syncs it into the app. The second writes
 * meetings straight into the local Database. Marks and taps go through the Calendars helper, and
 * rows reads the attached rows of the list.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.calendar.Calendars;
import com.allelia.focus_kuwait.calendar.CompactCalendarView;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PrayerMeetingTest {
    /**
     * The text form in which meeting_date is stored and shown.
     */
    private static final SimpleDateFormat KEY = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    private BackendServer server;
    private PrayerMeeting activity;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fromNotificationMarksListsAndBackGoesToDashboard() throws Exception {
        // The stand-in's meetings are 10 days ahead (Abbasiya) and 7 days back (Fahaheel); the
        // Salmiya one is moved to today.
        for (JsonElement e : server.data().getAsJsonArray("meeting")) {
            JsonObject m = e.getAsJsonObject();
            // Only the meeting with id "1" is moved to today, and this happens before the sync so
            // the app receives the changed date.
            if (m.get("id").getAsString().equals("1")) m.addProperty("meeting_date", KEY.format(day(0).getTime()));
        }
        Backend.sync(server);
        start(new Intent(RuntimeEnvironment.getApplication(), PrayerMeeting.class).putExtra("from_notification", true));

        // The month header uses the default locale's full month name.
        assertEquals(new SimpleDateFormat("MMMM", Locale.getDefault()).format(day(0).getTime()), text(R.id.month_text));
        assertEquals(Collections.singletonList(KEY.format(day(0).getTime())
                + " Salmiya Prayer Group Venue: Residence of Mathew Example, Block 10, Salmiya"), rows());
        // The upcoming meeting ten days on is marked, but the one seven days back is not.
        assertTrue(marked(day(10)));
        assertFalse(marked(day(-7)));

        // Tapping a day in another month also moves the header to that month.
        tap(day(10));
        assertEquals(new SimpleDateFormat("MMMM", Locale.getDefault()).format(day(10).getTime()), text(R.id.month_text));
        assertEquals(Collections.singletonList(KEY.format(day(10).getTime())
                + " Abbasiya Prayer Group Venue: Residence of George Placeholder, Abbasiya"), rows());
        tap(day(-7));
        // A past day lists nothing, although a meeting exists on it.
        assertEquals(Collections.emptyList(), rows());

        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        // Back from a notification starts the dashboard in a cleared new task instead of simply
        // finishing.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void todayCountsAsUpcomingAndADayListsItsOwnYearOnly() throws Exception {
        // Stored as the sync service stores them: the date as text and its midnight in seconds.
        Calendar nextYear = day(0);
        // Same day and month a year later, to show that a tap lists only meetings of the tapped
        // year.
        nextYear.add(Calendar.YEAR, 1);
        Calendar[] days = {day(-1), day(0), day(1), nextYear};
        Database db = new Database(RuntimeEnvironment.getApplication()).openToRead();
        db.close();
        db = new Database(RuntimeEnvironment.getApplication()).openToWrite();
        for (int i = 0; i < days.length; i++) {
            Calendar d = days[i];
            // Each row uses id i, group "1", name "Group i", the date as text, and that day's
            // timestamp. Calendar.MONTH counts from 0, so 1 is added to it; for example, a March
            // date passes 3.
            db.insertMeeting(String.valueOf(i), "1", "Group " + i, KEY.format(d.getTime()),
                    CommonUtil.getTimeStamp(d.get(Calendar.YEAR), d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH)), "Hall", "0");
        }
        db.close();
        start(new Intent(RuntimeEnvironment.getApplication(), PrayerMeeting.class));

        // Yesterday is not marked, while tomorrow and the same date next year are, so the marks
        // cover upcoming days only.
        assertFalse(marked(day(-1)));
        assertTrue(marked(day(1)));
        assertTrue(marked(nextYear));
        // On opening, the list shows today's meeting alone; tomorrow's and next year's are not
        // listed for today.
        assertEquals(Arrays.asList(KEY.format(day(0).getTime()) + " Group 1 Venue: Hall"), rows());
        tap(day(-1));
        assertEquals(Collections.emptyList(), rows());
        tap(day(0));
        assertEquals(Arrays.asList(KEY.format(day(0).getTime()) + " Group 1 Venue: Hall"), rows());
        tap(day(1));
        assertEquals(Arrays.asList(KEY.format(day(1).getTime()) + " Group 2 Venue: Hall"), rows());
    }

    private void start(Intent intent) {
        activity = Robolectric.buildActivity(PrayerMeeting.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens its own read connection, counts the rows queue_meeting returns for "0", and closes
     * both cursor and database.
     */
    private static int count() {
        Database db = new Database(RuntimeEnvironment.getApplication()).openToRead();
        Cursor c = db.queue_meeting("0");
        int n = c.getCount();
        c.close();
        db.close();
        return n;
    }

    /** Today moved by offset days, at the current time of day. */
    private static Calendar day(int offset) {
        // The time of day is kept, but every use formats only the date, so it does not matter.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return c;
    }

    private boolean marked(Calendar day) throws Exception {
        // Marks are keyed in dd-MM-yyyy, a different pattern from KEY.
        return Calendars.marks(calendar(), day.getTime()).contains(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(day.getTime()));
    }

    private CompactCalendarView calendar() {
        return activity.findViewById(R.id.compactcalendar_view1);
    }

    private void tap(Calendar day) throws Exception {
        Calendars.tap(calendar(), activity.findViewById(R.id.prev_button2), activity.findViewById(R.id.next_button2), day);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The bottom sheet's rows as "date group venue". */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.rview_meeting);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows scrolled out of the sheet are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView[] t = {list.getChildAt(i).findViewById(R.id.pm_datetime), list.getChildAt(i).findViewById(R.id.pm_group),
                    list.getChildAt(i).findViewById(R.id.pm_venue)};
            rows.add(t[0].getText() + " " + t[1].getText() + " " + t[2].getText());
        }
        return rows;
    }
}
