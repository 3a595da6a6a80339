/*
 * Checks the message screen after a full sync. The screen shows the stored name and message text.
 * Its view button starts MsgDetail with a title and the message as raw HTML. Tapping the pastor
 * area starts FamilyDetails for member id 101.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AchanMessageTest {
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
    public void showsThePresidentAndOpensMessageAndFamily() {
        AchanMessage screen = Robolectric.buildActivity(AchanMessage.class).setup().get();
        assertEquals("Mathew Example", ((TextView) screen.findViewById(R.id.achans_name)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.message_content)).getText().toString().startsWith("Dear members,"));

        screen.findViewById(R.id.view_message_bt).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MsgDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Pastor's Message", detail.getStringExtra("title"));
        // The screen shows the message as plain text starting with the greeting, while the extra
        // keeps the HTML markup.
        assertTrue(detail.getStringExtra("msg_content").startsWith("<p>Dear members,</p>"));

        screen.findViewById(R.id.pastor).performClick();
        Intent family = shadowOf(screen).getNextStartedActivity();
        assertEquals(FamilyDetails.class.getName(), family.getComponent().getClassName());
        // The id travels as a String extra; an int extra would make getStringExtra return null and
        // fail this check.
        assertEquals("101", family.getStringExtra("hof_id"));
    }
}
