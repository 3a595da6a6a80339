package com.allelia.focus_kuwait.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.allelia.focus_kuwait.databinding.ProgressdialogBinding;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens and the sync service: network state, the request key,
 * the progress dialog, photo permissions, request parameters and date conversions.
 */
public class CommonUtil {

    /** Request code of the camera/storage request; the same value as Dashboard.PERMISSION_CODE (private there). */
    private static final int PERMISSION_CODE = 102;

    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The key sent with every request: the lowercase hex SHA-256 of the UTF-8 text
     * packageName + ":" + today's UTC date as yyyyMMdd, e.g. of "com.allelia.focus_kuwait:20240131".
     * The backend recomputes the same value to accept the request, so it changes at UTC midnight.
     */
    public static String generateKey(Context context) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String text = context.getPackageName() + ":" + format.format(new Date());
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides SHA-256.
            throw new IllegalStateException(e);
        }
    }

    public static int convertDpToPixel(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A spinner dialog on layout progressdialog, not cancelable, over a transparent window. The
     * caller shows it; the layout replaces the default content while show() creates the dialog.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(ProgressdialogBinding.inflate(getLayoutInflater()).getRoot());
            }
        };
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /** True when both the camera and the storage permission are granted. */
    public static boolean isPermissionAllowed(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the camera and storage permissions, in that order; the result comes back with code 102. */
    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CODE);
    }

    /**
     * A JSON object as text: "action", then keyValues read as key, value, key, value..., then
     * "key" (generateKey) and "user_id" (the logged-in user). For example ("upload", "os", "android")
     * gives {"action":"upload","os":"android","key":"...","user_id":"..."}.
     */
    public static String CreateJsonParameter(Context context, String action, String... keyValues) {
        JsonObject json = new JsonObject();
        json.addProperty("action", action);
        for (int i = 0; i < keyValues.length; i += 2) {
            json.addProperty(keyValues[i], keyValues[i + 1]);
        }
        json.addProperty("key", generateKey(context));
        json.addProperty("user_id", SharedPrefsUtils.getUser_id(context));
        return json.toString();
    }

    /**
     * Epoch seconds at local midnight of the given day. month is 1-based (1 = January), as
     * AutoUpdate passes it straight from the "dd-MM-yyyy" meeting date.
     */
    public static long getTimeStamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / 1000;
    }

    /** Epoch seconds at local midnight of a "dd-MM-yyyy" date, read by position like the meeting dates. */
    public static long getTimeStampfromdate(String date) {
        return getTimeStamp(Integer.parseInt(date.substring(6, 10)), Integer.parseInt(date.substring(3, 5)),
                Integer.parseInt(date.substring(0, 2)));
    }

    /** The English name of a month numbered 1 to 12, e.g. 11 gives "November". */
    public static String getMonth(int month) {
        return MONTHS[month - 1];
    }
}
