/*
 * Tests the FamilyDetails screen for a head of family, chosen by the hof_id extra, against a local
 * backend. The backend is started and synced before any screen opens. open() builds and idles each
 * screen and records its controller, so tearDown can take every screen through pause, stop and
 * destroy. clickFor() clicks a view and returns the activity that view started, or null when the
 * click only showed a dialog or a toast.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.Backend;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.FamilyAnniversaryAdapter;
import com.allelia.focus_kuwait.adapter.FamilyBirthdayAdapter;
import com.allelia.focus_kuwait.adapter.FamilyBloodAdapter;
import com.allelia.focus_kuwait.adapter.PhoneAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FamilyDetailsTest {
    private BackendServer server;
    /**
     * Holds every screen a test opened, since one test opens two, so that each is shut down before
     * the backend stops.
     */
    private final List<ActivityController<FamilyDetails>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.start();
        // The sync runs once per test, before any screen opens.
        Backend.sync(server);
    }

    @After
    public void tearDown() {
        for (ActivityController<FamilyDetails> c : controllers) {
            c.pause().stop().destroy();
        }
        server.stop();
    }

    private FamilyDetails open(String hofId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyDetails.class).putExtra("hof_id", hofId);
        ActivityController<FamilyDetails> c = Robolectric.buildActivity(FamilyDetails.class, intent).setup();
        controllers.add(c);
        // Idling lets any work FamilyDetails posted during setup finish before the test reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent clickFor(FamilyDetails activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardMembersPhoneSheetDialsAndHomesOpenMaps() {
        FamilyDetails activity = open("101");
        // The head's details are read from the window's decor view rather than through a
        // RecyclerView row.
        assertEquals("Mathew Example", text(activity.getWindow().getDecorView(), R.id.head_name));
        assertEquals("Flat 12, Block 10, Street 5, Salmiya, Kuwait", text(activity.getWindow().getDecorView(), R.id.address1));
        RecyclerView members = activity.findViewById(R.id.recycler_family);
        assertEquals(3, members.getAdapter().getItemCount());
        assertEquals("Annie Example", text(members.getChildAt(0), R.id.family_mem_name));

        // A null result means the phone button opened the number sheet instead of starting an
        // activity.
        assertNull(clickFor(activity, R.id.phone_button2));
        RecyclerView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_phone);
        assertEquals("66600101", text(numbers.getChildAt(0), R.id.phone_no));
        // another sheet's list leaves this sheet's numbers alone
        new PhoneAdapter(activity, new ArrayList<>());
        // Tapping a number starts a dial intent for that number and dismisses the sheet.
        numbers.getChildAt(0).findViewById(R.id.phone_no).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:66600101", dial.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Each map button builds a geo URI from one pair of the member's stored coordinates,
        // labelled, at zoom 16.
        assertEquals("geo:29.3339,48.0625?q=29.3339%2C48.0625(ABC%20Label)&z=16",
                clickFor(activity, R.id.mem_map).getDataString());
        assertEquals("geo:9.3835,76.5741?q=9.3835%2C76.5741(ABC%20Label)&z=16",
                clickFor(activity, R.id.mem_map_india).getDataString());

        FamilyDetails george = open("201");
        // Member 201 has no Indian coordinates, so this button starts nothing and shows the toast
        // instead.
        assertNull(clickFor(george, R.id.mem_map_india));
        assertEquals("No Location data", ShadowToast.getTextOfLatestToast());
    }

    /** An id with no member row shows an empty card whose buttons and menu say there is no number. */
    @Test
    public void unknownHeadHasNoNumbersToCallOrAdd() {
        FamilyDetails activity = open("999");
        // Both the landline button and the add-contact menu item check for a number before acting,
        // and each shows its own toast when there is none.
        assertNull(clickFor(activity, R.id.landline_button));
        assertEquals("No Phone number found", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals("No phone number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuAddsHeadToContactsAndSharesDetails() {
        FamilyDetails activity = open("101");
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("Mathew Example", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("55500101", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        // The landline number is passed as the contact's tertiary phone.
        assertEquals("22500101", contact.getStringExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE));

        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        // Registering this ResolveInfo makes the package manager resolve a plain-text send to this
        // package. The share intent should then be aimed at it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsapp);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        // The shared text is the name, mobile and landline lines, separated by newlines.
        assertEquals("Name:Mathew Example\nMobile:55500101\nLandline:22500101", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sectionButtonsToggleTheirLists() {
        FamilyDetails activity = open("101");
        // All three sections share this one RecyclerView, and each button swaps in its own
        // adapter.
        RecyclerView section = activity.findViewById(R.id.rview_family);

        clickFor(activity, R.id.family_birthday);
        assertEquals(View.VISIBLE, section.getVisibility());
        assertEquals(FamilyBirthdayAdapter.class, section.getAdapter().getClass());
        assertEquals("14th March", text(section.getChildAt(0), R.id.family_mem_name));
        // getChildCount counts laid-out rows, so this checks that all four birthday rows were laid
        // out.
        assertEquals(4, section.getChildCount());
        clickFor(activity, R.id.family_birthday);
        // Pressing the same section button again hides the list.
        assertEquals(View.GONE, section.getVisibility());

        clickFor(activity, R.id.family_anniversary);
        assertEquals(FamilyAnniversaryAdapter.class, section.getAdapter().getClass());
        assertEquals(2, section.getChildCount());
        assertEquals("21st November", text(section.getChildAt(1), R.id.family_mem_name));
        assertEquals("Annie Example", text(section.getChildAt(1), R.id.family_relation));

        clickFor(activity, R.id.family_blood);
        // Switching from one section to another shows the list with the new adapter instead of
        // hiding it.
        assertEquals(View.VISIBLE, section.getVisibility());
        assertEquals(FamilyBloodAdapter.class, section.getAdapter().getClass());
        assertEquals("B+", text(section.getChildAt(3), R.id.family_mem_name));
        clickFor(activity, R.id.family_blood);
        assertEquals(View.GONE, section.getVisibility());
    }
}
