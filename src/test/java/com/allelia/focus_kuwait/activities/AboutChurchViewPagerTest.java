/*
 * Checks the about screen after a full sync from the local BackendServer. setUp waits until every
 * section's date is stored, so the activity can be built and read with no further waiting. The
 * single test checks the tab titles and the contact fields, then follows each contact button to
 * the intent it starts. Last, it pages the ViewPager to check the second tab's content. tearDown
 * stops the server after each test, so the next setUp binds a fresh port.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AboutChurchViewPagerTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // The test does no waiting after building the activity, so everything it asserts has to be
        // stored by this sync first.
        Backend.sync(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsShowContactPageThenAboutPages() {
        AboutChurchViewPager about = Robolectric.buildActivity(AboutChurchViewPager.class).setup().get();
        TabLayout tabs = about.findViewById(R.id.pagetab4);
        // There are three tabs, but only the first two titles are checked.
        assertEquals(3, tabs.getTabCount());
        assertEquals("About Us", tabs.getTabAt(0).getText().toString());
        assertEquals("Our Vision", tabs.getTabAt(1).getText().toString());

        assertEquals("Sample Church Hall, Block 3, Salmiya, Kuwait", text(about, R.id.address));
        assertEquals("55500900,55500901", text(about, R.id.parish_phone_no));
        assertEquals("22500900,22500901", text(about, R.id.parish_land_no));
        assertTrue(text(about, R.id.about_content).startsWith("FOCUS Kuwait Sample Fellowship is a community"));

        about.findViewById(R.id.parish_phone).performClick();
        // The phone button opens a list dialog with one row for each of the two numbers shown in
        // the phone field.
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, numbers.getListView().getAdapter().getCount());
        // Item 1 is the second number, so the dial intent below must carry tel:55500901; idling
        // lets the click's posted work run before the started intent is read.
        shadowOf(numbers.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:55500901", dial.getDataString());

        about.findViewById(R.id.parish_website).performClick();
        assertEquals("https://example.org/", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.parish_email_bt).performClick();
        // The email button starts a chooser, so the mailto intent is the one wrapped in
        // EXTRA_INTENT rather than the started intent itself.
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:office@example.com", mail.getDataString());
        about.findViewById(R.id.parish_map).performClick();
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().contains("loc:29.3375,48.0758"));

        ViewPager pager = about.findViewById(R.id.viewpager4);
        pager.setCurrentItem(1);
        // Idling lets the pager attach the second page's fragment before its view is looked up
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        View vision = about.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(((TextView) vision.findViewById(R.id.history_content)).getText().toString()
                .startsWith("To be a caring fellowship"));
    }

    /**
     * Reads a TextView's text by id; throws ClassCastException if the view is not a TextView.
     */
    private static String text(AboutChurchViewPager a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
