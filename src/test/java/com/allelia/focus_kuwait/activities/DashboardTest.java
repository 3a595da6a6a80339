/*
 * Tests Dashboard's home screen against a local backend, with the preferences already set for a
 * logged-in member. The tests cover the tiles and the screens they start, and the news ticker's
 * refresh on resume and its behaviour on an HTTP error. They also cover the drawer header, the
 * back-twice exit, and the drawer items that open other screens or log out. The controller is kept
 * as a field so a test can pause and resume the same activity to trigger a refresh.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private BackendServer server;
    private ActivityController<Dashboard> controller;
    private Dashboard dashboard;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The state a fresh install's Splash and Mathew's login leave, then the Dashboard they open. */
    @Before
    public void setUp() {
        server = Backend.start();
        // These preference writes reproduce what first start and login leave behind. They must
        // happen before the activity is built, because Dashboard reads them when it is created.
        SharedPrefsUtils.setVersion(app, 2);
        SharedPrefsUtils.clearModifiedDate(app);
        SharedPrefsUtils.setLogin(app, true);
        SharedPrefsUtils.setUser_id(app, "101");
        SharedPrefsUtils.setUsername(app, "Mathew Example");
        SharedPrefsUtils.setUserphone(app, "55500101");
        SharedPrefsUtils.setUnit(app, "Salmiya Prayer Group");
        // The profile picture points at the local backend's port, so the header photo is loaded
        // from that server.
        SharedPrefsUtils.setProfile_pic(app, "http://127.0.0.1:" + server.port() + "/images/member/101.png");
        controller = Robolectric.buildActivity(Dashboard.class).setup();
        dashboard = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTileOpensItsScreen() {
        // tiles and screens are parallel arrays: the tile at each index must open the screen at
        // the same index.
        int[] tiles = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.menu7,
                R.id.menu8, R.id.menu9};
        Class<?>[] screens = {AboutChurchViewPager.class, ChurchOrganisations.class, ParishDirectory.class,
                BirthdayAnniversary.class, Announcement.class, PrayerMeeting.class, Classifieds.class,
                AchanMessage.class, ChurchOrganisation.class};
        for (int i = 0; i < tiles.length; i++) {
            View tile = dashboard.findViewById(tiles[i]);
            // Each tile gets a raw touch down and, 10 ms later, a touch up rather than
            // performClick. The screen it opens is then read from the started activities one at a
            // time.
            tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            tile.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void tickerShowsTheNewsAndHeaderTheLoggedInMember() {
        Backend.await(() -> ticker().length() > 0);
        // Items are joined in this order with a spaced bar between them.
        assertEquals("Salmiya prayer group meets this week at the Example residence   |   Membership renewal is now open", ticker());
        // news added on the server reaches the ticker on the next resume
        JsonObject added = new JsonObject();
        added.addProperty("id", "4");
        added.addProperty("news", "Choir practice on Friday");
        added.addProperty("display_status", "1");
        added.addProperty("last_modified", "1800000000");
        added.addProperty("del_status", "0");
        // The new item is added only on the server, so it can reach the ticker only through a
        // fresh load.
        server.data().getAsJsonArray("flashnews").add(added);
        // Pausing and resuming the same activity triggers a reload without building a new
        // Dashboard.
        controller.pause().resume();
        Backend.await(() -> ticker().endsWith("   |   Choir practice on Friday"));
        // an HTTP error keeps the stored news on the ticker
        RestManager.url += "missing/";
        controller.pause().resume();
        // The wait ends when the progress dialog is no longer showing, which means the failed
        // request has finished.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ticker().endsWith("   |   Choir practice on Friday"));

        dashboard.findViewById(R.id.menu_bt).performClick();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // Robolectric draws no frames, and a drawer slides in computeScroll, which drawing calls
        for (int frame = 0; frame < 30; frame++) {
            // Thirty steps of 16 ms each give the drawer about half a second of simulated time to
            // slide fully open.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The header shows the name, phone and group saved in preferences during setup.
        assertEquals("Mathew Example", text(R.id.username));
        assertEquals("55500101", text(R.id.usermobile));
        assertEquals("Salmiya Prayer Group", text(R.id.pg_name));
        ImageView photo = dashboard.findViewById(R.id.profile_image);
        // The drawable's class is compared by simple name, and the wait ends once Picasso has put
        // its drawable into the view.
        Backend.await(() -> photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        dashboard.onBackPressed();
        // The first press only warns and arms a two-second window.
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        // Advancing 2100 ms lets the window lapse, so the next press counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        // This press falls within the window opened by the press before it, so the activity
        // finishes.
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void drawerOpensOwnFamilyChangePasswordAboutDeveloperAndLogsOut() {
        Menu drawer = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
        drawer.performIdentifierAction(R.id.member_info, 0);
        Intent family = next();
        assertEquals(FamilyDetails.class.getName(), family.getComponent().getClassName());
        // The own-family item passes the logged-in member's id as hof_id.
        assertEquals("101", family.getStringExtra("hof_id"));
        drawer.performIdentifierAction(R.id.change_pass, 0);
        assertEquals(ChangePassword.class.getName(), next().getComponent().getClassName());

        drawer.performIdentifierAction(R.id.about, 0);
        AboutDeveloper about = Robolectric.buildActivity(AboutDeveloper.class, next()).setup().get();
        about.findViewById(R.id.call).performClick();
        Intent call = next();
        // Action and data are joined into one string so a mismatch in either shows up in a single
        // comparison.
        assertEquals(Intent.ACTION_DIAL + " tel:+10000000000", call.getAction() + " " + call.getData());
        about.findViewById(R.id.email).performClick();
        // The email intent arrives wrapped, so the inner intent is read from EXTRA_INTENT.
        Intent email = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO + " mailto:contact%40developer.example", email.getAction() + " " + email.getData());
        about.findViewById(R.id.open_website).performClick();
        Intent site = next();
        assertEquals(Intent.ACTION_VIEW + " http://developer.example/", site.getAction() + " " + site.getData());

        drawer.performIdentifierAction(R.id.logout, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to Logout?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Confirming logout clears the login flag and user id, starts Login, and finishes
        // Dashboard.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPrefsUtils.isLogin(app));
        assertEquals("", SharedPrefsUtils.getUser_id(app));
        assertEquals(Login.class.getName(), next().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }

    private Intent next() {
        // Reads from the application's shadow, so activities started by other screens, such as
        // AboutDeveloper, are seen as well.
        return shadowOf(app).getNextStartedActivity();
    }

    private String ticker() {
        return text(R.id.flash_news);
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }
}
