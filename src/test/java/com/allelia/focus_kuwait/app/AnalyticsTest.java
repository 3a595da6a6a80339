/*
 * Starts Splash, then Login with the intent Splash launched, then ChangePassword, all against a
 * local backend. It then checks the analytics hits those screens record, in their exact order. The
 * hit list belongs to one process-wide GoogleAnalytics instance, so the test reads only the hits
 * added after its starting count.
 */
package com.allelia.focus_kuwait.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.activities.ChangePassword;
import com.allelia.focus_kuwait.activities.Login;
import com.allelia.focus_kuwait.activities.Splash;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void splashLoginAndChangePasswordReachAnalytics() {
        Application app = RuntimeEnvironment.getApplication();
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(app);
        // Hits from earlier tests in the same process stay in the list, so only those after this
        // count are checked.
        int before = analytics.getHits().size();
        BackendServer server = Backend.start();
        try {
            Robolectric.buildActivity(Splash.class).setup();
            Intent[] next = new Intent[1];
            // Splash starts the next activity asynchronously, so the test polls until one appears;
            // the one-element array lets the lambda hand back the intent it saw.
            Backend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            // Login is built from Splash's own intent, so it starts with whatever extras Splash
            // put there.
            Robolectric.buildActivity(Login.class, next[0]).setup();
            Robolectric.buildActivity(ChangePassword.class).setup();
        } finally {
            // Stopping in finally keeps a failed setup from leaving the server running for later
            // tests.
            server.stop();
        }

        List<String> sent = new ArrayList<>();
        for (Map<String, String> hit : analytics.getHits().subList(before, analytics.getHits().size())) {
            assertEquals("UA-00000000-1", hit.get("&tid"));
            // Each hit is reduced to type, screen and, for events only, category/action; an event
            // hit with &ec "Login Activity" and &ea "Login" on screen Login becomes "event Login
            // Activity/Login".
            sent.add(hit.get("&t") + " " + hit.get("&cd") + (hit.containsKey("&ea") ? " " + hit.get("&ec") + "/" + hit.get("&ea") : ""));
        }
        assertEquals(List.of("screenview Splash", "screenview Login", "event Login Activity/Login",
                "screenview Change Password", "event Change Password Activity/Change Password"), sent);
    }
}
