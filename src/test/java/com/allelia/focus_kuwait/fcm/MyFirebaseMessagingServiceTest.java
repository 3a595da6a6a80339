/*
 * Feeds data messages straight to the messaging service and inspects the notification it posts. It
 * checks which activity the notification's tap intent opens for a given title, and whether that
 * intent carries the from_notification flag. It also checks that a token handed to the service
 * before login is stored on the member's record once login succeeds against the local backend.
 */
package com.allelia.focus_kuwait.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.EditText;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.Announcement;
import com.allelia.focus_kuwait.activities.Login;
import com.allelia.focus_kuwait.activities.PrayerMeeting;
import com.allelia.focus_kuwait.activities.Splash;
import com.google.gson.JsonElement;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private Application app;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A new service is built and created for every test, so no test sees another's state
        // through it.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @Test
    public void dataMessageNotifiesAndTapOpensAnnouncement() throws PendingIntent.CanceledException {
        // The title and body go in as data keys, not as a notification payload, so the service
        // itself must build the notification.
        Notification shown = receive("New Announcement", "Carol service on Friday");
        assertEquals("New Announcement", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Carol service on Friday", shown.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content intent under Robolectric starts its activity, which the next line
        // reads back.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Announcement.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("from_notification", false));
    }

    /** "Announcement" wins over "Prayer Meeting"; any other title opens Splash, without the extra. */
    @Test
    public void targetFollowsTitle() {
        // The title holds both "Prayer" and "Announcement", and Announcement still wins.
        assertEquals(Announcement.class.getName(), target("Prayer Meeting Announcement").getComponent().getClassName());
        Intent meeting = target("Prayer Meeting tonight");
        assertEquals(PrayerMeeting.class.getName(), meeting.getComponent().getClassName());
        assertTrue(meeting.getBooleanExtra("from_notification", false));
        Intent other = target("Happy Easter");
        assertEquals(Splash.class.getName(), other.getComponent().getClassName());
        // Any other title goes to Splash, and that intent carries no from_notification extra at
        // all.
        assertFalse(other.hasExtra("from_notification"));
    }

    @Test
    public void newTokenIsSentWithLogin() {
        BackendServer server = Backend.start();
        try {
            // The token arrives while no one is logged in, so only the later login can carry it to
            // the backend.
            service.onNewToken("token-42");
            Login login = Robolectric.buildActivity(Login.class).setup().get();
            ((EditText) login.findViewById(R.id.membership_id)).setText("FK-1001");
            ((EditText) login.findViewById(R.id.login_mobile)).setText("55500101");
            ((EditText) login.findViewById(R.id.login_pass)).setText("mathew123");
            login.findViewById(R.id.login_bt).performClick();
            // Login finishes itself once the backend accepts the credentials; waiting for that
            // ensures the request has landed.
            Backend.await(login::isFinishing);
            JsonElement me = null;
            // Looks up member 101 in the server's live data, which is the record the login above
            // updates.
            for (JsonElement m : server.data().getAsJsonArray("members")) {
                if (m.getAsJsonObject().get("id").getAsString().equals("101")) me = m;
            }
            assertEquals("token-42", me.getAsJsonObject().get("fcm_id").getAsString());
        } finally {
            server.stop();
        }
    }

    private Notification receive(String title, String body) {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", title).addData("body", body).build());
        // Reads back the notification posted under id 0 on the shadow NotificationManager.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
    }

    private Intent target(String title) {
        // A PendingIntent may hold a whole back stack; the last saved intent is the activity shown
        // on top, and that is the one checked.
        Intent[] stack = shadowOf(receive(title, "text").contentIntent).getSavedIntents();
        return stack[stack.length - 1];
    }
}
