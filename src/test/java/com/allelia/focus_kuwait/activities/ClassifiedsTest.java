/*
 * Tests the Classifieds screen against a local backend that is started before each test and
 * stopped after it. Both tests open the screen through open(), which returns only once loading has
 * settled. One test then checks the list and the detail screen a row opens. The other checks which
 * rows the sync left in the local database.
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
import com.allelia.focus_kuwait.database.Database;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ClassifiedsTest {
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

    private Classifieds open() {
        Classifieds screen = Robolectric.buildActivity(Classifieds.class, new Intent(app, Classifieds.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rview_news_events);
        // Either outcome ends the wait: an adapter set on the list, or the no_news notice shown.
        // Checking only the adapter could never succeed on a sync that yields no rows.
        Backend.await(() -> list.getAdapter() != null || screen.findViewById(R.id.no_news).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void syncedListOpensDetail() {
        Classifieds screen = open();
        RecyclerView list = screen.findViewById(R.id.rview_news_events);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Used sedan for sale", ((TextView) first.findViewById(R.id.title_tv)).getText().toString());

        // The click must start MsgDetail with the row's title, and its HTML content passed
        // unchanged as msg_content.
        first.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MsgDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Used sedan for sale", detail.getStringExtra("title"));
        assertEquals("<p>2016 model, single owner, well maintained. Call 55500201.</p>", detail.getStringExtra("msg_content"));
    }

    @Test
    public void syncDeletesByDelStatusUpdatesKnownIdsAndInsertsNewOnes() {
        JsonObject sold = new JsonObject();
        sold.addProperty("id", "3");
        sold.addProperty("title", "Sofa set");
        sold.addProperty("last_modified", "1738600120");
        // A del_status of "1" marks this server row as deleted, so the sync must remove it locally
        // instead of saving it.
        sold.addProperty("del_status", "1");
        sold.addProperty("content", "<p>Sold.</p>");
        server.data().getAsJsonArray("classifieds").add(sold);
        // The local table is seeded before the screen opens, giving the sync one row to update and
        // one row to delete.
        Database db = new Database(app).openToWrite();
        db.insert_classified("1", "Old room title", "1", "<p>old</p>");
        db.insert_classified("3", "Sofa set", "1", "<p>For sale.</p>");
        db.close();

        open();
        db = new Database(app).openToRead();
        Cursor rows = db.get_classifieds();
        StringBuilder seen = new StringBuilder();
        while (rows.moveToNext()) {
            seen.append(rows.getString(rows.getColumnIndexOrThrow("classified_id"))).append(':')
                    .append(rows.getString(rows.getColumnIndexOrThrow("classified_title"))).append(';');
        }
        rows.close();
        db.close();
        // Traced: id 3 is removed because the server marks it deleted, and id 1 takes the server's
        // title. Id 2, unknown locally, is inserted. The expected string also fixes the order in
        // which get_classifieds returns the rows.
        assertEquals("2:Used sedan for sale;1:Room for rent in Salmiya;", seen.toString());
    }
}
