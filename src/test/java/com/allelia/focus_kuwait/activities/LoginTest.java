/*
 * Drives the login screen under Robolectric against a backend that is started before each test and
 * stopped after it. The submit helper fills the three fields, clicks the button and returns the
 * latest toast. Client-side checks can therefore be read straight after the click, while server
 * replies are waited for with Backend.await. The first test walks through each input check in
 * turn. The second test checks two outcomes: a refusal shows the server's message in a dialog, and
 * a success stores the session in shared preferences, starts the dashboard and the AutoUpdate
 * service, and finishes the screen.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.service.AutoUpdate;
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
public class LoginTest {
    private BackendServer server;
    private Login login;
    /**
     * The application's shadow records started activities and services, and the stored session is
     * read back through this context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The server is up before the activity is built, so the screen has a backend to send to
        // from its first click.
        server = Backend.start();
        login = Robolectric.buildActivity(Login.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachCheckToastsBeforeAnythingIsSent() {
        // Each case expects a toast right after the click, so the refusal happens before any
        // request. The mobile field accepts the 8-digit number but refuses 7 digits and 14 digits.
        assertEquals("Enter Membership ID", submit("", "55500101", "mathew123"));
        assertEquals("Mobile number should not be empty", submit("FK-1001", "", "mathew123"));
        assertEquals("Enter a Valid Mobile Number", submit("FK-1001", "5550010", "mathew123"));
        assertEquals("Enter a Valid Mobile Number", submit("FK-1001", "55500101555001", "mathew123"));
        assertEquals("Password should not be empty", submit("FK-1001", "55500101", ""));
    }

    @Test
    public void refusalShowsTheServersMessageAndSuccessStoresTheSessionAndOpensDashboard() {
        // A wrong password is refused by the server, and the reply arrives later as an AppCompat
        // AlertDialog rather than as a toast.
        submit("FK-1001", "55500101", "wrong");
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Invalid membership ID, mobile number or password",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The dialog is dismissed so it does not sit over the screen for the second submission.
        alert.dismiss();

        submit("FK-1001", "55500101", "mathew123");
        // A one-element array lets the lambda keep the intent it finds, because captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Dashboard.class.getName(), next[0].getComponent().getClassName());
        assertEquals(AutoUpdate.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(SharedPrefsUtils.isLogin(app));
        assertEquals("101", SharedPrefsUtils.getUser_id(app));
        assertEquals("Mathew Example", SharedPrefsUtils.getUsername(app));
        assertEquals("55500101", SharedPrefsUtils.getUserphone(app));
        assertEquals("Salmiya Prayer Group", SharedPrefsUtils.getUnit(app));
        assertEquals("1", SharedPrefsUtils.getUnitId(app));
        // The stored picture address carries the running server's port, so it is built from the
        // backend address rather than copied verbatim.
        assertEquals("http://127.0.0.1:" + server.port() + "/images/member/101.png", SharedPrefsUtils.getProfilePic(app));
    }

    /**
     * The returned toast may be left over from an earlier action when the click shows none; the
     * second test ignores it.
     */
    private String submit(String membershipId, String mobile, String password) {
        ((TextView) login.findViewById(R.id.membership_id)).setText(membershipId);
        ((TextView) login.findViewById(R.id.login_mobile)).setText(mobile);
        ((TextView) login.findViewById(R.id.login_pass)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
