package com.allelia.focus_kuwait.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void firstOpenCopiesTheAssetAndWrittenRowsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(!context.getDatabasePath(Database.MYDATABASE_NAME).exists());

        Database db = new Database(context).openToRead();
        assertTrue(context.getDatabasePath(Database.MYDATABASE_NAME).exists());
        Cursor empty = db.get_flashnews();
        assertEquals(0, empty.getCount());
        empty.close();
        db.close();

        db = new Database(context).openToWrite();
        db.insert_flashnews("1", "Choir practice on Friday", "1", "1700000000");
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
}
