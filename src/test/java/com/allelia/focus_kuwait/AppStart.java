/*
 * Walks the app screen by screen. After starting the backend server, it resolves the launcher
 * activity, builds each activity, prints its visible text, then idles the main looper until
 * another activity start is recorded, which becomes the next screen. Services started meanwhile
 * are created and started by hand, since Robolectric only records them. At the Dashboard it first
 * waits for the sync, the ticker and the photo, then opens the drawer and prints its header. The
 * walk ends when ten seconds pass with no new activity start, and the server is then stopped.
 */
package com.allelia.focus_kuwait;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelia.focus_kuwait.activities.Dashboard;
import com.allelia.focus_kuwait.activities.Login;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start (README): runs the app under Robolectric against the backend stand-in as Android
 * launches it, and prints each screen it reaches. Not a test: surefire's default pattern leaves it
 * out; run it with -Dtest=AppStart. With -Dstart.member, -Dstart.mobile and -Dstart.password it
 * logs in on the Login screen and goes on to the Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * lastDialog and lastToast hold what was last printed, so each dialog and toast prints once
     * across polling rounds and across screens.
     */
    private Dialog lastDialog;
    private String lastToast;

    @Test
    public void start() throws ClassNotFoundException {
        BackendServer server = Backend.start();
        System.out.println("Backend stand-in at http://127.0.0.1:" + server.port() + "/");
        System.out.println("Application created: " + app.getClass().getName());
        // setPackage limits resolution to this app. A missing launcher entry gives null and fails
        // at launcher.activityInfo.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // Reuses the launch intent, keeping its MAIN action and LAUNCHER category, and adds
        // NEW_TASK as a launcher start does.
        Intent next = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        while (next != null) {
            // setup() drives create, start, post-create, resume and visible, so the views are laid
            // out before print reads them.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            if (screen instanceof Dashboard) {
                ImageView photo = screen.findViewById(R.id.profile_image);
                // The Dashboard is printed only after the data is stored, the ticker has text and,
                // when a profile picture is saved, Picasso has loaded it, so the output shows
                // synced content rather than placeholders.
                Backend.await(() -> Backend.synced(server, app)
                        && ((TextView) screen.findViewById(R.id.flash_news)).length() > 0
                        && (SharedPrefsUtils.getProfilePic(app).isEmpty() || loaded(photo)));
                System.out.println("AutoUpdate: every section stored up to the stand-in's dates");
            }
            show(screen);
            // Without start.member the Login screen is only printed, and the walk ends once
            // awaitNextScreen finds no new activity.
            if (screen instanceof Login && System.getProperty("start.member") != null) {
                logIn(screen);
            } else if (screen instanceof Dashboard) {
                screen.findViewById(R.id.menu_bt).performClick();
                View drawer = screen.findViewById(R.id.drawer_layout);
                for (int frame = 0; frame < 30; frame++) {  // the drawer slides in computeScroll, which drawing calls
                    drawer.computeScroll();
                    // Each 16 ms step advances the looper clock so the drawer animation and posted
                    // callbacks progress; 30 steps cover 480 ms.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                }
                System.out.println("Dashboard ticker: " + ((TextView) screen.findViewById(R.id.flash_news)).getText());
                System.out.println("Drawer header (menu button tapped):");
                print(screen.findViewById(R.id.nav_header_dashboard), "  ");
                ImageView photo = screen.findViewById(R.id.profile_image);
                System.out.println("  profile_image: " + (loaded(photo) ? SharedPrefsUtils.getProfilePic(app) : "placeholder"));
            }
            // The previous activity is neither finished nor destroyed before the next one is
            // built.
            next = awaitNextScreen();
        }
        System.out.println("No further screen started.");
        server.stop();
    }

    /**
     * Mobile and password default to empty when their properties are absent. The activity start
     * that follows the tap is picked up by the next awaitNextScreen call.
     */
    private void logIn(Activity login) {
        ((TextView) login.findViewById(R.id.membership_id)).setText(System.getProperty("start.member"));
        ((TextView) login.findViewById(R.id.login_mobile)).setText(System.getProperty("start.mobile", ""));
        ((TextView) login.findViewById(R.id.login_pass)).setText(System.getProperty("start.password", ""));
        System.out.println("Typed membership id, mobile and password; tapping Login");
        login.findViewById(R.id.login_bt).performClick();
    }

    /**
     * Runs the main looper for up to 10 s until an activity is started: starts each service started
     * on the way (AutoUpdate is awaited later, at the Dashboard) and prints new dialogs and toasts.
     */
    private Intent awaitNextScreen() throws ClassNotFoundException {
        // The deadline is wall-clock time, counting real sleeps and idling rather than the
        // looper's virtual time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs every task now due on the main thread, including callbacks posted from
            // background threads since the last round, which is why rounds repeat with short
            // sleeps.
            shadowOf(Looper.getMainLooper()).idle();
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                System.out.println("Service started: " + service.getComponent().getClassName());
                // Flags 0 and start id 1 are passed to onStartCommand. Robolectric records
                // startService without running it.
                Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                        .asSubclass(Service.class), service).create().startCommand(0, 1);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // isShowing skips a dialog already dismissed by this round, and the identity check
            // prints each dialog once.
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
            String toast = ShadowToast.getTextOfLatestToast();
            // Compared by text, so a new toast with the same text as the last is not printed.
            if (toast != null && !toast.equals(lastToast)) {
                lastToast = toast;
                System.out.println("Toast: " + toast);
            }
            // One recorded start is taken per call; later starts stay queued for the next call.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A null return ends the screen loop in start.
        return null;
    }

    /** Picasso shows a loaded picture in its own drawable. */
    private static boolean loaded(ImageView photo) {
        // A null drawable, as on an ImageView with no image set, throws here.
        return photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    private static void show(Activity screen) {
        System.out.println();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    /** Prints each shown text view's id and its text, or its hint when empty. */
    private static void print(View view, String indent) {
        // isShown is false when this view or any ancestor is hidden or detached, so hidden
        // subtrees are skipped entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // Views without an id print by class name.
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            // Covers TextView subclasses such as Button and EditText; empty text with no hint
            // prints nothing.
            if (t.length() > 0) {
                System.out.println(indent + name + ": " + t.getText());
            } else if (t.getHint() != null) {
                System.out.println(indent + name + " (hint): " + t.getHint());
            }
        }
        // Children keep the same indent, so the output is a flat list in tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
