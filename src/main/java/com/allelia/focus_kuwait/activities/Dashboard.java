/*
 * Runs the home screen: a grid of nine tiles that each open another screen through a
 * press-and-release spring effect, a side drawer with account and location actions, a flash-news
 * line, and a header picture that the user can replace. Flash news is synced from the server into
 * a local database on each resume, then read back and joined into one string. The location actions
 * chain asynchronously: a permission check, a location-settings check, a map picker, then a post
 * of the picked coordinates to one of two endpoints, with iskuwait_location carrying the choice
 * across those steps. The picture flow runs camera or gallery, then a crop screen, then a
 * multipart upload. Its steps share the file and uriSavedImage fields, and onActivityResult routes
 * each result by its request code.
 */
package com.allelia.focus_kuwait.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.SquareLayout;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.AppBarDashboardBinding;
import com.allelia.focus_kuwait.databinding.DashboardBinding;
import com.allelia.focus_kuwait.databinding.DashboardMainBinding;
import com.allelia.focus_kuwait.databinding.FooterDrawerBinding;
import com.allelia.focus_kuwait.databinding.NavHeaderDashboardBinding;
import com.allelia.focus_kuwait.model.LocationData;
import com.allelia.focus_kuwait.model.RequestData;
import com.allelia.focus_kuwait.model.flashnews.FlashNewsResponse;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.CustomDialog1;
import com.allelia.focus_kuwait.util.Interfaces;
import com.allelia.focus_kuwait.util.MyBounceInterpolator;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.RoundedTransformation;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;
import com.squareup.picasso.Picasso;
import com.sucho.placepicker.AddressData;
import com.sucho.placepicker.PlacePicker;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives drawer selections through onNavigationItemSelected, which init registers.
 */
