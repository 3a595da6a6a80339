/*
 * Covers three screens started by intent: the weekly worship schedule, the prayer request form and
 * the contact form. A backend is started for each test, and the username is stored as the sender
 * the server should record. The schedule test syncs first and reads the bound rows. The two form
 * tests go through send, which checks the empty-message toast, submits, and waits for the screen
 * to finish. assertReceived then reads what the server stored.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The screens started by intent: WeeklySchedule, PrayerRequest and ContactUs. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleAndRequestsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // The sender field of each submission is expected to carry this stored username.
        SharedPrefsUtils.setUsername(app, "Mathew Example");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void weeklyScheduleListsTheSyncedWorshipTimes() {
        Backend.sync(server);
        WeeklySchedule schedule = Robolectric.buildActivity(WeeklySchedule.class, new Intent(app, WeeklySchedule.class)).setup().get();
        RecyclerView list = schedule.findViewById(R.id.rview_worship);
        // The synced data yields three worship entries.
        assertEquals(3, list.getAdapter().getItemCount());
        // The row at position 1 must already be laid out for the layout manager to return it.
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Youth Worship", ((TextView) second.findViewById(R.id.worship_title)).getText().toString());
        assertEquals("Saturday", ((TextView) second.findViewById(R.id.worship_day)).getText().toString());
        assertEquals("6:30 PM", ((TextView) second.findViewById(R.id.worship_time)).getText().toString());
    }

    @Test
    public void prayerRequestIsSentWithTheSender() {
        PrayerRequest screen = Robolectric.buildActivity(PrayerRequest.class, new Intent(app, PrayerRequest.class)).setup().get();
        // an HTTP error keeps the screen and the message for another try
        String url = RestManager.url;
        // RestManager.url is static; appending "missing/" makes the server answer the submission
        // with an HTTP error.
        RestManager.url = url + "missing/";
        EditText message = screen.findViewById(R.id.message);
        message.setText("Please pray for my mother's surgery");
        screen.findViewById(R.id.submit_bt).performClick();
        Backend.await(() -> "Prayer request sent Failed, Please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("Please pray for my mother's surgery", message.getText().toString());
        // The address is restored, or the second attempt would fail as well.
        RestManager.url = url;
        // The field is cleared because send begins with an empty submission.
        message.setText("");
        send(screen, "Please pray for my mother's surgery", "Prayer request sent successfully");
        assertReceived(server.data().getAsJsonArray("prayer_requests"), "Please pray for my mother's surgery");
    }

    @Test
    public void messageToTheAdminIsSentWithTheSender() {
        send(Robolectric.buildActivity(ContactUs.class, new Intent(app, ContactUs.class)).setup().get(),
                "My address has changed", "Message Sent Successfully");
        assertReceived(server.data().getAsJsonArray("contact_requests"), "My address has changed");
    }

    /** Submits empty (refused with a toast), then the message; waits for the reply that closes the screen. */
    private static void send(Activity screen, String message, String sent) {
        // An empty field is refused with a toast, and nothing is sent.
        screen.findViewById(R.id.submit_bt).performClick();
        assertEquals("Enter Message", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.message)).setText(message);
        screen.findViewById(R.id.submit_bt).performClick();
        // The screen finishes only after the server's reply, so waiting for it also waits for the
        // request.
        Backend.await(screen::isFinishing);
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
    }

    private static void assertReceived(JsonArray received, String message) {
        // Exactly one record is expected, so the failed attempt left nothing on the server.
        assertEquals(1, received.size());
        JsonObject request = received.get(0).getAsJsonObject();
        assertEquals("Mathew Example", request.get("sender").getAsString());
        assertEquals(message, request.get("message").getAsString());
    }
}
