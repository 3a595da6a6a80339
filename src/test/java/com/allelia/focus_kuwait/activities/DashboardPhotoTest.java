/*
 * Tests the profile-photo flow of Dashboard's drawer header from the first tap to the photo being
 * shown, against a local backend. The test plays each outside part in turn: it grants permissions
 * and writes the camera's photo to the URI Dashboard supplied. It then returns the crop result and
 * confirms the dialog shown after upload. The second half repeats the flow from the gallery with a
 * cropped file. It checks that the server now holds that file's blue image.
 */
package com.allelia.focus_kuwait.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.util.CustomDialog1;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;

import backend.BackendServer;

/** The drawer header's photo: permissions, camera, crop, upload to imageupload.php, new photo shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardPhotoTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void headerPhotoTakesCropsUploadsAndShowsNewPhoto() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsUtils.setLogin(app, true);
        SharedPrefsUtils.setUser_id(app, "101");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ImageView header = dashboard.findViewById(R.id.profile_image);

        header.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        // Both permissions are asked for in one request, in this order.
        assertArrayEquals(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        // The grant is applied to the app first, and then the callback is invoked by hand, as the
        // system would after the user accepted.
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The source chooser is the app's CustomDialog1, from which the camera or the gallery is
        // picked.
        assertTrue(chooser instanceof CustomDialog1);
        chooser.findViewById(R.id.camera_lyt).performClick();

        // The camera writes its photo where asked, a content URI as Android 7 and later require;
        // the crop activity returns the cropped bitmap.
        ShadowActivity.IntentForResult camera = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        // A 120 by 120 solid red image lets later checks tell this photo from any other by its
        // centre pixel.
        Bitmap taken = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.RED);
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            taken.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The result intent is empty because the camera's output is already at the URI Dashboard
        // supplied.
        shadowOf(dashboard).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult crop = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Bitmap cropped;
        try (InputStream in = app.getContentResolver().openInputStream(crop.intent.getData())) {
            cropped = BitmapFactory.decodeStream(in);
        }
        // The crop is read back from the URI given to the crop activity and returned as a bitmap
        // in the "data" extra. This is the first of the two crop result forms this test covers.
        shadowOf(dashboard).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        // The upload's end is marked by an AlertDialog becoming the latest dialog.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String stored = RestManager.url + "uploads/101.jpg";
        // By now the backend has recorded the uploaded file's path on member 101.
        assertEquals("uploads/101.jpg", member101().get("image").getAsString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog stores the full URL, which is the base URL plus the path the
        // server recorded.
        assertEquals(stored, SharedPrefsUtils.getProfilePic(app));
        // Picasso's dispatcher holds finished loads for 200 ms of the (simulated) clock before
        // handing them to the main thread.
        Backend.await(() -> {
            // Each poll advances the simulated clock by 50 ms, so Picasso's 200 ms hold runs out
            // after a few polls.
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            return isRed(header.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) header.getDrawable()).getBitmap() : null);
        });

        // A gallery photo whose crop comes back as a file: that file is what is uploaded.
        header.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_lyt).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(dashboard).getNextStartedActivityForResult();
        // The picked URI only has to come back unchanged as the crop's input, which the next
        // assertion checks.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(dashboard).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(picked, crop.intent.getData());
        File croppedFile = new File(app.getCacheDir(), "cropped.jpg");
        taken.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(croppedFile)) {
            taken.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The dialog showing now is remembered so the wait below ends on a new AlertDialog, not on
        // the one left by the first upload.
        Dialog first = ShadowDialog.getLatestDialog();
        // Here the crop comes back as a file URI rather than a bitmap extra, so Dashboard has to
        // upload that file.
        shadowOf(dashboard).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(croppedFile)));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != first);
        Bitmap uploaded;
        try (InputStream in = new URL(stored).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        // Pixel 60,60 is the centre of the 120 by 120 image. A high blue value there shows the
        // stored file was replaced by the second, blue upload.
        assertTrue(Color.blue(uploaded.getPixel(60, 60)) > 200);
    }

    /** True when the bitmap is red at its centre, as the photo the camera took is. */
    private static boolean isRed(Bitmap shown) {
        // A null bitmap counts as not red, so the polling keeps going while the header still shows
        // something other than a BitmapDrawable.
        if (shown == null) return false;
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // The thresholds allow for the colour drift of JPEG compression and scaling instead of
        // requiring pure red.
        return Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60;
    }

    private com.google.gson.JsonObject member101() {
        for (JsonElement e : server.data().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsString().equals("101")) return e.getAsJsonObject();
        }
        throw new AssertionError("no member 101");
    }
}
