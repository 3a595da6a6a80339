/*
 * Checks where the splash screen leads. A logged-out user goes to Login. A logged-in user goes to
 * Dashboard, and the AutoUpdate service is started. A version check that gets an HTTP error or no
 * answer still goes to Login. A higher server version, or a member the server bars, stops at an
 * alert with no activity started. nextOfSplash and alertOfSplash each build a fresh Splash and
 * wait for its outcome.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.service.AutoUpdate;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedOutGoesToLogin() {
        assertEquals(Login.class.getName(), nextOfSplash());
    }

    @Test
    public void loggedInStartsTheSyncAndGoesToDashboard() {
        // The login flag and user id must be stored before the activity is built, since the route
        // is chosen on start.
        SharedPrefsUtils.setLogin(app, true);
        SharedPrefsUtils.setUser_id(app, "101");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Dashboard.class.getName(), next[0].getComponent().getClassName());
        assertEquals(AutoUpdate.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A check the server answers with an HTTP error, or not at all, goes on as no network does. */
    @Test
    public void unansweredVersionCheckGoesOn() {
        // RestManager.url is static; the extra path makes the version check come back as an HTTP
        // error.
        RestManager.url += "missing/";
        assertEquals(Login.class.getName(), nextOfSplash());
        // With the server stopped, the check gets no answer at all.
        server.stop();
        assertEquals(Login.class.getName(), nextOfSplash());
    }

    private String nextOfSplash() {
        Robolectric.buildActivity(Splash.class).setup();
        Intent[] next = new Intent[1];
        // The next started activity is kept in an array so the lambda can set it.
        Backend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** A higher server version asks for an update; a member the server bars is told so; neither goes on. */
    @Test
    public void newerVersionOrBarredMemberStopsAtAnAlert() {
        // Raising the server's version to 2 triggers the update alert.
        server.data().addProperty("version", 2);
        assertEquals("For Smooth functioning,Please update the app", alertOfSplash());

        // The version goes back to 1 so the second case gets past the version check, while user id
        // "402" is the one refused.
        server.data().addProperty("version", 1);
        SharedPrefsUtils.setLogin(app, true);
        SharedPrefsUtils.setUser_id(app, "402");
        assertEquals("You are not authorised", alertOfSplash());
    }

    private String alertOfSplash() {
        // The previous alert is remembered so the wait detects a new one; otherwise the second
        // call would see the first dialog at once.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Robolectric.buildActivity(Splash.class).setup();
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // No activity is started when the splash stops at an alert.
        assertNull(shadowOf(app).getNextStartedActivity());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
