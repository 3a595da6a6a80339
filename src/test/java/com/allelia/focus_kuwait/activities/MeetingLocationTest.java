/*
 * Checks the map screen for one household, opened with hof_id "101" after the backend data has
 * been synced into the app. The map container's first child is the marker for the household head.
 * Clicking the marker opens an info dialog with three buttons: a map button that starts a geo
 * intent, a call button that opens a dialog with an SMS option, and a details button that opens
 * FamilyDetails. Each button path re-clicks the marker, because the previous dialog is replaced by
 * the one its button opened.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MeetingLocationTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Syncing before the activity is built puts the household into local data for the screen
        // to read.
        Backend.sync(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void markerOpensInfoWindowWithMapCallAndDetails() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MeetingLocation.class).putExtra("hof_id", "101");
        MeetingLocation activity = Robolectric.buildActivity(MeetingLocation.class, start).setup().get();
        // Idling the main looper lets posted work that adds the marker run.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup map = activity.findViewById(R.id.map1);
        TextView marker = (TextView) map.getChildAt(0);
        assertEquals("Mathew Example", marker.getText().toString());

        marker.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Mathew Example", ((TextView) info.findViewById(R.id.title)).getText().toString());
        assertEquals("Flat 12, Block 10, Street 5, Salmiya, Kuwait", ((TextView) info.findViewById(R.id.snippet)).getText().toString());
        info.findViewById(R.id.mapBtn).performClick();
        // The geo URI holds the coordinates, a query whose comma and space are percent-encoded
        // (%2C, %20), and zoom 16.
        assertEquals("geo:9.3835,76.5741?q=9.3835%2C76.5741(ABC%20Label)&z=16",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The info window is reopened because the latest dialog was used up by the previous path.
        marker.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.callBtn).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("55500101", ((TextView) alert.findViewById(R.id.phone_no)).getText().toString());
        // The message view in the call dialog is clickable and starts an ACTION_SENDTO with an
        // smsto: address.
        alert.findViewById(R.id.message).performClick();
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("smsto:55500101", message.getDataString());

        marker.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.detailsBtn).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamilyDetails.class.getName(), details.getComponent().getClassName());
        // The same hof_id the screen was started with is passed on to the details screen.
        assertEquals("101", details.getStringExtra("hof_id"));
    }
}
