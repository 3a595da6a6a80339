/*
 * Checks the council screen in two states. The first test syncs from the local BackendServer and
 * follows the president row to FamilyDetails. Through the pick helper, it also follows that row to
 * the dial, text and mail dialogs. The second test needs no server. It first opens with an empty
 * database to see the empty view. It then seeds committee rows directly to check grouping, order
 * and expansion, and checks that a row with id 0 shows a toast instead of opening anything. The
 * controller field holds the most recent activity, so tearDown can destroy it.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog1;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog2;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeCategory;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeCategoryAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChurchOrganisationTest {
    private BackendServer server;
    private ActivityController<ChurchOrganisation> controller;

    @After
    public void tearDown() {
        controller.destroy(); // unregisters from the process-wide EventBus
        // Only the first test starts a server, so server is null after the second test.
        if (server != null) {
            server.stop();
        }
    }

    private ChurchOrganisation open() {
        controller = Robolectric.buildActivity(ChurchOrganisation.class).setup();
        return controller.get();
    }

    @Test
    public void councilListOpensFamilyAndDialogsThatDialTextAndMail() {
        server = Backend.start();
        Backend.sync(server);
        ChurchOrganisation council = open();
        assertEquals(View.VISIBLE, council.findViewById(R.id.group_photo).getVisibility());
        assertEquals(View.GONE, council.findViewById(R.id.no_data).getVisibility());
        RecyclerView list = council.findViewById(R.id.rview);
        assertEquals(4, list.getAdapter().getItemCount()); // the council, expanded, with its three members
        // Position 0 is the expanded category header, so the first member is at position 1.
        View president = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Mathew Example", ((TextView) president.findViewById(R.id.committee_mem_name)).getText().toString());
        assertEquals("President", ((TextView) president.findViewById(R.id.designation)).getText().toString());

        president.performClick();
        Intent family = shadowOf(council).getNextStartedActivity();
        assertEquals(FamilyDetails.class.getName(), family.getComponent().getClassName());
        assertEquals("101", family.getStringExtra("hof_id"));

        // Dial takes the second number offered, while text and mail take the first, so the three
        // dialogs are checked on different rows.
        assertEquals("tel:66600101", pick(council, president, R.id.committee_phone, DynamicProgressDialog.class, 1));
        assertEquals("smsto:55500101", pick(council, president, R.id.committee_sms, DynamicProgressDialog1.class, 0));
        assertEquals("mailto:mathew@example.com", pick(council, president, R.id.committee_email, DynamicProgressDialog2.class, 0));
    }

    /** Taps the icon, checks the dialog's kind, taps its row and returns the started intent's data. */
    private static String pick(ChurchOrganisation screen, View row, int icon, Class<? extends Dialog> kind, int item) {
        row.findViewById(icon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(kind, dialog.getClass());
        ((ViewGroup) dialog.findViewById(R.id.progress_layout)).getChildAt(item).performClick();
        // Tapping a row must also close its dialog.
        assertFalse(dialog.isShowing());
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    @Test
    public void rowsGroupByCategoryFirstExpandedAndUnknownMemberSaysNoData() {
        ChurchOrganisation empty = open();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rview).getVisibility());
        // The empty activity is destroyed here because the next open() replaces controller, and
        // tearDown destroys only the last activity.
        controller.destroy();

        // The rows are written with the first activity already destroyed, so the next open() reads
        // them fresh.
        Database db = new Database(RuntimeEnvironment.getApplication()).openToWrite();
        // Four rows are inserted out of order. The expected result has two groups, Executive
        // Council before Trustees, with the later-inserted Chair row ahead of the Advisor row; the
        // Youth Wing row forms no group.
        db.insertCommittee("0", "Guest Advisor", "", "", "", "", "1", "Executive Council", "9", "Advisor", "1", "2", "");
        db.insertCommittee("55", "Sam Sample", "", "", "", "", "5", "Executive Council Trustees", "8", "Trustee", "2", "1", "");
        db.insertCommittee("44", "Tom Sample", "", "", "", "", "1", "Executive Council", "7", "Chair", "1", "1", "");
        db.insertCommittee("66", "Youth Lead", "", "", "", "", "2", "Youth Wing", "6", "Lead", "0", "1", "");
        db.close();
        ChurchOrganisation council = open();
        RecyclerView list = council.findViewById(R.id.rview);
        List<CommitteeCategory> groups = ((CommitteeCategoryAdapter) list.getAdapter()).getParentList();
        assertEquals(2, groups.size());
        assertEquals("Executive Council", groups.get(0).getName());
        assertEquals("Tom Sample", groups.get(0).getChildList().get(0).getCommittee_mem_name());
        assertEquals("Guest Advisor", groups.get(0).getChildList().get(1).getCommittee_mem_name());
        assertEquals("Executive Council Trustees", groups.get(1).getName());
        assertEquals(1, groups.get(1).getChildList().size());
        // Only the first group starts expanded, which puts its two member rows at positions 1 and
        // 2 under its header.
        assertTrue(groups.get(0).isInitiallyExpanded());
        assertFalse(groups.get(1).isInitiallyExpanded());

        // Position 2 is the row with id 0: clicking it shows a toast and starts no activity.
        list.getLayoutManager().findViewByPosition(2).performClick();
        assertEquals("No data found in database", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(council).getNextStartedActivity());
    }
}
