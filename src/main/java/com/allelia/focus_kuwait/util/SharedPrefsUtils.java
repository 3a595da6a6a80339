/*
 * Stores the app's session and sync state in the default SharedPreferences file for the given
 * Context. Each named setter and getter fixes a string key and passes it to the generic typed
 * helpers at the bottom. Those helpers commit each write synchronously and return a fallback when
 * a key is absent. String values come in two kinds: profile fields read with an empty-string
 * fallback, and per-section date and server markers read through getStringdatePreference with a
 * fixed fallback. clearModifiedDate rewrites the local date markers and raises the modified-date
 * flag, while removePreference wipes the whole file.
 */
package com.allelia.focus_kuwait.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class SharedPrefsUtils {

    /**
     * Private constructor; every member is static, so the class is never instantiated.
     */
    private SharedPrefsUtils() {
    }

    public static void setFcm(Context context, String str) {
        // The key is a literal repeated in the getter, so both must spell it identically or reads
        // return the fallback.
        setStringPreference(context, "fcm_token", str);
    }

    public static String getFcm(Context context) {
        return getStringPreference(context, "fcm_token");
    }

    public static void setDirectory(Context context, String str) {
        setStringPreference(context, "directory_date", str);
    }

    public static String getDirectory(Context context) {
        // Read through the date helper, so an unset directory_date yields "31516200" rather than
        // an empty string.
        return getStringdatePreference(context, "directory_date");
    }


    public static void setUser_id(Context context, String str) {
        setStringPreference(context, "user_id", str);
    }

    public static String getUser_id(Context context) {
        // Profile getters such as this one return an empty string, not null, when the key was
        // never written.
        return getStringPreference(context, "user_id");
    }

    public static void setUsername(Context context, String str) {
        setStringPreference(context, "user_name", str);
    }

    public static String getUsername(Context context) {
        return getStringPreference(context, "user_name");
    }

    public static void setUserphone(Context context, String str) {
        setStringPreference(context, "user_phone", str);
    }

    public static String getUserphone(Context context) {
        return getStringPreference(context, "user_phone");
    }

    public static void setUnit(Context context, String str) {
        setStringPreference(context, "unit", str);
    }

    /**
     * unit and unit_id are separate keys; setting one does not update the other.
     */
    public static String getUnit(Context context) {
        return getStringPreference(context, "unit");
    }

    public static void setUnitId(Context context, String str) {
        setStringPreference(context, "unit_id", str);
    }

    public static String getUnitId(Context context) {
        return getStringPreference(context, "unit_id");
    }

    public static void setProfile_pic(Context context, String str) {
        setStringPreference(context, "profile_pic", str);
    }

    /**
     * The getter's name differs from setProfile_pic, but both use the profile_pic key.
     */
    public static String getProfilePic(Context context) {
        return getStringPreference(context, "profile_pic");
    }

    public static void setFamily_pic(Context context, String str) {
        setStringPreference(context, "family_pic", str);
    }

    public static String getFamily_pic(Context context) {
        return getStringPreference(context, "family_pic");
    }

    /**
     * Stored as an int; the getter reads it back with default 0 and widens it to long.
     */
    public static void setVersion(Context context, int version) {
        setIntegerPreference(context, "version", version);
    }

    public static long getVersion(Context context) {
        return getIntegerPreference(context, "version", 0);
    }

    /**
     * Only the setter sits here; isLogin below reads the same is_login key with default false.
     */
    public static void setLogin(Context context, boolean isLogin) {
        setBooleanPreference(context, "is_login", isLogin);
    }

    public static void set_lectionary_date(Context context, String str) {
        setStringPreference(context, "lectionary_date", str);
    }

    public static String get_lectionary_date(Context context) {
        // When unset, this returns the date fallback "31516200", which is also the value
        // clearModifiedDate writes for this key. A reset and a fresh install therefore read the
        // same.
        return getStringdatePreference(context, "lectionary_date");
    }

    public static void set_AchansMessage_date(Context context, String str) {
        setStringPreference(context, "achans_message_date", str);
    }

    public static String get_AchansMessage_date(Context context) {
        return getStringdatePreference(context, "achans_message_date");
    }


    public static void set_AchansMessage_server(Context context, String str) {
        // Server markers use their own keys, separate from the matching _date keys, and
        // clearModifiedDate does not touch them.
        setStringPreference(context, "achans_message_date_server", str);
    }

    public static String get_AchansMessage_server(Context context) {
        return getStringdatePreference(context, "achans_message_date_server");
    }

    public static void setParish_date(Context context, String str) {
        setStringPreference(context, "parish_date", str);
    }

    public static String getParish_date(Context context) {
        return getStringdatePreference(context, "parish_date");
    }


    public static void setParish_server(Context context, String str) {
        setStringPreference(context, "parish_server", str);
    }

    public static String getParish_server(Context context) {
        return getStringdatePreference(context, "parish_server");
    }

    public static void set_Committee_date(Context context, String str) {
        setStringPreference(context, "committee_date", str);
    }

    /**
     * Committee markers follow the same _date and _server pattern as the parish and prayer-meeting
     * pairs.
     */
    public static String get_Committee_date(Context context) {
        return getStringdatePreference(context, "committee_date");
    }

    public static void set_Committee_server(Context context, String str) {
        setStringPreference(context, "committee_server", str);
    }

    public static String get_Committee_server(Context context) {
        return getStringdatePreference(context, "committee_server");
    }

    public static void set_prayer_meeting_date(Context context, String str) {
        setStringPreference(context, "prayer_meeting_date", str);
    }

    public static String get_prayer_meeting_date(Context context) {
        return getStringdatePreference(context, "prayer_meeting_date");
    }

    public static void set_prayer_meeting_server(Context context, String str) {
        setStringPreference(context, "prayer_meeting_server", str);
    }

    public static String get_prayer_meeting_server(Context context) {
        return getStringdatePreference(context, "prayer_meeting_server");
    }

    public static void set_church_history_date(Context context, String str) {
        setStringPreference(context, "church_history_date", str);
    }

    public static String get_church_history_date(Context context) {
        return getStringdatePreference(context, "church_history_date");
    }

    public static void set_news_event_date(Context context, String str) {
        setStringPreference(context, "news_event_date", str);
    }

    public static String get_news_event_date(Context context) {
        return getStringdatePreference(context, "news_event_date");
    }

    public static void set_about_date(Context context, String str) {
        setStringPreference(context, "about_date", str);
    }

    public static String get_about_date(Context context) {
        return getStringdatePreference(context, "about_date");
    }

    public static void set_classified_date(Context context, String str) {
        // classified_date is not among the keys clearModifiedDate resets, so it keeps its last
        // value after a reset.
        setStringPreference(context, "classified_date", str);
    }

    public static String get_classified_date(Context context) {
        return getStringdatePreference(context, "classified_date");
    }

    public static void set_news_event_server(Context context, String str) {
        setStringPreference(context, "news_event_server", str);
    }

    public static String get_news_event_server(Context context) {
        return getStringdatePreference(context, "news_event_server");
    }


    public static void set_imdoothan_date(Context context, String str) {
        setStringPreference(context, "imdoothan_date", str);
    }

    public static String get_imdoothan_date(Context context) {
        return getStringdatePreference(context, "imdoothan_date");
    }

    public static void set_imdoothan_server(Context context, String str) {
        setStringPreference(context, "imdoothan_server", str);
    }

    public static String get_imdoothan_server(Context context) {
        return getStringdatePreference(context, "imdoothan_server");
    }


    public static void set_flashnews_date(Context context, String str) {
        setStringPreference(context, "flashnews_date", str);
    }

    public static String get_flashnews_date(Context context) {
        return getStringdatePreference(context, "flashnews_date");
    }

    public static void set_flashnews_server(Context context, String str) {
        setStringPreference(context, "flashnews_server", str);
    }

    public static String get_flashnews_server(Context context) {
        return getStringdatePreference(context, "flashnews_server");
    }

    public static void set_obituary_date(Context context, String str) {
        setStringPreference(context, "obituary_date", str);
    }

    public static String get_obituary_date(Context context) {
        return getStringdatePreference(context, "obituary_date");
    }

    public static void set_obituary_server(Context context, String str) {
        setStringPreference(context, "obituary_server", str);
    }

    public static String get_obituary_server(Context context) {
        return getStringdatePreference(context, "obituary_server");
    }


    public static void set_worship_date(Context context, String str) {
        setStringPreference(context, "worship_date", str);
    }

    public static String get_worship_date(Context context) {
        return getStringdatePreference(context, "worship_date");
    }

    public static void set_worship_server(Context context, String str) {
        setStringPreference(context, "worship_server", str);
    }

    public static String get_worship_server(Context context) {
        return getStringdatePreference(context, "worship_server");
    }


    public static boolean isLogin(Context context) {
        // Default false, so an unset key or a cleared file reads as logged out.
        return getBooleanPreference(context, "is_login", false);
    }

    public static void setRegister(Context context, boolean isRegister) {
        setBooleanPreference(context, "is_register", isRegister);
    }

    public static boolean isLoginFirst(Context context) {
        // Defaults to true, so a fresh install or a cleared file reads as first login until
        // setLoginFirst(false) is stored.
        return getBooleanPreference(context, "is_login_first", true);
    }

    public static void setLoginFirst(Context context, boolean isLoginFirst) {
        setBooleanPreference(context, "is_login_first", isLoginFirst);
    }

    public static void setflagDate(Context context, boolean flag) {
        // The key is set_modified_date, not a name built from the method; getFlagDate reads the
        // same key with default false.
        setBooleanPreference(context, "set_modified_date", flag);
    }

    public static boolean getFlagDate(Context context) {
        return getBooleanPreference(context, "set_modified_date", false);
    }

    public static boolean isRegister(Context context) {
        // Reads is_register with default false, the key written by setRegister.
        return getBooleanPreference(context, "is_register", false);
    }

    public static void set_latitude(Context context, String latitude) {
        // Coordinates are kept as strings. The matching getters are getStringLatitudePreference
        // and getStringLongitudePreference, which supply non-empty defaults.
        setStringPreference(context, "latitude", latitude);
    }

    public static void set_longitude(Context context, String longitude) {
        setStringPreference(context, "longitude", longitude);
    }

    /**
     * Writes a fixed value to each of the thirteen local _date keys, then sets the modified-date
     * flag. Each setter commits on its own, so the fourteen writes are not one atomic update.
     * classified_date and every _server key are left alone, and worship_date and about_date
     * receive the same value.
     */
    public static void clearModifiedDate(Context context) {
        set_Committee_date(context, "1509790359");
        set_church_history_date(context, "1509534025");
        setParish_date(context, "1508927820");
        set_lectionary_date(context, "31516200");
        setDirectory(context, "1512462587");
        set_AchansMessage_date(context, "1509021408");
        set_prayer_meeting_date(context, "1509535543");
        set_news_event_date(context, "1511533398");
        set_imdoothan_date(context, "1508927033");
        set_flashnews_date(context, "1511778749");
        set_obituary_date(context, "1511534386");
        set_worship_date(context, "1508935191");
        set_about_date(context, "1508935191");
        // The flag is written last, so getFlagDate turns true only after every date above has been
        // committed.
        setflagDate(context, true);
    }

    public static String getStringPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key gives an empty string, and the null check supplies the same empty string
        // when no preferences object is returned.
        return null != preferences ? preferences.getString(key, "") : "";
    }

    public static String getStringLatitudePreference(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to a fixed latitude string both when the key is missing and when no
        // preferences object is returned.
        return null != preferences ? preferences.getString("latitude", "25.3548994") : "25.3548994";
    }

    public static String getStringLongitudePreference(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return null != preferences ? preferences.getString("longitude", "51.1488643") : "51.1488643";
    }

    public static String getStringdatePreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The two fallbacks differ: a missing key returns "31516200", but a null preferences
        // object returns an empty string. For example, get_about_date before any write returns
        // "31516200".
        return null != preferences ? preferences.getString(key, "31516200") : "";
    }

    public static boolean setStringPreference(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // TextUtils.isEmpty is true for a null or empty key, so such a key writes nothing and
        // returns false; the other typed setters have no key check.
        if (null != preferences && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            // commit writes to disk on the calling thread and returns whether the write succeeded.
            return editor.commit();
        }
        return false;
    }

    public static float getFloatPreference(Context context, String key, float defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // SharedPreferences throws ClassCastException if the key holds a value of another type, so
        // each key must be written and read through the same typed pair.
        return null != preferences ? preferences.getFloat(key, defaultValue) : defaultValue;
    }

    public static boolean setFloatPreference(Context context, String key, float value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (null != preferences) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putFloat(key, value);
            return editor.commit();
        }
        return false;
    }

    public static long getLongPreference(Context context, String key, long defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return null != preferences ? preferences.getLong(key, defaultValue) : defaultValue;
    }

    /**
     * Same pattern as the other setters: a null preferences object skips the write and returns
     * false.
     */
    public static boolean setLongPreference(Context context, String key, long value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (null != preferences) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * setVersion writes version through setIntegerPreference, so reading that key with
     * getLongPreference would throw ClassCastException.
     */
    public static int getIntegerPreference(Context context, String key, int defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return null != preferences ? preferences.getInt(key, defaultValue) : defaultValue;
    }

    public static boolean setIntegerPreference(Context context, String key, int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (null != preferences) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            return editor.commit();
        }
        return false;
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Boolean reads fall back to the caller's default; isLoginFirst passes true, and the other
        // boolean getters pass false.
        return null != preferences ? preferences.getBoolean(key, defaultValue) : defaultValue;
    }

    public static boolean setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (null != preferences) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        }
        return false;
    }

    public static boolean removePreference(Context context) {
        // Clears every key in the file, including login state, user fields and all markers.
        // Afterwards isLoginFirst reads true and the date getters return their fallback. The
        // commit result is discarded and true is returned in every case.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
        return true;
    }
}
