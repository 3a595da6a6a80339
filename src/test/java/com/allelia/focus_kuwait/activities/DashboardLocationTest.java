/*
 * Tests Dashboard's two drawer items for setting a member's location: the one for a position in
 * India and the one for Kuwait. Each test opens an item, plays the parts of the permission screen
 * and the place picker, and feeds their results back to Dashboard. It then reads the member row on
 * the local backend to see which fields were updated. The helpers must run in the order the screen
 * starts things: the drawer item first, then the permission answer if one is asked for, then
 * pick(). This is because each helper takes the next intent Dashboard started.
 */
package com.allelia.focus_kuwait.activities;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.sucho.placepicker.PlacePicker;
import com.sucho.placepicker.PlacePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Drawer items "update_location" and "update_location_kuwait": permission, settings check, picker, upload. */
@RunWith(RobolectricTestRunner.class)
public class DashboardLocationTest {
    private BackendServer server;
    private Application app;
    private Dashboard dashboard;

    @Before
    public void setUp() {
        // Each test gets its own backend, which member() reads directly to see what the upload
        // stored.
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
        SharedPrefsUtils.setLogin(app, true);
        SharedPrefsUtils.setUser_id(app, "101");
        // With the network provider enabled, the location-settings check passes and the flow can
        // go on to the picker.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void indiaLocationAsksPermissionPicksAndStoresPosition() {
        drawer(R.id.update_location);
        // Permission is requested through Dexter's own activity, not from Dashboard directly, so
        // the requested permission is read from that activity's shadow.
        DexterActivity dexter = answerDexter(PackageManager.PERMISSION_GRANTED);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadowOf(dexter).getLastRequestedPermission().requestedPermissions);

        // The start point must equal the expected coordinates exactly, because pick() compares
        // them with a delta of 0.
        pick(10.00475763856576, 76.31305273546207, "9.5", "76.25");
        Backend.await(() -> "Location updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject me = member("101");
        assertEquals("9.5", me.get("latitude").getAsString());
        assertEquals("76.25", me.get("longitude").getAsString());
        // lat_kuwait still holds the backend's existing value, so the India item updated only
        // latitude and longitude.
        assertEquals("29.3339", me.get("lat_kuwait").getAsString());
    }

    /** The Kuwait item opens the picker at Kuwait and stores through UpdateLocationKuwait only. */
    @Test
    public void kuwaitFlagChoosesKuwaitStartPointAndEndpoint() {
        // Granting the permission up front means no Dexter screen is expected, and the drawer
        // action goes straight to the picker once the looper is idled.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        drawer(R.id.update_location_kuwait);
        idle();

        pick(29.376662410376092, 47.97809007566564, "29.3", "47.9");
        Backend.await(() -> "Location updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject me = member("101");
        assertEquals("29.3", me.get("lat_kuwait").getAsString());
        assertEquals("47.9", me.get("lon_kuwait").getAsString());
        // latitude keeps its existing value, so this item wrote only the Kuwait fields.
        assertEquals("9.3835", me.get("latitude").getAsString());

        // with the server gone the update is not re-sent without end: the user is told
        server.stop();
        drawer(R.id.update_location_kuwait);
        pick(29.376662410376092, 47.97809007566564, "29.4", "48.0");
        // The failure must surface as this toast, after which the test can finish without waiting
        // on further retries.
        Backend.await(() -> "No Response,Check internet connection".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A denial without rationale is permanent: "Yes" opens the app's settings, and coming back checks again. */
    @Test
    public void permanentDenialOffersAppSettings() {
        drawer(R.id.update_location);
        answerDexter(PackageManager.PERMISSION_DENIED);
        // The dialog offered after a permanent denial is an AlertDialog, whose positive button
        // leads to settings.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Settings is started for a result, so its return is what makes Dashboard check the
        // permission again.
        ShadowActivity.IntentForResult settings = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.intent.getData());

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // The result code is RESULT_CANCELED, as when the user simply backs out of settings. The
        // re-check must therefore depend on the permission now being granted, not on the code.
        shadowOf(dashboard).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        // Once the permission is granted, the flow moves on to the place picker.
        assertEquals(PlacePickerActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private void drawer(int item) {
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Plays the system's part: builds the DexterActivity Dashboard started and answers its request. */
    private DexterActivity answerDexter(int result) {
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        // The DexterActivity is built from the exact intent Dashboard started, so it carries the
        // request Dashboard made.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, started).setup().get();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting is done before the callback is delivered, so any permission check the
            // callback triggers already sees the new state.
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        }
        // The request code is not checked by the code under test here; only the permission and
        // result arrays matter.
        dexter.onRequestPermissionsResult(42, new String[]{ACCESS_FINE_LOCATION}, new int[]{result});
        idle();
        return dexter;
    }

    /** Checks the picker's start point, types a position, confirms, and returns its result to Dashboard. */
    private void pick(double startLat, double startLon, String lat, String lon) {
        ShadowActivity.IntentForResult opened = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(startLat, opened.intent.getDoubleExtra(PlacePicker.LATITUDE, 0), 0);
        assertEquals(startLon, opened.intent.getDoubleExtra(PlacePicker.LONGITUDE, 0), 0);
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, opened.intent).setup().get();
        // The picker's form is taken to be the first child of the content view, with its fields
        // and button as direct children.
        ViewGroup form = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        int fields = 0;
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setText(fields++ == 0 ? lat : lon);
            } else if (child instanceof Button) {
                child.performClick();
            }
        }
        // Forwards the picker's own result code and intent to Dashboard, as the framework would on
        // returning from it.
        shadowOf(dashboard).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private JsonObject member(String id) {
        for (JsonElement e : server.data().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        // A missing member fails the test with a clear message rather than a null pointer further
        // on.
        throw new AssertionError("no member " + id);
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as posted dialog work and started
        // activities, before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
