/*
 * Checks the birthday and anniversary screen against server data edited before the sync. One
 * member's birthday and one couple's wedding are moved to today, so the test passes on any date.
 * After Backend.sync, the test checks each tab's calendar for marked days and the bottom-sheet
 * list for the names on the chosen day. It also checks each row's buttons for the dialog or intent
 * they open. Helpers find a row by name, tap a calendar day through Calendars, and read and
 * dismiss the numbers dialog. The main looper is idled after each step that posts work.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.calendar.Calendars;
import com.allelia.focus_kuwait.calendar.CompactCalendarView;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog1;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BirthdayAnniversaryTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void marksListsTodayAndTappedDaysAndOpensCallsTextsAndFamily() throws Exception {
        // On the stand-in, Rinu (no numbers) has her birthday and the Fictionals their wedding today.
        String today = new SimpleDateFormat("dd-MM", Locale.US).format(new Date());
        // The members are edited before Backend.sync, so the dates the sync stores include the
        // changed ones.
        for (JsonElement e : server.data().getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsString().equals("104")) m.addProperty("dob", today);
            if (m.get("name").getAsString().endsWith("Fictional")) m.addProperty("wedding", today);
        }
        Backend.sync(server);
        BirthdayAnniversary activity = Robolectric.buildActivity(BirthdayAnniversary.class).setup().get();
        idle();
        ViewGroup pager = activity.findViewById(R.id.viewpager);
        // Child 0 and child 1 of the pager are taken as the birthday page and the anniversary
        // page.
        View birthdays = pager.getChildAt(0), anniversaries = pager.getChildAt(1);
        String todayFull = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        // The month heading is formatted in the default locale, while the day strings use
        // Locale.US.
        String month = new SimpleDateFormat("MMMM", Locale.getDefault()).format(new Date());

        // Birthday tab: today marked and listed, Rinu has no number to text.
        assertEquals(month, text(birthdays, R.id.dob_text));
        // The marks are compared as dd-MM-yyyy strings, so todayFull carries the current year.
        assertTrue(Calendars.marks(calendar(birthdays), new Date()).contains(todayFull));
        View rinu = row(birthdays, "Rinu Example");
        assertEquals("Daughter of Mathew Example", text(rinu, R.id.bday_relation));
        rinu.findViewById(R.id.birthday_msg).performClick();
        // This member has no numbers, so the message button only shows a toast and opens no
        // dialog.
        assertEquals("No Phone number Found", ShadowToast.getTextOfLatestToast());

        // Daniel's birthday, 28 February: the buttons move there, the day is marked and lists him.
        tap(birthdays, 28, Calendar.FEBRUARY);
        // Tapping a day in another month moves the month heading to that month.
        assertEquals(new SimpleDateFormat("MMMM", Locale.getDefault()).format(day(28, Calendar.FEBRUARY).getTime()),
                text(birthdays, R.id.dob_text));
        assertTrue(Calendars.marks(calendar(birthdays), day(28, Calendar.FEBRUARY).getTime())
                .contains("28-02-" + Calendar.getInstance().get(Calendar.YEAR)));
        View daniel = row(birthdays, "Daniel Mockup");
        daniel.findViewById(R.id.dob_phone).performClick();
        // The call and message buttons open different dialog classes that offer the same single
        // number.
        assertEquals(Arrays.asList("55500401"), numbers(DynamicProgressDialog.class));
        daniel.findViewById(R.id.birthday_msg).performClick();
        assertEquals(Arrays.asList("55500401"), numbers(DynamicProgressDialog1.class));
        daniel.findViewById(R.id.bishop_root).performClick();
        Intent family = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamilyDetails.class.getName(), family.getComponent().getClassName());
        assertEquals("401", family.getStringExtra("hof_id"));

        // Anniversary tab: today's couple listed with their prayer group; 4 May lists the Placeholders.
        TabLayout tabs = activity.findViewById(R.id.pagetab);
        // The tab is clicked through its view and then idled, so the pager's current item follows
        // it to 1.
        tabs.getTabAt(1).view.performClick();
        idle();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) pager).getCurrentItem());
        assertTrue(Calendars.marks(calendar(anniversaries), new Date()).contains(todayFull));
        assertEquals("Fahaheel Prayer Group", text(row(anniversaries, "Varghese Fictional"), R.id.ann_day_prayer_group));
        // row() throws when a name is missing, so this bare call asserts that the spouse is listed
        // too.
        row(anniversaries, "Leela Fictional");
        tap(anniversaries, 4, Calendar.MAY);
        View george = row(anniversaries, "George Placeholder");
        row(anniversaries, "Susan Placeholder");
        george.findViewById(R.id.anniversary_phone).performClick();
        // Both numbers are offered, in this order, by each of the two dialogs.
        assertEquals(Arrays.asList("55500201", "22500202"), numbers(DynamicProgressDialog.class));
        george.findViewById(R.id.anniversary_msg).performClick();
        assertEquals(Arrays.asList("55500201", "22500202"), numbers(DynamicProgressDialog1.class));
        george.findViewById(R.id.anniversary_layout).performClick();
        assertEquals("201", shadowOf(activity).getNextStartedActivity().getStringExtra("hof_id"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the current year and time of day and changes only the month and day; for example,
     * day(28, Calendar.FEBRUARY) gives 28 February of this year.
     */
    private static Calendar day(int day, int month) {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), month, day);
        return c;
    }

    private static CompactCalendarView calendar(View page) {
        return page.findViewById(R.id.compactcalendar_view);
    }

    /**
     * Idles after the tap so that the list and heading updates posted to the main looper are
     * applied before the next check.
     */
    private static void tap(View page, int day, int month) throws Exception {
        Calendars.tap(calendar(page), page.findViewById(R.id.prev_button), page.findViewById(R.id.next_button),
                day(day, month));
        idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The bottom sheet's row showing name (birthday or anniversary row); fails when none does. */
    private static View row(View page, String name) {
        RecyclerView list = page.findViewById(R.id.my_recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.bishop_adapter_txt);
            // Birthday and anniversary rows use different text ids, so the second id is tried when
            // the first is absent; a row with neither id throws NullPointerException.
            if (t == null) t = row.findViewById(R.id.member_adapter_txt);
            if (t.getText().toString().equals(name)) return row;
            names.add(t.getText().toString());
        }
        // The failure message lists the names that were seen, to show what the sheet held instead.
        throw new AssertionError(name + " not listed in " + names);
    }

    /** The numbers the latest dialog offers, checking its class. */
    private static List<String> numbers(Class<? extends Dialog> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(type, dialog.getClass());
        ViewGroup rows = dialog.findViewById(R.id.progress_layout);
        List<String> numbers = new ArrayList<>();
        // Each child of progress_layout is read as a TextView holding one number, in display
        // order.
        for (int i = 0; i < rows.getChildCount(); i++) numbers.add(((TextView) rows.getChildAt(i)).getText().toString());
        // The dialog is dismissed before returning, so it is no longer showing when the next
        // button is tapped.
        dialog.dismiss();
        return numbers;
    }
}
