/*
 * Shows one member's record, chosen by the "hof_id" intent extra and read from the local Database
 * in onCreate. The member's fields fill the header views, and that member plus every other row
 * returned by get_allFamily for the same membership id make up mDataset. mDataset feeds the family
 * list, and on demand one of three other adapters in a second list toggled by the birthday,
 * anniversary and blood buttons. Phone buttons put one number into a bottom sheet; a String later
 * posted on the default EventBus is dialled only while that sheet is open. Map buttons launch a
 * geo intent, and the menu adds a contact or shares the name and numbers.
 */
package com.allelia.focus_kuwait.activities;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.FamilyAnniversaryAdapter;
import com.allelia.focus_kuwait.adapter.FamilyBirthdayAdapter;
import com.allelia.focus_kuwait.adapter.FamilyBloodAdapter;
import com.allelia.focus_kuwait.adapter.FamilyMemberAdapter;
import com.allelia.focus_kuwait.adapter.PhoneAdapter;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.FamilyDetailsBinding;
import com.allelia.focus_kuwait.model.FamilyViewData;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FamilyDetails extends BaseActivity {
    /**
     * The phone, landline and email strings start as "" so the emptiness checks in onClickBtn and
     * Add_Contact still work when no member row is found and these are never read from the cursor.
     */
    private String hof_id,hof_name,phone1="",landline1="",email1="",phone2="",address,lat="",lon="",lat_kuwait="",lon_kuwait="";
    private Intent intent;
    /**
     * Each flag marks which section currently owns rviewFamily; at most one is true, because every
     * branch that sets one clears the other two.
     */
    private boolean flag_birthday=false,flag_blood=false,flag_anniversary=false;
    private FamilyDetailsBinding binding;
    /**
     * Non-null only while a phone sheet is showing: showBottomSheetDialog sets it and the dismiss
     * listener resets it, and onReceived uses that to decide whether to dial.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Shared by all four phone buttons; each tap clears it before adding, so the sheet lists only
     * the number behind the tapped button.
     */
    private ArrayList<String> phoneno;
    /**
     * Holds the head member first, then the other family rows, and is handed to each adapter built
     * in this class.
     */
    private ArrayList<FamilyViewData> mDataset;

    //adapter and layout managers of the recyclerviews
    private RecyclerView.Adapter mAdapter;
    /**
     * mLayoutManager belongs to recyclerFamily; layoutManager is replaced each time a section is
     * opened in rviewFamily.
     */
    private RecyclerView.LayoutManager mLayoutManager,layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FamilyDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar("");

        // The intent is kept in a field because onShareClick also writes extras into it.
        intent=getIntent();
        hof_id=intent.getStringExtra("hof_id");

        // Both lists are created before the try, so the adapters below always get a list, even an
        // empty one when the database read fails.
        mDataset = new ArrayList<>();
        phoneno=new ArrayList<>();
        // Any exception in the reads, such as getColumnIndexOrThrow on a missing column, is only
        // printed, and the screen shows whatever was loaded before it.
        try{
            Database database=new Database(context);
            database.openToRead();
            Cursor detail= database.getMember(hof_id);
            // Only the first row of the member cursor is used.
            if(detail.moveToFirst()) {
               hof_name= detail.getString(detail.getColumnIndexOrThrow("member_name"));
               binding.headName.setText(hof_name);

                // The membership id is shown only when the viewed member is the logged-in user,
                // i.e. when the user id Login stored equals hof_id.
                if (SharedPrefsUtils.getUser_id(context).equals(hof_id)) {
                    binding.regidLyt.setVisibility(View.VISIBLE);
                    binding.regId.setText(detail.getString(detail.getColumnIndexOrThrow("membership_id")));
                } else {
                    binding.regidLyt.setVisibility(View.GONE);
                }

               address= detail.getString(detail.getColumnIndexOrThrow("address"));
               binding.address1.setText(address);

                // When a number is empty, its call button is hidden but its text view stays.
                phone1=detail.getString(detail.getColumnIndexOrThrow("mobile_no"));
                if(phone1.equals("")){
                    binding.phoneButton1.setVisibility(View.GONE);
                }
                binding.familyPhone1.setText(phone1);

                phone2=detail.getString(detail.getColumnIndexOrThrow("mobile_no1"));
                if(phone2.equals("")){
                    binding.phoneButton2.setVisibility(View.GONE);
                }
                binding.familyPhone2.setText(phone2);

                landline1=detail.getString(detail.getColumnIndexOrThrow("landphone_no"));
                if(landline1.equals("")){
                    binding.landlineButton.setVisibility(View.GONE);
                }
                binding.familyLandline.setText(landline1);

                email1=detail.getString(detail.getColumnIndexOrThrow("email_id"));
                binding.familyEmail.setText(email1);

                binding.civilId.setText(detail.getString(detail.getColumnIndexOrThrow("civil_id")));
                binding.companyName.setText(detail.getString(detail.getColumnIndexOrThrow("company_name")));
                binding.workingDiscipline.setText(detail.getString(detail.getColumnIndexOrThrow("working_discipline")));

                binding.familyKuwait.setText(detail.getString(detail.getColumnIndexOrThrow("family_kuwait")));
                binding.wifeWorkPlace.setText(detail.getString(detail.getColumnIndexOrThrow("wife_work_place")));
                binding.moh.setText(detail.getString(detail.getColumnIndexOrThrow("moh")));
                binding.unit.setText(detail.getString(detail.getColumnIndexOrThrow("unit")));
                binding.homeAddress.setText(detail.getString(detail.getColumnIndexOrThrow("home_address")));
                binding.telephoneIndiaTv.setText(detail.getString(detail.getColumnIndexOrThrow("telephone_india")));

                // A second connection does the photo lookup by membership id while the first stays
                // open for the family query; it is closed right after use.
                Database db=new Database(context);
                db.openToRead();
                Cursor profile=db.getMemberbyMembershipId(detail.getString(detail.getColumnIndexOrThrow("membership_id")));
                if(profile.moveToFirst()){
                    // The photo is loaded only for a non-empty value; fit() sizes it to the view,
                    // and the placeholder shows while it loads.
                    if(!profile.getString(profile.getColumnIndexOrThrow("family_photo")).equals("")) {
                        Picasso.get().load(profile.getString(profile.getColumnIndexOrThrow("family_photo"))).fit().placeholder(R.drawable.family).into(binding.famityPhoto);
                    }
                }
                profile.close();
                db.close();

                // The head member's entry reuses the phone values already read above, so it is
                // always element 0 of mDataset.
                mDataset.add(new FamilyViewData(detail.getString(detail.getColumnIndexOrThrow("relationship")),detail.getString(detail.getColumnIndexOrThrow("member_name")),detail.getString(detail.getColumnIndexOrThrow("dob")),
                        detail.getString(detail.getColumnIndexOrThrow("blood_group")),detail.getString(detail.getColumnIndexOrThrow("wedding")),phone1,landline1,phone2));

               lat=detail.getString(detail.getColumnIndexOrThrow("lat"));
                lon=detail.getString(detail.getColumnIndexOrThrow("lon"));
                lat_kuwait=detail.getString(detail.getColumnIndex("lat_kuwait"));
                lon_kuwait=detail.getString(detail.getColumnIndex("lon_kuwait"));
              }
            // The family query uses the membership id of the member row, so it must run before
            // detail is closed on the next line.
            Cursor family=database.get_allFamily(detail.getString(detail.getColumnIndexOrThrow("membership_id")));
            detail.close();
            if(family.moveToFirst())
            {
                do{
                    // The row whose id equals hof_id is skipped, because the head member is
                    // already first in mDataset and would otherwise appear twice.
                    if(!(family.getString(family.getColumnIndexOrThrow("id")).equals(hof_id)))
                    {

                        mDataset.add(new FamilyViewData(family.getString(family.getColumnIndexOrThrow("relationship")),family.getString(family.getColumnIndexOrThrow("member_name")),family.getString(family.getColumnIndexOrThrow("dob")),
                                family.getString(family.getColumnIndexOrThrow("blood_group")),family.getString(family.getColumnIndexOrThrow("wedding")),
                                family.getString(family.getColumnIndexOrThrow("mobile_no")),family.getString(family.getColumnIndexOrThrow("landphone_no")),family.getString(family.getColumnIndexOrThrow("mobile_no1"))));
                    }
                }while (family.moveToNext());
            }
            family.close();
            database.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        //setHasFixedSize(true)-layout will not change in size,it increases performance
        binding.recyclerFamily.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerFamily.setLayoutManager(mLayoutManager);

        // The main list shows every entry of mDataset through FamilyMemberAdapter.
        mAdapter = new FamilyMemberAdapter(FamilyDetails.this, mDataset);
        binding.recyclerFamily.setAdapter(mAdapter);

        // Every button below passes a fixed key to onClickBtn, and each key must match one of its
        // cases or the tap does nothing.
        binding.familyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("family_birthday");
            }
        });

        binding.familyAnniversary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("family_anniversary");
            }
        });

        binding.familyBlood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("family_blood");
            }
        });

        binding.memMapIndia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("mem_map_india");
            }
        });


        binding.landlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("landline_button");
            }
        });

        binding.phoneButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("phone_button1");
            }
        });

        binding.phoneButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("phone_button2");
            }
        });

        binding.telephoneIndiaBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("telephone_india_bt");
            }
        });

        binding.memMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("mem_map");
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus refuses to register the same subscriber twice,
        // so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Dials only while a phone sheet is open: the sheet is dismissed first, then ACTION_DIAL opens
     * the dialer with the number filled in but does not place the call.
     */
    @Subscribe
    public void onReceived(String s) {
        if(mBottomSheetDialog!=null)
        {
            mBottomSheetDialog.dismiss();
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",s, null)));
        }
    }


    /**
     * Any ArrayList<String> posted on the default bus while this activity is registered opens a
     * phone sheet for it.
     */
    @Subscribe
    public void onReceivedPhone(ArrayList<String>list) {
        showBottomSheetDialog(list);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so events posted while the activity is stopped
        // are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.family_details;
    }

    /**
     * The birthday, anniversary and blood sections share rviewFamily; a tap hides it only if it is
     * visible and that section's own flag is set, otherwise a new adapter over mDataset is
     * attached and the other sections' flags are cleared.
     */
    public void onClickBtn(String button) {
        switch (button) {
            case "family_birthday":
                // Example: the first birthday tap attaches FamilyBirthdayAdapter and sets
                // flag_birthday; a second tap finds the list visible with the flag set and hides
                // it. A blood tap after the first birthday tap finds flag_blood false, so it swaps
                // in FamilyBloodAdapter instead of hiding.
                if ((binding.rviewFamily.getVisibility() != View.GONE && flag_birthday)) {
                    binding.rviewFamily.setVisibility(View.GONE);
                    flag_birthday = false;
                } else {
                    binding.rviewFamily.setVisibility(View.VISIBLE);
                    binding.rviewFamily.setHasFixedSize(true);
                    // A new layout manager for each open starts the list at its first row.
                    layoutManager = new LinearLayoutManager(this);
                    binding.rviewFamily.setLayoutManager(layoutManager);
                    mAdapter = new FamilyBirthdayAdapter(FamilyDetails.this, mDataset);
                    binding.rviewFamily.setAdapter(mAdapter);
                    flag_birthday = true;
                    flag_anniversary = flag_blood = false;
                }
                // Runs after both branches, so the scroll view jumps to the top whether the
                // section was opened or closed.
                scrollToTop();
                break;
            case "family_anniversary":
                if ((binding.rviewFamily.getVisibility() != View.GONE && flag_anniversary)) {
                    binding.rviewFamily.setVisibility(View.GONE);
                    flag_anniversary = false;
                } else {
                    binding.rviewFamily.setVisibility(View.VISIBLE);
                    binding.rviewFamily.setHasFixedSize(true);
                    layoutManager = new LinearLayoutManager(this);
                    binding.rviewFamily.setLayoutManager(layoutManager);
                    mAdapter = new FamilyAnniversaryAdapter(FamilyDetails.this, mDataset);
                    binding.rviewFamily.setAdapter(mAdapter);
                    flag_anniversary = true;
                    flag_birthday = flag_blood = false;
                }
                scrollToTop();
                break;
            case "family_blood":
                if ((binding.rviewFamily.getVisibility() != View.GONE && flag_blood)) {
                    binding.rviewFamily.setVisibility(View.GONE);
                    flag_blood = false;
                } else {
                    binding.rviewFamily.setVisibility(View.VISIBLE);
                    binding.rviewFamily.setHasFixedSize(true);
                    layoutManager = new LinearLayoutManager(this);
                    binding.rviewFamily.setLayoutManager(layoutManager);
                    mAdapter = new FamilyBloodAdapter(FamilyDetails.this, mDataset);
                    binding.rviewFamily.setAdapter(mAdapter);
                    flag_blood = true;
                    flag_birthday = flag_anniversary = false;
                }
                scrollToTop();
                break;
            case "mem_map_india":
                // Only lat is checked: a null or empty latitude shows the toast, and lon is passed
                // as it is.
                if (lat != null && !lat.equals(""))
                    OpenMap(lat, lon);
                else
                    Toast.makeText(context, "No Location data", Toast.LENGTH_SHORT).show();
                break;
            case "landline_button":
                // After this step the list holds zero or one number, and an empty list makes
                // showBottomSheetDialog show its toast instead of a sheet.
                if (phoneno.size() > 0)
                    phoneno.clear();

                if (!landline1.equals(""))
                    phoneno.add(landline1);
                showBottomSheetDialog(phoneno);
                break;
            case "phone_button1":
                if (phoneno.size() > 0)
                    phoneno.clear();

                if (!phone1.equals(""))
                    phoneno.add(phone1);
                showBottomSheetDialog(phoneno);
                break;
            case "phone_button2":
                if (phoneno.size() > 0)
                    phoneno.clear();

                if (!phone2.equals(""))
                    phoneno.add(phone2);
                showBottomSheetDialog(phoneno);
                break;
            case "telephone_india_bt":
                if (phoneno.size() > 0)
                    phoneno.clear();

                // The India number is read back from the text view that onCreate filled, since no
                // field keeps it.
                if (!binding.telephoneIndiaTv.getText().toString().equals(""))
                    phoneno.add(binding.telephoneIndiaTv.getText().toString());
                showBottomSheetDialog(phoneno);
                break;
            case "mem_map":
                // Uses the Kuwait coordinates, read apart from the lat/lon pair used by the India
                // map button.
                if (lat_kuwait != null && !lat_kuwait.equals(""))
                    OpenMap(lat_kuwait, lon_kuwait);
                else
                    Toast.makeText(context, "No Location data", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Builds a geo URI whose query puts the same point under a label, e.g. "29.37" and "47.97"
     * give "geo:29.37,47.97?q=29.37%2C47.97(ABC%20Label)&z=16", where Uri.encode turns the comma
     * into %2C and the space into %20, and z=16 sets the zoom.
     */
    private void OpenMap(String latitude, String longitude) {
        String label = "ABC Label";
        String uriBegin = "geo:" + latitude + "," + longitude;
        String query = latitude + "," + longitude + "(" + label + ")";
        String encodedQuery = Uri.encode(query);
        String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
        Uri uri = Uri.parse(uriString);
        Intent map = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(map);
    }

    private void showBottomSheetDialog(ArrayList<String>list) {
        // An empty list shows a toast and no sheet; otherwise a new dialog and PhoneAdapter are
        // built on every call.
        if (list.size() > 0) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            final View sheetView = getLayoutInflater().inflate(R.layout.phone_layout, null);
            RecyclerView mRecyclerView = sheetView.findViewById(R.id.recycler_phone);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(new PhoneAdapter(context, list));

            mBottomSheetDialog.setContentView(sheetView);
            mBottomSheetDialog.show();
            mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing the field on dismiss makes onReceived ignore numbers posted after
                    // the sheet has closed.
                    mBottomSheetDialog = null;
                }
            });
        } else
            Toast.makeText(context, "No Phone number found", Toast.LENGTH_SHORT).show();

    }

    /**
     * Each menu icon that has a drawable is tinted white before the menu is shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable drawable = item.getIcon();
            if (drawable != null) {
                item.setIcon(applyTint(drawable));
            }
        }
        return true;
    }
    Drawable applyTint(Drawable icon) {
        // SRC_IN keeps the icon's shape from its alpha and paints that shape in colorWhite.
        icon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN));
        return icon;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item saves the head member as a contact and the share item sends the
        // contact text.
        if (id == R.id.action_settings) {
            Add_Contact();
            return true;
        }
        if (id==R.id.action_share)
        {
            onShareClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public void Add_Contact(){
        // A contact is offered only if the first mobile or the landline is set; the landline goes
        // in the tertiary phone slot, and email is added only when present.
        if(phone1.equals("")&&landline1.equals("")) {
            Toast.makeText(context, "No phone number", Toast.LENGTH_SHORT).show();
        }else {
            Intent i = new Intent(Intent.ACTION_INSERT);
            i.setType(ContactsContract.Contacts.CONTENT_TYPE);
            i.putExtra(ContactsContract.Intents.Insert.NAME, hof_name);
            i.putExtra(ContactsContract.Intents.Insert.PHONE, phone1);
            if (!landline1.equals(""))
                i.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, landline1);
            if (email1 != null && !email1.equals(""))
                i.putExtra(ContactsContract.Intents.Insert.EMAIL, email1);
            startActivity(i);
        }
    }
    /**
     * Asks the package manager for every activity that handles a plain-text ACTION_SEND, keeps
     * those whose package name contains one of five fixed substrings, and builds an explicit
     * intent for each that carries the name, mobile and landline. If none match, nothing is opened
     * and only a log line is printed.
     */
    public void onShareClick() {
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                Intent targetedShare = new Intent();
                String packageName = info.activityInfo.packageName;
                Log.i("Package Name", packageName);
                // Matching uses contains, so any package whose name includes one of these strings
                // is kept.
                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.whatsapp") || packageName.contains("com.facebook.orca") || packageName.contains("com.viber.voip")) {
                    targetedShare.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    targetedShare.setAction(Intent.ACTION_SEND);
                    targetedShare.setType("text/plain");
                    targetedShare.putExtra(android.content.Intent.EXTRA_TEXT, "Name:" + hof_name + "\n" + "Mobile:" + phone1 + "\n" + "Landline:" + landline1);
                    targetedShare.putExtra(android.content.Intent.EXTRA_SUBJECT, "Greenfield Parish,Riverside,Northtown");
                    targetedShare.setPackage(packageName);
                    targetedShareIntents.add(targetedShare);
                }
            }
            if (!targetedShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                // remove(0) makes the first match the chooser's main target and keeps it out of
                // the extra targets. With three matches, for example, one goes into createChooser
                // and two go into EXTRA_INITIAL_INTENTS.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Name:" + hof_name + "\n" + "Mobile:" + phone1 + "\n" + "Landline:" + landline1);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Greenfield Parish,Riverside,Northtown");
                startActivity(chooserIntent);
            } else
                System.out.println("Do not Have Intent");
        }
    }
    //To scroll the ScrollView to Top
    private void scrollToTop() {
        // Resets the outer scroll view so a freshly opened or closed section is seen from the top.
        binding.familyScroll.scrollTo(0, 0);
    }
}
