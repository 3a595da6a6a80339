/*
 * Exercises the member directory: opening it from a dashboard tile, three search modes, filtering
 * by prayer group in a right-hand drawer, and an alphabet strip along the list's right edge.
 * Backend data is synced before each test. Each test calls open, which builds the activity and
 * waits until the list has an adapter, since the list is filled asynchronously. shown and ticked
 * bind every adapter position into a fresh holder, so they see all items including rows not laid
 * out, while tick clicks a row actually on screen. tearDown winds the activity down before
 * stopping the server.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ParishDirectoryTest {
    /**
     * The unfiltered list of household heads, in name order.
     */
    private static final List<String> HEADS =
            Arrays.asList("Daniel Mockup", "George Placeholder", "Mathew Example", "Varghese Fictional");
    private BackendServer server;
    private ActivityController<ParishDirectory> controller;
    private ParishDirectory activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.sync(server);
    }

    @After
    public void tearDown() {
        // The guard covers a test that fails before open sets the controller.
        if (controller != null) {
            // Runs the activity through the rest of its lifecycle before the server goes away.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(ParishDirectory.class, intent).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.rview_members);
        // The adapter is set only once the data has loaded, so its presence marks the list as
        // ready.
        Backend.await(() -> list.getAdapter() != null);
    }

    private void open() {
        open(new Intent(RuntimeEnvironment.getApplication(), ParishDirectory.class));
    }

    /** The names the list holds now, in order, as its rows bind them. */
    @SuppressWarnings("unchecked")
    private List<String> shown() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only view type 0 is created, so every row is bound as the same kind of row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.hof_name)).getText().toString());
        }
        return names;
    }

    private void type(String text) {
        ((TextView) activity.findViewById(R.id.search_name)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted, such as switching the search mode or opening the
        // drawer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide frame by frame: nothing draws here, and drawing is what moves it. */
    private static void slide(DrawerLayout drawer) {
        // Fifty 20 ms steps advance one second of clock time, with computeScroll moving the drawer
        // at each step.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Ticks or unticks the drawer's checkbox of the named prayer group. */
    private void tick(String group) {
        RecyclerView groups = activity.findViewById(R.id.rview_group);
        // Only attached rows are searched, so the group must be visible in the drawer; otherwise
        // the helper fails the test.
        for (int i = 0; i < groups.getChildCount(); i++) {
            View row = groups.getChildAt(i);
            if (((TextView) row.findViewById(R.id.prayer_group_name)).getText().toString().equals(group)) {
                row.findViewById(R.id.prayer_group_check).performClick();
                return;
            }
        }
        throw new AssertionError("no group " + group);
    }

    /** The groups whose rows show a tick when bound afresh, as recycled rows are. */
    @SuppressWarnings("unchecked")
    private List<String> ticked() {
        RecyclerView groups = activity.findViewById(R.id.rview_group);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) groups.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding a fresh holder shows the tick state the adapter keeps, not just what a live
            // checkbox happens to show.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(groups, 0);
            adapter.bindViewHolder(holder, i);
            if (((CheckBox) holder.itemView.findViewById(R.id.prayer_group_check)).isChecked()) {
                names.add(((TextView) holder.itemView.findViewById(R.id.prayer_group_name)).getText().toString());
            }
        }
        return names;
    }

    private void touchStrip(String letter) {
        // Two pixels in from the right edge, where the strip lies.
        float x = list.getWidth() - 2;
        // The height is split into 26 bands, one per letter, and the touch goes to the middle of a
        // band. For "K" (index 10), y = height × 10.5 / 26.
        float y = list.getHeight() * ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(letter) + 0.5f) / 26;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and place make a tap on the strip.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int firstRow() {
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void dashboardTileListsHeadsAndRowOpensFamily() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        View tile = dashboard.findViewById(R.id.menu3);
        long now = SystemClock.uptimeMillis();
        // The tile is driven with raw touch events at (1,1) rather than performClick.
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // The intent the dashboard started is reused, so the directory opens with whatever extras
        // the tile put on it.
        open(shadowOf(dashboard).getNextStartedActivity());

        assertEquals("Members List", ((TextView) activity.findViewById(R.id.activity_name)).getText().toString());
        assertEquals(HEADS, shown());
        // Row 1 is the second head, whose family opens with hof_id "201".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamilyDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("hof_id"));
    }

    @Test
    public void headerButtonsSwitchSearchModeAndClearingRestores() {
        open();
        // Name search ignores case and returns members beyond the heads, so its result differs
        // from HEADS.
        type("example");
        assertEquals(Arrays.asList("Annie Example", "Mathew Example", "Rinu Example", "Ronnie Example"), shown());

        // Switching to place search changes what the same box matches against.
        click(R.id.place_search);
        type("salmiya");
        assertEquals(Arrays.asList("Daniel Mockup", "Mathew Example"), shown());

        click(R.id.id_search);
        type("fk-1003");
        assertEquals(Collections.singletonList("Varghese Fictional"), shown());
        // Id search is case-insensitive ("fk-1003" matches), but "FK-100" matches nothing, so it
        // needs the whole id rather than a prefix.
        type("FK-100");
        assertEquals(Collections.emptyList(), shown());

        // Clearing the box in any mode restores the full list of heads.
        type("");
        assertEquals(HEADS, shown());
    }

    @Test
    public void tickedGroupsFilterTheListInTickOrder() {
        open();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout1);
        click(R.id.filter_button);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));

        tick("Fahaheel Prayer Group");
        assertEquals(Collections.singletonList("Varghese Fictional"), shown());
        assertEquals(Collections.singletonList("Fahaheel Prayer Group"), ticked());
        tick("Salmiya Prayer Group");
        // The Fahaheel head comes before the Salmiya heads because groups are shown in the order
        // they were ticked, not in name order.
        assertEquals(Arrays.asList("Varghese Fictional", "Daniel Mockup", "Mathew Example"), shown());
        tick("Fahaheel Prayer Group");
        assertEquals(Arrays.asList("Daniel Mockup", "Mathew Example"), shown());
        tick("Salmiya Prayer Group");
        // Unticking every group lifts the filter entirely.
        assertEquals(HEADS, shown());
        click(R.id.filter_back);
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void stripJumpsToTheStoredIndexOfTheLetter() {
        open();
        shadowOf(Looper.getMainLooper()).idle();
        // Stored index: D 0, E..G 1 (George), H..M 2 (Mathew), then Varghese.
        touchStrip("K");
        assertEquals(2, firstRow());
        touchStrip("E");
        assertEquals(1, firstRow());
        // "A" comes before the first stored letter D, so it goes to position 0.
        touchStrip("A");
        assertEquals(0, firstRow());
    }
}