public class Dashboard extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The first back press sets this, and a delayed task clears it 2000 ms later; a second press
     * while it is set leaves the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private RelativeLayout company_logo;
    /**
     * One spring per tile. attachSpring binds each one to its tile's scale and touch handling, and
     * all of them come from the single SpringSystem created in onCreate.
     */
    private Spring spring1, spring2, spring3, spring4, spring5, spring6, spring7, spring8, spring9;
    NavigationView navView;
    /**
     * dBinding is the root set as the content view; aDBinding, fDBinding and navBinding are its
     * app bar, drawer footer and drawer header, and binding is the dashboard nested in the app
     * bar.
     */
    private DashboardMainBinding dBinding;
    private NavHeaderDashboardBinding navBinding;
    private DashboardBinding binding;
    private FooterDrawerBinding fDBinding;
    private AppBarDashboardBinding aDBinding;
    /**
     * folder is the app directory on external storage, created in onCreate. file is the
     * profile.jpg inside it, set when the user picks camera or gallery; the crop fallback writes
     * it and uploadImage sends it. getBitmapFromData may point it at the cropper's own output path
     * instead.
     */
    private File folder, file;
    /**
     * Either the content URI handed to the camera or the URI a gallery pick returned; in both
     * cases it is the input passed to the crop screen.
     */
    private Uri uriSavedImage;
    /**
     * uploadImage creates a new one for each upload, and the upload callback dismisses it.
     */
    private ProgressDialog progressBar;
    private int progressBarStatus = 0;
    private ImageView upload_img;
    /**
     * Request codes. Each has its own value so that onActivityResult and
     * onRequestPermissionsResult can tell which flow a result belongs to.
     */
    private final int SELECT_PICTURE = 100;
    private final int SELECT_CAMERA = 104;
    private final int CROP_PIC = 105;
    private final int PERMISSION_CODE = 102;
    private final int LOCATION_PERMISSION_CODE = 119;
    private final int REQUEST_PLACE_PICKER = 120;
    private final int REQUEST_CHECK_SETTINGS = 121;

    /**
     * True when the user chose the Kuwait location item. It decides both which picker opens and
     * which endpoint receives the coordinates, so it must stay unchanged until the picker result
     * has been posted.
     */
    private boolean iskuwait_location=false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DashboardBinding.inflate(getLayoutInflater());
        dBinding = DashboardMainBinding.inflate(getLayoutInflater());
        // From here on, binding is the dashboard layout nested in the main layout's app bar, so
        // its views are the ones setContentView shows below.
        aDBinding = dBinding.appBarDashboard;
        binding = aDBinding.dashboard;
        fDBinding = dBinding.footerDrawer;
        navBinding = dBinding.navHeaderDashboard;
        navView = dBinding.navView;

    /*
    This will Inflate the layout called Main Layout
    */
        setContentView(dBinding.getRoot());

        binding.flashNews.setSelected(true);

        // init reads navView and navBinding, so it has to run after those fields are taken from
        // the bindings above.
        init();
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // Camera and crop output for the profile picture is kept in this directory; mkdirs runs
        // only when the directory is missing.
        folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/focus_kuwait/");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);

        myAnim.setInterpolator(interpolator);

        // One shared animation object starts on all nine tiles, so they bounce together.
        binding.menu1.startAnimation(myAnim);
        binding.menu2.startAnimation(myAnim);
        binding.menu3.startAnimation(myAnim);
        binding.menu4.startAnimation(myAnim);
        binding.menu5.startAnimation(myAnim);
        binding.menu6.startAnimation(myAnim);
        binding.menu7.startAnimation(myAnim);
        binding.menu8.startAnimation(myAnim);
        binding.menu9.startAnimation(myAnim);

        // A single SpringSystem drives all nine springs.
        SpringSystem springSystem = SpringSystem.create();
        spring1 = springSystem.createSpring();
        spring2 = springSystem.createSpring();
        spring3 = springSystem.createSpring();
        spring4 = springSystem.createSpring();
        spring5 = springSystem.createSpring();
        spring6 = springSystem.createSpring();
        spring7 = springSystem.createSpring();
        spring8 = springSystem.createSpring();
        spring9 = springSystem.createSpring();

        // Pairs each spring with its tile and with the screen that a release on that tile
        // launches.
        attachSpring(spring1, binding.menu1, AboutChurchViewPager.class);
        attachSpring(spring2, binding.menu2, ChurchOrganisations.class);
        attachSpring(spring3, binding.menu3, ParishDirectory.class);
        attachSpring(spring4, binding.menu4, BirthdayAnniversary.class);
        attachSpring(spring5, binding.menu5, Announcement.class);
        attachSpring(spring6, binding.menu6, PrayerMeeting.class);
        attachSpring(spring7, binding.menu7, Classifieds.class);
        attachSpring(spring8, binding.menu8, AchanMessage.class);
        attachSpring(spring9, binding.menu9, ChurchOrganisation.class);

        // When the activity starts with an "Announcement" extra, the announcement screen opens on
        // top at once, so back returns here.
        if (getIntent().hasExtra("Announcement")) {
            Intent i = new Intent(this, Announcement.class);
            startActivity(i);
        }

        // The footer logo opens a fixed web address in a browser.
        fDBinding.companyLogo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/"));
                startActivity(browserIntent);

            }
        });

        // The menu button opens the drawer from the start edge.
        binding.menuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dBinding.drawerLayout.openDrawer(Gravity.START);
            }
        });
        // Tapping the header picture starts the permission check and then the camera or gallery
        // chooser.
        navBinding.profileImage.setOnClickListener(v -> selectImage());
    }

    /**
     * Shows the loading dialog, then compares two stamps from shared preferences: the server's
     * flash-news stamp and the stamp of the last applied sync. When they differ, it requests
     * changes, applies them to the local table and rebuilds the text. When they match, it makes no
     * request and rebuilds the text from the local table. Each path hides the dialog before it
     * sets the text.
     */
    private void fetchFlashnews() {
        ShowDialog(true);
        if (!SharedPrefsUtils.get_flashnews_server(context).equals(SharedPrefsUtils.get_flashnews_date(context))) {
            // The request carries the platform name, the device's ANDROID_ID, a key from
            // CommonUtil, and the stamp of the last applied sync.
            RequestData requestData = new RequestData("android", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), CommonUtil.generateKey(context), SharedPrefsUtils.get_flashnews_date(context));
            Call<FlashNewsResponse> mService = RestManager.FlashNews(context, requestData);
            mService.enqueue(new Callback<FlashNewsResponse>() {
                @Override
                public void onResponse(Call<FlashNewsResponse> call, Response<FlashNewsResponse> response) {
                    ShowDialog(false);
                    // The database is opened for writing once for the whole batch and closed once
                    // afterwards, whatever the status.
                    Database db = new Database(context);
                    db.openToWrite();
                    // Rows are applied only when status is 1. The stored date advances only after
                    // every row is applied, so any other status or an HTTP error leaves it
                    // unchanged and the next resume asks again.
                    if (response.body() != null && response.body().getStatus() == 1) {
                        // Rows are applied in response order, so when an id appears twice the
                        // later row decides its final state.
                        for (int i = 0; i < response.body().getFlashnews().size(); i++) {
                            // A row whose del_status is "1" is removed; any other row is updated
                            // or inserted.
                            if (response.body().getFlashnews().get(i).getDel_status().equals("1")) {
                                db.delete_flashnews(response.body().getFlashnews().get(i).getId());
                            } else {
                                long update = db.update_flashnews(response.body().getFlashnews().get(i).getId(),
                                        response.body().getFlashnews().get(i).getNews(),
                                        response.body().getFlashnews().get(i).getDisplay_status(),
                                        response.body().getFlashnews().get(i).getLast_modified());
                                // An update result of 0 counts as a missing row, so the same
                                // values are then inserted under that id.
                                if (update == 0) {
                                    db.insert_flashnews(response.body().getFlashnews().get(i).getId(),
                                            response.body().getFlashnews().get(i).getNews(),
                                            response.body().getFlashnews().get(i).getDisplay_status(),
                                            response.body().getFlashnews().get(i).getLast_modified());
                                }
                            }
                        }
                        // The server's modified date becomes the stored stamp. On a later resume,
                        // a match between it and the stored server stamp skips the request.
                        SharedPrefsUtils.set_flashnews_date(context, response.body().getModified_date());
                    }
                    db.close();
                    // The text is rebuilt from the database rather than from the response, so it
                    // also shows rows kept from earlier syncs.
                    binding.flashNews.setText(getFlashNews());
                }

                @Override
                public void onFailure(Call<FlashNewsResponse> call, Throwable t) {
                    ShowDialog(false);
                    // On failure the local rows are still shown, so the line keeps the last synced
                    // news without a connection.
                    binding.flashNews.setText(getFlashNews());
                    Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ShowDialog(false);
            // No request is made here; the text comes from the rows already stored.
            binding.flashNews.setText(getFlashNews());
        }

    }

    /**
     * Reads each row returned by get_flashnews in cursor order and joins the flash_content values,
     * with "   |   " between them. Rows A, B and C give "A   |   B   |   C"; a single row gives
     * just its text; no rows give an empty string.
     */
    private String getFlashNews() {
        Database db = new Database(this);
        db.openToRead();
        int j = 0;
        StringBuilder finalString = new StringBuilder();
        Cursor flashNews = db.get_flashnews();
        if (flashNews.moveToFirst()) {
            do {
                j++;
                // j counts the rows read so far, so the separator goes before every row after the
                // first.
                if (j > 1) {
                    finalString.append("   |   " + flashNews.getString(flashNews.getColumnIndexOrThrow("flash_content")));
                } else {
                    finalString.append(flashNews.getString(flashNews.getColumnIndexOrThrow("flash_content")));
                }
            } while (flashNews.moveToNext());
        }
        // The cursor is closed before the database that produced it.
        flashNews.close();
        db.close();
        return finalString.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // News is synced each time this screen returns to the foreground, not only when it is
        // created.
        fetchFlashnews();
        // Clears the checked state of every drawer item, so none stays highlighted after the user
        // returns from the screen it opened.
        int size = navView.getMenu().size();
        for (int i = 0; i < size; i++) {
            navView.getMenu().getItem(i).setChecked(false);
        }
    }

    /**
     * Registers this activity for drawer selections and fills the drawer header with the stored
     * user name, phone and unit.
     */
    private void init() {
        navView.setNavigationItemSelectedListener(this);
        dBinding.navView.setNavigationItemSelectedListener(this);
        navBinding.username.setText(SharedPrefsUtils.getUsername(context));
        navBinding.usermobile.setText(SharedPrefsUtils.getUserphone(context));
        navBinding.pgName.setText(SharedPrefsUtils.getUnit(context));
        // The picture loads only when a stored picture address exists; otherwise the header keeps
        // its layout image. Picasso shows no_person while loading, rounds the corners and crops to
        // a 70 dp square.
        if (!SharedPrefsUtils.getProfilePic(context).equals("")) {
            Picasso.get()
                    .load(SharedPrefsUtils.getProfilePic(context))
                    .placeholder(R.drawable.no_person)
                    .transform(new RoundedTransformation(10, 4))
                    .resize(CommonUtil.convertDpToPixel(70, context), CommonUtil.convertDpToPixel(70, context))
                    .centerCrop()
                    .into(navBinding.profileImage);
        }
    }

    @Override
    public void onBackPressed() {
        // Closing the drawer does not end this press: the same press still arms the exit or
        // performs it below.
        if (dBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            dBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        if (doubleBackToExitPressedOnce) {
            // A second press inside the window goes through the normal back handling and leaves
            // the screen.
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();

        // Clears the flag 2000 ms later, so the second press has to come within two seconds of the
        // first.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Logout asks first. Only Yes clears the stored preferences, opens Login with CLEAR_TOP
        // and NEW_TASK, and finishes this screen; No just closes the prompt.
        if (id == R.id.logout) {
            AlertDialog.Builder adb = new AlertDialog.Builder(Dashboard.this);
            adb.setMessage("Are you sure want to Logout?");
            adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPrefsUtils.removePreference(context);
                    Intent in = new Intent(Dashboard.this, Login.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(in);
                    finish();
                }
            });
            adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            adb.create().show();
        } else if (id == R.id.member_info) {
            // Opens family details for the logged-in user by passing the stored user id as hof_id.
            Intent i = new Intent(context, FamilyDetails.class);
            i.putExtra("hof_id", SharedPrefsUtils.getUser_id(context));
            startActivity(i);
        } else if (id == R.id.change_pass) {
            startActivity(new Intent(this, ChangePassword.class));
        } else if (id == R.id.about) {
            startActivity(new Intent(this, AboutDeveloper.class));
        }else if (id == R.id.update_location){
            iskuwait_location=false;
            checkPermission();
        }else if (id==R.id.update_location_kuwait){
            iskuwait_location=true;
            checkPermission();
        }
        // Every selection, including the logout prompt, closes the drawer and is reported as
        // handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Opens the map picker at the first coordinate pair with zoom 12, returning only coordinates;
     * the result arrives under REQUEST_PLACE_PICKER. It runs when iskuwait_location is true.
     */
    private void showPlacePicker() {

        Intent placePicker = new PlacePicker.IntentBuilder()
                .setLatLong(29.376662410376092, 47.97809007566564) // Initial Latitude and Longitude the Map will load into
                .showLatLong(true) // Show Coordinates in the Activity
                .setMapZoom(12.0f) // Map Zoom Level
                .setAddressRequired(true) // Set If return only Coordinates or Address too
                .hideMarkerShadow(true) // Hides the shadow under the map marker
                .setMarkerDrawable(R.drawable.marker) // Change the default Marker Image
                .setMarkerImageImageColor(R.color.colorPrimary)
                .setFabColor(R.color.colorPrimary)
                .setPrimaryTextColor(R.color.colorBlack) // Change text color of Shortened Address
                .setSecondaryTextColor(R.color.colorBlack) // Change text color of full Address
                .onlyCoordinates(true) //to return only latlon
                .hideLocationButton(true) //to hide location button
                .build(Dashboard.this);

        startActivityForResult(placePicker, REQUEST_PLACE_PICKER);
    }

    /**
     * Differs from showPlacePicker only in its starting coordinates and runs when
     * iskuwait_location is false. Both pickers share one request code, so only the flag tells
     * their results apart.
     */
    private void showIndiaPlacePicker() {

        Intent placePicker = new PlacePicker.IntentBuilder()
                .setLatLong(10.00475763856576, 76.31305273546207) // Initial Latitude and Longitude the Map will load into
                .showLatLong(true) // Show Coordinates in the Activity
                .setMapZoom(12.0f) // Map Zoom Level
                .setAddressRequired(true) // Set If return only Coordinates or Address too
                .hideMarkerShadow(true) // Hides the shadow under the map marker
                .setMarkerDrawable(R.drawable.marker) // Change the default Marker Image
                .setMarkerImageImageColor(R.color.colorPrimary)
                .setFabColor(R.color.colorPrimary)
                .setPrimaryTextColor(R.color.colorBlack) // Change text color of Shortened Address
                .setSecondaryTextColor(R.color.colorBlack) // Change text color of full Address
                .onlyCoordinates(true) //to return only latlon
                .hideLocationButton(true) //to hide location button
                .build(Dashboard.this);

        startActivityForResult(placePicker, REQUEST_PLACE_PICKER);
    }


    /**
     * Builds a balanced-power request with 10000 ms and 5000 ms intervals only to check whether
     * the device location settings satisfy it; no updates are requested here. On success, the
     * picker chosen by iskuwait_location opens. If the user can change the settings, a system
     * dialog appears, and its result returns as REQUEST_CHECK_SETTINGS.
     */
    protected void createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // Passing the activity ties each listener to its lifecycle, so the listener is removed
        // when the activity stops.
        task.addOnSuccessListener(this, locationSettingsResponse -> {
            if (iskuwait_location){
                showPlacePicker();
            }else {
                showIndiaPlacePicker();
            }

        });

        task.addOnFailureListener(this, e -> {
            // Only a resolvable failure gets a dialog; any other failure ends the flow with no
            // message.
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(Dashboard.this,
                            REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.printStackTrace();
                }
            }
        });
    }


    /**
     * Requests fine location through Dexter, and a grant moves on to the settings check. A
     * permanent denial offers the app's settings page, started for LOCATION_PERMISSION_CODE, so
     * returning from it runs this check again. A denial that is not permanent starts the request
     * again at once.
     */
    private void checkPermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        createLocationRequest();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            new AlertDialog.Builder(Dashboard.this).setTitle("Permission Required").setMessage("Location permission is required to get user location. Click Yes to grant permission").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); //Open the specific App Info page:
                                    intent.setData(Uri.fromParts("package", getPackageName(), null)); //The URI to the installed App
                                    startActivityForResult(intent, LOCATION_PERMISSION_CODE); // Come back to Activity for Result

                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(context,
                                            "Can't get location without granting permission", Toast.LENGTH_SHORT).show();

                                }
                            }).setIcon(android.R.drawable.ic_dialog_alert).show();
                        } else {
                            checkPermission();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues with the system prompt without showing an explanation first.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }


    /**
     * Links a spring to a tile's scale and launches activityClass when the finger lifts. The
     * spring value 0 to 1 maps linearly to scale 1 to 0.8; a value of 0.5 gives 0.9, so a full
     * press shrinks the tile to 80 % and a release springs it back.
     */
    private void attachSpring(final Spring spring, final SquareLayout squarelayout, final Class activityClass) {
        spring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {
                // On each update of the spring value, we adjust the
                // scale of the view to match the current value of the
                // spring. The spring rest state is 0, so we invert
                // the value to cause the view to shrink when the
                // spring is pulled.
                float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1,
                        0.8);

                squarelayout.setScaleX(mappedValue);
                squarelayout.setScaleY(mappedValue);
            }

        });
        squarelayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Pressing drives the spring toward 1, which shrinks the tile.
                        spring.setEndValue(1);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Releasing drives it back toward 0 and opens the tile's target screen.
                        spring.setEndValue(0);
                        Intent i = new Intent(Dashboard.this, activityClass);
                        startActivity(i);
                        break;
                }
                // Returning true consumes the events, so this listener keeps getting the rest of
                // the gesture through its up event.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dashboard_main;
    }


    /**
     * Adds crop extras to the given intent and returns that same intent. return-data asks the
     * cropper to put the bitmap in the "data" extra, which getBitmapFromData falls back to when
     * the returned URI does not decode.
     */
    private Intent getCropIntent(Intent intent) {

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 0);
        intent.putExtra("aspectY", 0);
        intent.putExtra("return-data", true);

        return intent;
    }

    /**
     * Shows the chooser only when CommonUtil reports the permissions allowed; otherwise it
     * requests them. After a grant, the PERMISSION_CODE branch of onRequestPermissionsResult calls
     * this method again. Both choices point file at profile.jpg in the app folder, so each new
     * picture replaces the last.
     */
    private void selectImage() {
        if (!CommonUtil.isPermissionAllowed(context)) {
            CommonUtil.requestPermission(this);

        } else {

            CustomDialog1 customDialog1 = new CustomDialog1(context, true, "Choose", new Interfaces.CustomDialogListener() {
                @Override
                public void onCameraClick() {
                    file = new File(folder.getPath(), "profile.jpg");
                    camera_capture();
                }

                @Override
                public void onGalleryClick() {
                    file = new File(folder.getPath(), "profile.jpg");
                    pickPhoto();
                }

                @Override
                public void onCancel() {
                }
            });
            customDialog1.show();
        }
    }


    /**
     * file must already be set, which selectImage's camera choice does, because the provider URI
     * is built from it.
     */
    public void camera_capture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera writes the full image into file, which the SELECT_CAMERA branch then sends to
        // cropping. Other apps get file through the FileProvider's content URI and a grant.
        uriSavedImage = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, SELECT_CAMERA);
    }

    /**
     * The result returns as SELECT_PICTURE, and its URI then goes to cropping.
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_PICTURE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CODE:
                // The chooser reopens only when the first two results are both granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED)

                {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_LONG).show();
                    selectImage();

                } else if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_DENIED
                        || grantResults[1] == PackageManager.PERMISSION_DENIED))

                {
                    // After a denial, when neither the camera nor the storage rationale should be
                    // shown, the system will not prompt again, so the user is offered the app
                    // settings page; otherwise the permissions are requested again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA) &&
                            !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        new AlertDialog.Builder(this).setTitle("Permission Required").setMessage("Without the permission the app is unable to run smoothly.Are you sure you want to deny this permission").setPositiveButton("RE-TRY", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); //Open the specific App Info page:
                                intent.setData(Uri.fromParts("package", context.getPackageName(), null)); //The URI to the installed App
                                // The settings page opens with startActivity rather than for a
                                // result, so coming back does not resume the flow; the user taps
                                // the picture again.
                                context.startActivity(intent);

                            }
                        }).setNegativeButton("I'M SURE", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(context,
                                        "Cannot upload documents", Toast.LENGTH_SHORT).show();

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();

                    } else {
                        CommonUtil.requestPermission(this);
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            // Each request code continues its own flow. Gallery and camera results go to the crop
            // screen, and the crop result is saved and uploaded. The location codes resume the
            // permission, settings or posting steps. The outer catch logs any exception a branch
            // throws, such as one from a null data intent, instead of letting it escape.
            switch (requestCode) {
                case SELECT_PICTURE:
                    if (resultCode == RESULT_OK) {
                        // The picked URI replaces uriSavedImage and is sent to the crop screen,
                        // whose result comes back as CROP_PIC.
                        uriSavedImage = data.getData();
                        Intent in = new Intent("com.android.camera.action.CROP");
                        in.setDataAndType(uriSavedImage, "image/*");
                        startActivityForResult(getCropIntent(in), CROP_PIC);
                    }
                    break;
                case SELECT_CAMERA:
                    if (resultCode == RESULT_OK) {
                        // The camera wrote to uriSavedImage, set in camera_capture, so that same
                        // URI is cropped; the read grant lets the cropper open the provider's
                        // file.
                        Intent cropin = new Intent("com.android.camera.action.CROP");
                        cropin.setDataAndType(uriSavedImage, "image/*");
                        cropin.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivityForResult(getCropIntent(cropin), CROP_PIC);
                    }
                    break;
                case CROP_PIC:
                    // Only the data intent is checked here, not resultCode. The bitmap has to be
                    // saved into file before the upload reads it.
                    if (data != null) {
                        getBitmapFromData(data);
                        // Uploads the file field, which getBitmapFromData may have pointed at the
                        // cropper's output path.
                        uploadImage(file);
                    }
                    break;
                case LOCATION_PERMISSION_CODE:
                    try {
                        // Returning from the settings page re-runs the check whatever resultCode
                        // is, so a grant made there continues the flow.
                        checkPermission();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_PLACE_PICKER:
                    try {
                        if (resultCode == RESULT_OK) {
                            // The picker returns AddressData under "ADDRESS_INTENT"; its latitude
                            // and longitude are sent as strings, together with a generated key and
                            // the stored user id.
                            AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");
                            try {
                                LocationData locationData;
                                locationData = new LocationData("android", CommonUtil.generateKey(this), String.valueOf(addressData.getLatitude()),
                                        String.valueOf(addressData.getLongitude()), SharedPrefsUtils.getUser_id(context));

                                // The flag set in onNavigationItemSelected picks the endpoint, and
                                // both branches handle the reply the same way.
                                if (iskuwait_location){
                                    Call<JsonObject> call = RestManager.UpdateLocationKuwait(context, locationData);
                                    call.enqueue(new Callback<JsonObject>() {
                                        @Override
                                        public void onResponse(Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                                            ShowDialog(false);
                                            // Both status branches toast the server's "response"
                                            // text, so the user sees the server's own message
                                            // either way.
                                            if (response.body().get("status").getAsInt() == 1) {
                                                Toast.makeText(context, response.body().get("response").getAsString(), Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context, response.body().get("response").getAsString(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<JsonObject> call, @NotNull Throwable t) {
                                            ShowDialog(false);
                                            // A failed call is not re-sent; the user is told and
                                            // can pick the place again.
                                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                    // The loading dialog is shown after the call is queued, and
                                    // the callbacks hide it.
                                    ShowDialog(true);
                                }else {
                                    Call<JsonObject> call = RestManager.UpdateLocation(context, locationData);
                                    call.enqueue(new Callback<JsonObject>() {
                                        @Override
                                        public void onResponse(Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                                            ShowDialog(false);
                                            if (response.body().get("status").getAsInt() == 1) {
                                                Toast.makeText(context, response.body().get("response").getAsString(), Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context, response.body().get("response").getAsString(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<JsonObject> call, @NotNull Throwable t) {
                                            ShowDialog(false);
                                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                    ShowDialog(true);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_CHECK_SETTINGS:
                    try {
                        // The settings check is repeated only when the dialog was accepted;
                        // declining it ends the flow.
                        if (resultCode == RESULT_OK) createLocationRequest();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries to decode the returned URI as a file path first; when it decodes, that file holds the
     * cropped image and becomes the file uploaded. Only when that yields no bitmap is the "data"
     * extra compressed to file as JPEG at quality 90.
     */
    public void getBitmapFromData(Intent data) {
        Uri fullPhotoUri = data.getData();
        Bitmap bitmap = null;
        if (fullPhotoUri != null) {
            // decodeFile gives null when the path is not a readable image, which sends control to
            // the extras fallback below.
            bitmap = BitmapFactory.decodeFile(fullPhotoUri.getPath());
            if (bitmap != null) file = new File(fullPhotoUri.getPath());
        }
        if (bitmap == null) {

            Bundle extras = data.getExtras();

            if (extras != null) {
                Bitmap bitmapFromCropper = (Bitmap) extras.get("data");
                // Writes into the profile.jpg that selectImage chose. Try-with-resources closes
                // the stream even when compress throws.
                try (FileOutputStream fs = new FileOutputStream(file)) {

                    bitmapFromCropper.compress(Bitmap.CompressFormat.JPEG, 90, fs);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Posts file as multipart to the imageupload.php endpoint, with a JSON "param" string marking
     * an android profile upload. Progress shows in a horizontal dialog measured in bytes: the
     * maximum is the file length and each callback sets the bytes sent, so a 200000-byte file
     * shows half at 100000 bytes. On completion the dialog is dismissed, and the server's status
     * decides what the user sees.
     */
    private void uploadImage(final File file) {
        String param = CommonUtil.CreateJsonParameter(this, "upload", "os", "android", "image_type", "profile");
        progressBar = new ProgressDialog(this);
        // Cancelling hides only the dialog; the upload still runs, and its callback still fires.
        progressBar.setCancelable(true);
        progressBar.setMessage("Uploading File...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressBar.setProgress(0);
        progressBar.setMax((int) file.length());
        Drawable drawable = getResources().getDrawable(R.drawable.custom_progressbar);
        progressBar.setProgressDrawable(drawable);
        progressBarStatus = 0;
        Ion.with(this)
                .load(RestManager.url + "imageupload.php")
                .uploadProgress(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {

                        Log.e("Uploaded  :  " + downloaded, "total   : " + total);

                        // Sets the bytes sent so far against the maximum of the file length set
                        // above.
                        progressBar.setProgress((int) (downloaded));
                    }
                })
                .setMultipartParameter("param", param)
                .setMultipartFile("profile", "image/*", file)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, final JsonObject result) {
                        // upload done
                        progressBar.dismiss();
                        try {
                            // Only status 1 shows a dialog. Another status shows nothing; a null
                            // result, from a failed upload, shows a toast.
                            if (result.get("status").getAsInt() == 1) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this);
                                builder.setTitle("Profile Image Upload");
                                builder.setMessage(result.get("message").getAsString());
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The new picture address is stored and loaded only when
                                        // OK is pressed; closing the dialog another way keeps the
                                        // old header picture.
                                        SharedPrefsUtils.setProfile_pic(context, result.get("profile_pic").getAsString());
                                        Picasso.get()
                                                .load(SharedPrefsUtils.getProfilePic(context)).placeholder(R.drawable.person)
                                                .transform(new RoundedTransformation(10, 4))
                                                .resize(CommonUtil.convertDpToPixel(70, context), CommonUtil.convertDpToPixel(70, context))
                                                .centerCrop()
                                                .into(navBinding.profileImage);
                                    }
                                });
                                builder.create().show();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            Toast.makeText(context, "Profile image upload failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // The dialog is shown after the request has started, and the completion callback dismisses
        // it.
        progressBar.show();
    }

}
