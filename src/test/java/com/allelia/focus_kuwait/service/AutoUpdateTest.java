/*
 * Runs the sync against a local backend and checks the row counts of every table and the letter
 * index of heads of family. A second test points the service at a missing path and checks that
 * nothing is stored. A third changes, adds and deletes records in the server's live data between
 * two syncs and checks that the database and the index follow those changes.
 */
package com.allelia.focus_kuwait.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;
import com.google.gson.JsonElement;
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
public class AutoUpdateTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test gets its own server, stopped in tearDown.
        server = Backend.start();
        // the dates a fresh install's Splash stores
        SharedPrefsUtils.clearModifiedDate(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstSyncFillsEveryTableAndTheLetterIndex() {
        Backend.sync(server);
        Database db = new Database(app).openToRead();
        // Each count matches the number of records the local backend serves for that table.
        assertEquals(11, count(db.getallMembers()));
        assertEquals(3, count(db.get_news()));
        assertEquals(3, count(db.get_about()));
        assertEquals(3, count(db.get_worship()));
        assertEquals(8, count(db.getCommitteeMembers()));
        assertEquals(3, count(db.queue_meeting("0")));
        assertEquals(1, count(db.getachenMessage()));
        assertEquals(1, count(db.get_Parish()));
        assertEquals(1, count(db.get_history()));
        // heads Daniel, George, Mathew, Varghese: letters before the first go to 0, a missing one to the next head
        assertEquals("A0 B0 C0 D0 E1 F1 G1 H2 I2 J2 K2 L2 M2 N3 O3 P3 Q3 R3 S3 T3 U3 V3 W3 X3 Y3 Z3", index(db));
        db.close();
    }

    /** An HTTP error on the date check fetches and stores nothing, and the service goes on. */
    @Test
    public void anHttpErrorOnTheDateCheckStoresNothing() {
        // Points the base URL at a path the backend does not serve, so the date check gets an HTTP
        // error.
        RestManager.url += "missing/";
        // Delivers the start intent with flags 0 and start id 1, as the system would on first
        // start.
        Robolectric.buildService(AutoUpdate.class, new Intent(app, AutoUpdate.class)).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 1500;
        // The service gives no completion signal, so the test waits a fixed 1.5 s by polling the
        // clock.
        Backend.await(() -> System.currentTimeMillis() > end);
        Database db = new Database(app).openToRead();
        // No members after the wait shows the failed date check stored nothing.
        assertEquals(0, count(db.getallMembers()));
        db.close();
    }

    @Test
    public void laterSyncUpdatesInsertsAndDeletesByDelStatusAndRebuildsTheIndex() {
        Backend.sync(server);
        // The server's data is changed in place; each changed record also gets a new last_modified
        // value.
        member("104").addProperty("name", "Rinu Renamed");
        member("104").addProperty("last_modified", "1800000000");
        // del_status "1" marks member 201 for removal on the next sync.
        member("201").addProperty("del_status", "1");
        member("201").addProperty("last_modified", "1800000001");
        // A copy of 201 with a new id, membership id, name and del_status "0" arrives as a new
        // member.
        JsonObject abraham = member("201").deepCopy();
        abraham.addProperty("id", "501");
        abraham.addProperty("membership_id", "FK-1005");
        abraham.addProperty("name", "Abraham Newfamily");
        abraham.addProperty("del_status", "0");
        server.data().getAsJsonArray("members").add(abraham);
        JsonObject communion = server.data().getAsJsonArray("worshiptime").get(0).getAsJsonObject();
        communion.addProperty("time", "6:30 AM");
        communion.addProperty("last_modified", "1800000002");
        JsonObject youth = server.data().getAsJsonArray("worshiptime").get(1).getAsJsonObject();
        youth.addProperty("del_status", "1");
        // Of the first two worship records, one gets a new time and one is deleted.
        youth.addProperty("last_modified", "1800000003");
        Backend.sync(server);

        Database db = new Database(app).openToRead();
        // Still 11: one member removed and one added.
        assertEquals(11, count(db.getallMembers()));
        Cursor rinu = db.getMember("104");
        rinu.moveToFirst();
        assertEquals("Rinu Renamed", rinu.getString(rinu.getColumnIndexOrThrow("member_name")));
        rinu.close();
        assertEquals(0, count(db.getMember("201")));
        assertEquals(1, count(db.getMember("501")));
        Cursor worship = db.get_worship();
        // 3 worship rows less the deleted one leaves 2, with the changed time first.
        assertEquals(2, worship.getCount());
        worship.moveToFirst();
        assertEquals("6:30 AM", worship.getString(worship.getColumnIndexOrThrow("worship_time")));
        worship.close();
        // With the new head whose name starts with A at position 0, B–D move to position 1 and E–G
        // to 2, while the letters from N keep 3.
        assertEquals("A0 B1 C1 D1 E2 F2 G2 H2 I2 J2 K2 L2 M2 N3 O3 P3 Q3 R3 S3 T3 U3 V3 W3 X3 Y3 Z3", index(db));
        db.close();
    }

    /**
     * Finds a member in the server's live data by id, so changes through it reach the next sync;
     * an unknown id fails the test with that id.
     */
    private JsonObject member(String id) {
        for (JsonElement e : server.data().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /**
     * Reads the row count and closes the cursor, so callers can count a query in one expression.
     */
    private static int count(Cursor c) {
        int n = c.getCount();
        c.close();
        return n;
    }

    /**
     * Joins each index row's letter and position with spaces, for example "A0 B0", in cursor
     * order.
     */
    private static String index(Database db) {
        StringBuilder s = new StringBuilder();
        Cursor c = db.get_DirectoryMapIndex();
        while (c.moveToNext()) {
            s.append(s.length() > 0 ? " " : "").append(c.getString(0)).append(c.getString(1));
        }
        c.close();
        return s.toString();
    }
}
