/*
 * Shows one member's location on a Google map and offers actions for it in a bottom dialog. The
 * member id comes from the "hof_id" extra, and once the map is ready UpdateMapByMember reads that
 * member from the local Database and drops a single marker. Tapping the marker opens a dialog
 * whose text setDialogData fills from the same member query. Its buttons launch an external map
 * app, pass the phone value to Util.CustomAlert, or open FamilyDetails. Each database use opens
 * its own Database, reads one cursor and closes both before returning.
 */
package com.allelia.focus_kuwait.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.MeetingLocationBinding;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.Util;

public class MeetingLocation extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    private MeetingLocationBinding binding;
    private Intent intent;
    private Handler handler;
    /**
     * Null until onMapReady runs; UpdateMapByMember does nothing while it is null.
     */
    private GoogleMap mMap;
    /**
     * Read once in onCreate. Every query, and the FamilyDetails intent, use this id rather than
     * anything taken from the tapped marker.
     */
    private String hof_id;
    private ViewGroup infoWindow;
    /**
     * These view fields are reassigned each time showBottomDialog builds a dialog, so
     * setDialogData always writes into the most recently built one.
     */
    private TextView infoTitle, infoSnippet, clergy_name;
    private ImageButton mapButton, callButton, detailButton;
    SupportMapFragment map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeetingLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar("");
        intent = getIntent();
        hof_id = intent.getStringExtra("hof_id");

        // A MapView needs the activity lifecycle forwarded to it, here and in the overrides below,
        // and onCreate must run before getMapAsync.
        binding.map1.onCreate(savedInstanceState);
        binding.map1.getMapAsync(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.map1.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map1.onResume();
    }

    @Override
    protected void onPause() {
        binding.map1.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        binding.map1.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.map1.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map1.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.meeting_location;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.setOnMarkerClickListener(this);
        // The my-location layer is turned on only when both fine and coarse location are already
        // granted; otherwise the map works without it.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        // Placing the marker here rather than in onCreate ensures mMap is set when the query runs.
        UpdateMapByMember(hof_id);
    }

    /**
     * Clears the map first, so calling this again replaces the marker instead of adding a second
     * one.
     */
    private void UpdateMapByMember(String member_id) {
        if (mMap != null) {
            mMap.clear();

            Database database = new Database(MeetingLocation.this);
            database.openToRead();
            Cursor cursor = database.getMember(member_id);
            // If the member has no row, the map stays empty and the camera does not move.
            if (cursor.moveToFirst()) {
                // Latitude and longitude are read by column name, unlike the dialog buttons below,
                // which read columns by position.
                LatLng curr = new LatLng(cursor.getDouble(cursor.getColumnIndexOrThrow("lat")), cursor.getDouble(cursor.getColumnIndexOrThrow("lon")));
                mMap.addMarker(new MarkerOptions().position(curr).title(cursor.getString(cursor.getColumnIndexOrThrow("member_name"))).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)));
                // Animates to the marker at zoom 10, which frames the surrounding area rather than
                // the street.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(curr, 10));
            }
            cursor.close();
            database.close();
        }
    }

    private void OpenMap(double lat, double lon) {
        String geoUri = "geo:" + lat + "," + lon;
        // Uri.encode escapes the comma, spaces and parentheses in the query. For example, lat 29.3
        // and lon 47.9 give a URI starting "geo:29.3,47.9?q=29.3%2C47.9", ending with "&z=16" to
        // request a closer zoom than the in-app map uses.
        Uri gmmIntentUri = Uri.parse(geoUri + "?q=" + Uri.encode(lat + "," + lon + "(ABC Label)") + "&z=16");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        startActivity(mapIntent);
    }

    public static int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 1.5 gives 15.5, which becomes 15, and 11dp gives 17.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        showBottomDialog(marker);
        // Returning true consumes the tap, so the map's default marker behaviour (its info window
        // and camera move) is replaced by the dialog.
        return true;
    }

    private void showBottomDialog(Marker marker) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.info_window);

        infoTitle=dialog.findViewById(R.id.title);
        infoSnippet=dialog.findViewById(R.id.snippet);
        clergy_name= dialog.findViewById(R.id.clergy_name);
        mapButton= dialog.findViewById(R.id.mapBtn);
        callButton= dialog.findViewById(R.id.callBtn);
        detailButton=dialog.findViewById(R.id.detailsBtn);
        // Must come after the findViewById calls above, because setDialogData writes into those
        // fields.
        setDialogData(marker);

        mapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Database database = new Database(MeetingLocation.this);
                database.openToRead();
                Cursor cursor = database.getMember(hof_id);
                if (cursor.moveToFirst()) {
                    // Reads columns 13 and 14 by position, so this depends on the column order of
                    // getMember's result.
                    OpenMap(cursor.getDouble(13), cursor.getDouble(14));
                }
                cursor.close();
                database.close();
            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Database database = new Database(MeetingLocation.this);
                database.openToRead();
                Cursor cursor = database.getMember(hof_id);
                if (cursor.moveToFirst()) {
                    // Column 6 is read by position. An empty value shows a toast instead of
                    // calling Util.CustomAlert.
                    if (!cursor.getString(6).equals("")) {
                        Util.CustomAlert(MeetingLocation.this, cursor.getString(6));
                    } else {
                        Toast.makeText(MeetingLocation.this, "Phone number not available", Toast.LENGTH_SHORT).show();
                    }
                }
                cursor.close();
                database.close();
            }
        });

        detailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(MeetingLocation.this, FamilyDetails.class);
                // Forwards the same member id this activity received.
                intent.putExtra("hof_id", hof_id);
                startActivity(intent);
            }
        });

        dialog.show();
        // Window settings are applied after show() so they act on the displayed window: full
        // width, wrapped height, transparent background, the custom animation style, and pinned to
        // the bottom.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    /**
     * Runs over every row getMember returns. The first row sets the title, the address and the
     * first column-2 value; each later row advances the cursor and appends its column-2 value
     * after a comma. For example, three rows with values A, B and C give "A,B,C". With no rows,
     * the views keep their layout text.
     */
    void setDialogData(Marker marker){
        Database database = new Database(MeetingLocation.this);
        database.openToRead();
        Cursor cursor = database.getMember(hof_id);
        String clergy="";
        if (cursor.moveToFirst()) {
            for(int i=0;i<cursor.getCount();i++) {
                if(i==0) {
                    infoTitle.setText(cursor.getString(1));
                    infoSnippet.setText(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                    clergy=cursor.getString(2);
                }else{
                    cursor.moveToNext();
                    clergy=clergy+","+cursor.getString(2);
                }
            }

            clergy_name.setText(clergy);

        }
        cursor.close();
        database.close();

    }



}
