/*
 * Fills a contact screen from the parish row and an about text, then turns taps on its buttons
 * into dial, browse, mail and map intents. onViewCreated reads the database once to set the
 * address, the joined phone and landline numbers, the website, the email and the HTML about
 * content, then wires five click listeners, each calling button with a fixed name. button re-reads
 * the parish row for the phone, landline and map cases, but takes the website and email from the
 * text already shown, so it relies on onViewCreated having filled those views.
 */
package com.allelia.focus_kuwait.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.ContactUsBinding;

import java.util.ArrayList;

public class FragmentContact extends Fragment {
    /**
     * Stored by newInstance; nothing in this class reads it back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private ContactUsBinding binding;

    public FragmentContact() {    }

    public static FragmentContact newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentContact fragment = new FragmentContact();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactUsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Database database = new Database(getContext());
        database.openToRead();

        Cursor cursor = database.get_Parish();
        // Only the first parish row is used; with no row every field keeps whatever the layout
        // sets.
        if(cursor.moveToFirst()){
            binding.address.setText(cursor.getString(cursor.getColumnIndexOrThrow("focus_address")));
            // An empty focus_phone leaves the field untouched, and the next step checks the same
            // column to decide whether a comma is needed.
            if(!cursor.getString(cursor.getColumnIndexOrThrow("focus_phone")).equals("")) {
                binding.parishPhoneNo.setText(
                        cursor.getString(cursor.getColumnIndexOrThrow("focus_phone")));
            }
            // The second number follows the first after a comma, or stands alone when the first is
            // empty. For example, "111" and "222" show as "111,222".
            if (!cursor.getString(cursor.getColumnIndexOrThrow("focus_phone1")).equals("")) {
                binding.parishPhoneNo.setText((cursor.getString(cursor.getColumnIndexOrThrow("focus_phone")).equals("") ? "" : binding.parishPhoneNo.getText()+",")+cursor.getString(cursor.getColumnIndexOrThrow("focus_phone1")));
            }
            // Landlines follow the same joining rule as the phones: "333" with "" shows "333", and
            // "" with "444" shows "444".
            if(!cursor.getString(cursor.getColumnIndexOrThrow("focus_landline1")).equals("")){
                binding.parishLandNo.setText(
                        cursor.getString(cursor.getColumnIndexOrThrow("focus_landline1")));
            }
            if (!cursor.getString(cursor.getColumnIndexOrThrow("focus_landline2")).equals("")) {
                binding.parishLandNo.setText((cursor.getString(cursor.getColumnIndexOrThrow("focus_landline1")).equals("") ? "" : binding.parishLandNo.getText() + ",") + cursor.getString(cursor.getColumnIndexOrThrow("focus_landline2")));

            }
            binding.websiteParish.setText(
                    cursor.getString(cursor.getColumnIndexOrThrow("focus_website")));

            binding.parishEmail.setText(
                    cursor.getString(cursor.getColumnIndexOrThrow("focus_email")));
        }
        cursor.close();


        Cursor cur = database.getAboutById("1");
        // moveToLast takes the last row returned for id "1"; Html.fromHtml turns the stored markup
        // into styled text.
        if (cur.moveToLast()){
            binding.aboutContent.setText(Html.fromHtml(cur.getString(cur.getColumnIndexOrThrow("content"))));
        }
        cur.close();
        database.close();

        //parish phone number click listener
        binding.parishPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button("parish_phone");
            }
        });

        //parish landline click listener
        binding.parishLandBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                button("parish_land_bt");
            }
        });

        //parish website link click listener
        binding.parishWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button("parish_website");
            }
        });

        //parish email id click listener to send message to parish email id
        binding.parishEmailBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button("parish_email_bt");
            }
        });

        //parish map showing location of parish by latitude and longitude
        binding.parishMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button("parish_map");
            }
        });
    }

    /**
     * Every tap opens a fresh Database, and each case closes it. The phone, landline and map cases
     * read the parish row again.
     */
    public void button(String buttonName) {
        Database database = new Database(getContext());
        database.openToRead();
        ArrayList<CharSequence> numbers = new ArrayList<>();
        // numbers serves both dialog cases and starts empty on every call.
        switch (buttonName) {
            case "parish_phone":
                Cursor cursor = database.get_Parish();
                // Empty numbers are skipped, so the dialog lists zero to two entries; with both
                // empty it has nothing to pick.
                if (cursor.moveToFirst()) {
                    if (!cursor.getString(cursor.getColumnIndexOrThrow("focus_phone")).equals(""))
                        numbers.add(cursor.getString(cursor.getColumnIndexOrThrow("focus_phone")));
                    if (!cursor.getString(cursor.getColumnIndexOrThrow("focus_phone1")).equals(""))
                        numbers.add(cursor.getString(cursor.getColumnIndexOrThrow("focus_phone1")));
                    CharSequence phone[] = numbers.toArray(new CharSequence[numbers.size()]);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Select Phone number");
                    // The listener uses which as an index into phone; ACTION_DIAL only opens the
                    // dialer with the tel: number filled in, it does not place the call.
                    builder.setItems(phone, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String number = String.valueOf(phone[which]);
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                            startActivity(intent);
                        }
                    });
                    builder.show();
                }
                cursor.close();
                database.close();
                break;
            case "parish_land_bt":
                 // Same dialog as the phone case, built from landline1 then landline2.
                 cursor = database.get_Parish();
                if (cursor.moveToFirst()) {
                    if (!cursor.getString(cursor.getColumnIndexOrThrow("focus_landline1")).equals(""))
                        numbers.add(cursor.getString(cursor.getColumnIndexOrThrow("focus_landline1")));
                    if (!cursor.getString(cursor.getColumnIndexOrThrow("focus_landline2")).equals(""))
                        numbers.add(cursor.getString(cursor.getColumnIndexOrThrow("focus_landline2")));
                    CharSequence phone[] = numbers.toArray(new CharSequence[numbers.size()]);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Select Phone number");
                    builder.setItems(phone, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String number = String.valueOf(phone[which]);
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                            startActivity(intent);

                        }
                    });
                    builder.show();

                }

                cursor.close();
                database.close();
                break;
            case "parish_website":
                // Reads the text that onViewCreated placed in the view, not the database.
                String website = binding.websiteParish.getText().toString();
                String url;
                // prefix a scheme only when a non-empty address has none
                if (!website.equals("") && !website.toLowerCase().contains("http://") && !website.toLowerCase().contains("https://")) {
                    url = "http://" + website;
                } else {
                    url = website;
                }
                // url is empty only when website was, and then nothing is opened.
                if (!url.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                database.close();
                break;
            case "parish_email_bt":
                String email = binding.parishEmail.getText().toString();
                // An empty email opens nothing; otherwise ACTION_SENDTO with a mailto: URI targets
                // mail apps, and createChooser with a null title lets the user pick one.
                if (!email.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                    startActivity(Intent.createChooser(intent, null));
                }
                database.close();
                break;
            case "parish_map":
                cursor = database.get_Parish();
                if (cursor.moveToFirst()) {
                    String latitude = cursor.getString(cursor.getColumnIndexOrThrow("focus_latitude"));
                    String longitude = cursor.getString(cursor.getColumnIndexOrThrow("focus_longitude"));
                    String location = cursor.getString(cursor.getColumnIndexOrThrow("focus_name"));
                    // Coordinates go after loc: separated by a comma, with the parish name in
                    // parentheses; for example latitude 29.3, longitude 47.9 and name X give
                    // q=loc:29.3,47.9 (X).
                    String mapUrl = "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude + " (" + location + ")";
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl));
                    startActivity(mapIntent);
                }
                cursor.close();
                database.close();
                break;
        }
    }

}
