/*
 * Checks the announcements screen, which fetches news itself when opened; setUp only starts the
 * server and, unlike the other screens' tests, runs no Backend.sync. The open helper builds the
 * activity and runs the main looper until the reply has produced one of its two outcomes: a list
 * adapter, or the visible empty view. The tests cover opening a row into MsgDetail, and the empty
 * case when the screen starts from a notification with the stored date already current. They also
 * cover how the reply is merged into news rows already in the database.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.NewsAdapter;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the screen as the app does and waits until the sync's reply has been shown. */
    private Announcement open(Intent intent) {
        Announcement screen = Robolectric.buildActivity(Announcement.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rview_news_events);
        // Either condition ends the wait, so a reply with nothing new still returns once the empty
        // view shows; Backend.await throws after 15 seconds if neither happens.
        Backend.await(() -> list.getAdapter() != null || screen.findViewById(R.id.no_news).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void syncedListOpensDetail() {
        Announcement screen = open(new Intent(app, Announcement.class));
        RecyclerView list = screen.findViewById(R.id.rview_news_events);
        // another list's adapter, as the hosted announcements fragment builds one, leaves this list alone
        new NewsAdapter(screen, new ArrayList<>());
        // Three rows come from the server reply, and the first is laid out at position 0.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Christmas Carol Night", ((TextView) first.findViewById(R.id.news_title)).getText().toString());

        // Tapping the row starts MsgDetail with the title and the body as HTML.
        first.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MsgDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Christmas Carol Night", detail.getStringExtra("title"));
        assertEquals("<p>Thank you to every family who joined the carol night.</p>", detail.getStringExtra("msg_content"));
    }

    @Test
    public void fromNotificationNothingNewShowsEmptyViewAndBackGoesToDashboard() {
        // The stored news date is preset to the value a completed sync stores (checked at the end
        // of the last test), so the reply finds nothing newer and the empty view shows.
        SharedPrefsUtils.set_news_event_date(app, "1738500180");
        Announcement screen = open(new Intent(app, Announcement.class).putExtra("from_notification", true));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_news).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rview_news_events).getVisibility());

        // Opened from a notification, back starts Dashboard with both task flags, so no earlier
        // activities stay beneath it.
        screen.onBackPressed();
        Intent dashboard = shadowOf(screen).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dashboard.getFlags());
    }

    @Test
    public void syncDeletesByDelStatusUpdatesKnownIdsAndInsertsNewOnes() {
        // Rows 2 and 4 exist before the screen opens. After the reply, row 2 keeps its place but
        // takes the server's title, row 4 is gone, and rows 3 then 1 are added after it.
        Database db = new Database(app).openToWrite();
        db.insert_news("2", "01-01-2020", "2020", "Old carol title", "1", "1577836800", "<p>old</p>");
        db.insert_news("4", "01-01-2020", "2020", "Beach Picnic", "1", "1577836800", "<p>planned</p>");
        db.close();

        open(new Intent(app, Announcement.class));
        db = new Database(app).openToRead();
        Cursor rows = db.get_news();
        StringBuilder seen = new StringBuilder();
        while (rows.moveToNext()) {
            seen.append(rows.getString(rows.getColumnIndexOrThrow("news_id"))).append(':')
                    .append(rows.getString(rows.getColumnIndexOrThrow("news_title"))).append(';');
        }
        rows.close();
        db.close();
        // The names are joined in cursor order, so this also checks that the existing row 2 comes
        // before the inserted rows.
        assertEquals("2:Christmas Carol Night;3:Blood Donation Camp;1:Annual Family Retreat;", seen.toString());
        // Handling the reply also stores the news date the server reports.
        assertEquals("1738500180", SharedPrefsUtils.get_news_event_date(app));
    }
}
