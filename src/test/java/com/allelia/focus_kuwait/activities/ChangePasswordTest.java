/*
 * Checks the change-password screen for user 101. Three invalid inputs are each rejected with a
 * toast. A matching pair is then sent to the local BackendServer, and the server's data is checked
 * for the new password. The success dialog's OK button finishes the activity.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private BackendServer server;
    private ChangePassword screen;

    @Before
    public void setUp() {
        server = Backend.start();
        // The user id is stored before the activity is built; the later check reads the first
        // member in the server data, which this test takes to be user 101.
        SharedPrefsUtils.setUser_id(RuntimeEnvironment.getApplication(), "101");
        screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checksThenTheServerChangesThePassword() {
        // Each invalid case is reported by a toast, read right after the click.
        assertEquals("Password should not be empty", submit("", "newpass1"));
        assertEquals("Confirm password should not be empty", submit("newpass1", ""));
        assertEquals("Passwords does not match", submit("newpass1", "newpass2"));

        submit("newpass1", "newpass1");
        // The reply comes from OkHttp's threads, so the test runs the main looper until an
        // AlertDialog is the latest dialog.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Password changed successfully", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        assertEquals("newpass1", server.data().getAsJsonArray("members").get(0).getAsJsonObject().get("password").getAsString());
        // Pressing OK and then idling lets the dialog's handler run and finish the activity.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Fills both fields, taps submit and returns the latest toast; for a valid pair this can be an
     * earlier toast, because the reply comes later.
     */
    private String submit(String password, String confirm) {
        ((TextView) screen.findViewById(R.id.newpass)).setText(password);
        ((TextView) screen.findViewById(R.id.confirmpass)).setText(confirm);
        screen.findViewById(R.id.submit_pass).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
