/*
 * Checks the organisations screen after a full sync. It has one tab per committee category, two
 * here, and the council category is not among them. Each page lists its category's members. The
 * test reads the first page's list and checks its first row, and that the group photo stays hidden
 * on these pages. It then taps the row to start FamilyDetails for member 103.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChurchOrganisationsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.sync(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabPerCategoryBesideTheCouncilListsMembersAndOpensFamily() {
        ChurchOrganisations organisations = Robolectric.buildActivity(ChurchOrganisations.class).setup().get();
        TabLayout tabs = organisations.findViewById(R.id.pagetab4);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Youth Wing", tabs.getTabAt(0).getText().toString());
        assertEquals("Ladies Fellowship", tabs.getTabAt(1).getText().toString());

        // The first page's fragment already has its view, since it is the page shown on opening.
        View youth = organisations.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = youth.findViewById(R.id.rview);
        // Two rows with no header above them, so the first member is at position 0, unlike the
        // council screen's expandable list.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Ronnie Example", ((TextView) first.findViewById(R.id.committee_mem_name)).getText().toString());
        assertEquals("Coordinator", ((TextView) first.findViewById(R.id.designation)).getText().toString());
        // These pages hide the group photo that the council screen shows.
        assertEquals(View.GONE, youth.findViewById(R.id.group_photo).getVisibility());

        first.performClick();
        Intent family = shadowOf(organisations).getNextStartedActivity();
        assertEquals(FamilyDetails.class.getName(), family.getComponent().getClassName());
        assertEquals("103", family.getStringExtra("hof_id"));
    }
}
