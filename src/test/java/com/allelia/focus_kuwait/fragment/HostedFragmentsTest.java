/*
 * Hosts three fragments in a bare FragmentActivity over a database synced from a local backend. It
 * checks the announcement list, including after its view is rebuilt, the organisation text, and
 * the committee list. For the committee it also follows a phone tap through a dialog to a dial
 * intent, and a row tap to FamilyDetails.
 */
package com.allelia.focus_kuwait.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.FamilyDetails;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog;
import com.allelia.focus_kuwait.database.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The fragments nothing in the app creates yet, each hosted as a caller would host it. */
@RunWith(RobolectricTestRunner.class)
public class HostedFragmentsTest {
    private BackendServer server;
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        server = Backend.start();
        // Every test starts from a running backend whose data is already synced into the database.
        Backend.sync(server);
        // A plain activity with no layout of its own, so each fragment fills android.R.id.content.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        host.destroy(); // detaching FragmentCommittee unregisters it from the process-wide EventBus
        // The server stops only after the host, and with it each fragment, is gone.
        server.stop();
    }

    private View show(Fragment fragment) {
        // commitNow runs the replace at once, so the fragment has a view when this returns.
        host.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle(); // lays the view out
        return fragment.getView();
    }

    @Test
    public void announcementsCommitteesAndOrganisationTextShowWhenHosted() {
        Database db = new Database(RuntimeEnvironment.getApplication()).openToWrite();
        // One announcement is stored before the fragment is shown, so the list holds it along with
        // the synced ones.
        db.insert_news("9", "05-03-2025", "2025", "Annual Family Retreat", "1", "1741132800", "<p>Register</p>");
        db.close();
        FragmentAnnouncement announcements = FragmentAnnouncement.newInstance(1);
        RecyclerView news = show(announcements).findViewById(R.id.rview_news_events);
        // the three synced announcements and the stored one, oldest first
        assertEquals(4, news.getAdapter().getItemCount());
        // a view rebuilt on the same fragment, as on return from the back stack, lists each once
        host.get().getSupportFragmentManager().beginTransaction().detach(announcements).commitNow();
        // Detach and attach destroy and rebuild the view on the same fragment instance.
        host.get().getSupportFragmentManager().beginTransaction().attach(announcements).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        news = announcements.getView().findViewById(R.id.rview_news_events);
        // Still 4 after the rebuild, so recreating the view does not append the rows a second
        // time.
        assertEquals(4, news.getAdapter().getItemCount());
        // The stored 05-03-2025 announcement is oldest, so position 0 shows its month, "Mar".
        assertEquals("Mar", ((TextView) news.getLayoutManager().findViewByPosition(0).findViewById(R.id.news_month)).getText().toString());

        TextView organisation = show(FragmentAboutOrganisation.newInstance(2)).findViewById(R.id.history_content);
        assertTrue(organisation.getText().toString().startsWith("The fellowship is led by an Executive Council"));

        RecyclerView committees = show(FragmentCommittee.newInstance(3)).findViewById(R.id.rview_committee);
        // Executive Council expanded with its three members, then Youth Wing and Ladies Fellowship
        assertEquals(6, committees.getAdapter().getItemCount());
        // Position 5 is the last of the six rows: a header, its three members, and two more
        // headers.
        assertEquals("Ladies Fellowship", ((TextView) committees.getLayoutManager().findViewByPosition(5)
                .findViewById(R.id.committee_cat_name)).getText().toString());
        // Position 1 is the first member under the expanded header at position 0.
        committees.getLayoutManager().findViewByPosition(1).findViewById(R.id.committee_phone).performClick();
        Dialog dial = ShadowDialog.getLatestDialog();
        // The phone tap opens a DynamicProgressDialog, and the first child of its progress_layout
        // starts the call.
        assertEquals(DynamicProgressDialog.class, dial.getClass());
        ((ViewGroup) dial.findViewById(R.id.progress_layout)).getChildAt(0).performClick();
        // The dial intent carries that member's number as a tel: URI.
        assertEquals("tel:55500101", shadowOf(host.get()).getNextStartedActivity().getDataString());
        // the President's row opens his family by its head's member id, not the family number
        committees.getLayoutManager().findViewByPosition(1).performClick();
        // Tapping the row itself, not its phone, starts FamilyDetails.
        Intent family = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(FamilyDetails.class.getName(), family.getComponent().getClassName());
        assertEquals("101", family.getStringExtra("hof_id"));
    }
}
