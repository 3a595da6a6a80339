/*
 * Checks that the first open of Database creates its file, that flash news rows written read back
 * filtered by their status, and that member queries sort and bound heads of family by distance
 * from a point.
 */
package com.allelia.focus_kuwait.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.allelia.focus_kuwait.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void firstOpenCopiesTheAssetAndWrittenRowsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh Robolectric application has no database file, so the next open is what creates
        // it.
        assertTrue(!context.getDatabasePath(Database.MYDATABASE_NAME).exists());

        Database db = new Database(context).openToRead();
        assertTrue(context.getDatabasePath(Database.MYDATABASE_NAME).exists());
        Cursor empty = db.get_flashnews();
        assertEquals(0, empty.getCount());
        empty.close();
        db.close();

        db = new Database(context).openToWrite();
        db.insert_flashnews("1", "Choir practice on Friday", "1", "1700000000");
        // The third argument differs: only the row given "1" is expected back below, so the "0"
        // row proves the filter.
        db.insert_flashnews("2", "Hidden item", "0", "1700000000");
        db.close();

        db = new Database(context).openToRead();
        Cursor news = db.get_flashnews();
        assertEquals(1, news.getCount());
        news.moveToFirst();
        assertEquals("Choir practice on Friday", news.getString(news.getColumnIndexOrThrow("flash_content")));
        news.close();
        db.close();
    }

    /** Heads of family by distance from Varghese's home in India; the bound is about 28 km. */
    @Test
    public void headsNearestFirstAndWithinABound() {
        BackendServer server = Backend.start();
        try {
            // Sync only needs the server while it runs, so the server is stopped before any query.
            Backend.sync(server);
        } finally {
            server.stop();
        }
        // The query methods take the cosine and sine of the point's latitude and longitude in
        // radians, not the degrees themselves.
        double lat = Math.toRadians(9.3180), lon = Math.toRadians(76.6110);
        Database db = new Database(RuntimeEnvironment.getApplication()).openToRead();
        // George has no position stored, so he comes last
        assertEquals(Arrays.asList("Varghese Fictional", "Mathew Example", "Daniel Mockup", "George Placeholder"),
                names(db.queueAllMembers(Math.cos(lat), Math.sin(lat), Math.cos(lon), Math.sin(lon))));
        // Read as the cosine of the angle between two points, 0.99999 is about 0.00447 rad, which
        // on the Earth's 6371 km radius is about 28.5 km.
        assertEquals(Arrays.asList("Varghese Fictional", "Mathew Example"),
                names(db.queueMembersWithin("0.99999", Math.cos(lat), Math.sin(lat), Math.cos(lon), Math.sin(lon))));
        db.close();
    }

    /**
     * Collects member_name in cursor order and closes the cursor, so callers get the query's
     * ordering as a list.
     */
    private static List<String> names(Cursor rows) {
        List<String> names = new ArrayList<>();
        while (rows.moveToNext()) {
            names.add(rows.getString(rows.getColumnIndexOrThrow("member_name")));
        }
        rows.close();
        return names;
    }
}
