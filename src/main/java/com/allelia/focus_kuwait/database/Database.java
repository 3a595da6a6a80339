/*
 * Wraps a local SQLite file with one insert, update, delete or query method per table: MEMBERS,
 * whose extra per-row sine and cosine columns back nearest-first location queries, and smaller
 * tables for meetings, news, about pages, classifieds, flash news, worship times, history,
 * committees, parish details, messages and a key-value map index. A caller constructs the class,
 * which records the file path in the static DB_PATH. It then calls openToRead or openToWrite
 * before any data method, and close when done. openToRead first runs the inner helper's
 * createDataBase, which copies a bundled asset over the file whenever no readable database exists.
 * onCreate's CREATE TABLE scripts apply only when the helper itself makes a new file. Every data
 * method goes through the one shared SQLiteDatabase handle and returns a row id, a count of
 * affected rows or a Cursor.
 */
package com.allelia.focus_kuwait.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Each instance holds one helper and one handle, and every open call replaces both with new
 * objects. No method takes a lock of its own.
 */
public class Database {
    /**
     * This is the only non-key column that SCRIPT_CREATE_PRAYER_MEETING declares as integer.
     * insertMeeting writes it as a long, and queue_meeting compares it with a bound argument.
     */
    public static final String PRAYER_MEET_TIMESTAMP = "pm_timestamp";
    public static final String NAME = "member_name";
    public static final String ADDRESS = "address";
    public static final String MOBILE_NO = "mobile_no";
    public static final String MOBILE_NO1 = "mobile_no1";
    public static final String EMAIL_ID = "email_id";
    public static final String TELEPHONE_INDIA = "telephone_india";
    public static final String CIVIL_ID = "civil_id";
    public static final String COMPANY = "company_name";
    public static final String UNIT_ID = "unit_id";
    public static final String UNIT = "unit";
    public static final String BLOOD_GROUP = "blood_group";
    public static final String DOB = "dob";
    public static final String WEDDING = "wedding";
    public static final String IMAGE = "image";
    public static final String LAT = "lat";
    public static final String LON = "lon";
    public static final String LAT_KUWAIT = "lat_kuwait";
    public static final String LON_KUWAIT = "lon_kuwait";
    /**
     * The value equals ABOUT_ID, so the same string names both MEMBERS.id and ABOUT.id, and
     * delete_about relies on that.
     */
    public static final String ID = "id";
    public static final String LAST_MODIFIED = "last_modified";
    public static final String MYDATABASE_TABLE_ACHANS_MESSAGES = "MESSAGES";
    public static final String ACHANS_MESSAGE_MODIFIED = "message_last_modified";
    public static final String ACHANS_MESSAGE_ID = "message_id";
    public static final String VICAR_MESSAGE = "vicar_message";
    public static final String MYDATABASE_TABLE_PRAYER_MEETING = "PRAYER_MEETING";
    public static final String PRAYER_MEET_ID = "pm_id";
    public static final String PRAYER_MEET_GROUP_ID = "pm_prayer_group_id";
    public static final String PRAYER_MEET_GROUP = "pm_prayer_group";
    public static final String PRAYER_MEET_VENUE = "pm_prayer_venue";
    public static final String PRAYER_MEET_DATE = "pm_date";
    public static final String PRAYER_MEET_LAST_MODIFIED = "pm_last_modified";
    public static final String MYDATABASE_TABLE_NEWS_EVENTS = "NEWS_EVENTS";
    public static final String NEWS_ID = "news_id";
    public static final String NEWS_DATE = "news_date";
    public static final String NEWS_YEAR = "news_year";
    public static final String NEWS_TIME_STAMP = "news_time_stamp";
    public static final String NEWS_TITLE = "news_title";
    public static final String NEWS_CONTENT = "news_content";
    public static final String NEWS_LAST_UPDATED = "news_last_updated";
    public static final String ABOUT_TITLE = "title";
    public static final String ABOUT_CONTENT = "content";
    public static final String ABOUT_LAST_UPDATED = "last_updated";
    public static final String ABOUT_ID = "id";
    public static final String MYDATABASE_TABLE_ABOUT = "ABOUT";
    public static final String CLASSIFIED_ID = "classified_id";
    public static final String CLASSIFIED_TITLE = "classified_title";
    public static final String CLASSIFIED_CONTENT = "classified_content";
    public static final String CLASSIFIED_LAST_UPDATED = "classified_last_updated";
    public static final String MYDATABASE_TABLE_CLASSIFIEDS = "CLASSIFIEDS";
    public static final String CHURCH_HIST_ID = "church_hist_id";
    public static final String CHURCH_HIST_LAST_MODIFIED = "church_hist_last_modified";

    //flash new
    public static final String FLASH_ID = "flash_id";
    public static final String FLASH_CONTENT = "flash_content";
    public static final String FLASH_STATUS = "flash_status";
    public static final String FLASH_LAST_UPDATED = "flash_last_updated";

    //Worshiptime
    public static final String WORSHIP_ID = "worship_id";
    public static final String WORSHIP_TITLE = "worship_title";
    public static final String WORSHIP_DAY = "worship_day";
    public static final String WORSHIP_TIME = "worship_time";
    /**
     * The value must stay equal to the last column name in SCRIPT_CREATE_WORSHIP, because
     * insert_worship and update_worship write that column under this name.
     */
    public static final String WORSHIP_LAST_MODIFIED = "worship_last_";

    public static final String CHURCH_HIST_CONTENT = "church_hist_content";
    public static final String CHURCH_ABOUT_CONTENT = "church_about_content";
    public static final String CHURCH_ORG_CONTENT = "church_org_content";
    public static final String MYDATABASE_TABLE_CHURCH_HISTORY = "CHURCH_HISTORY";
    public static final String MYDATABASE_TABLE_FLASHNEWS = "FLASHNEWS";
    public static final String MYDATABASE_TABLE_WORSHIPTIME = "WORSHIPTIME";
    public static final String MYDATABASE_TABLE_COMMITTEE = "COMMITTEE";
    public static final String MYDATABASE_TABLE_PARISH = "PARISH";
    public static final String MYDATABASE_TABLE_MEMBERS = "MEMBERS";
    public static final String MEMBERSHIP_ID = "membership_id";
    public static final String HOME_ADDRESS = "home_address";
    public static final String RELATION_ID = "relation_id";
    public static final String RELATIONSHIP = "relationship";
    public static final String SIN_LAT_RAD = "sin_lat_rad";
    public static final String SIN_LON_RAD = "sin_lon_rad";
    public static final String COS_LAT_RAD = "cos_lat_rad";
    public static final String COS_LON_RAD = "cos_lon_rad";
    public static final String RELATIONSHIP_SORT_ORDER = "relationship_sort_order";
    public static final String COMMITTEE_MEM_ID = "committee_mem_id";
    public static final String COMMITTEE_MEM_NAME = "committee_mem_name";
    public static final String COMMITTEE_MEM_PHONE = "committee_mem_phone";
    public static final String COMMITTEE_MEM_PHONE1 = "committee_mem_phone1";
    public static final String COMMITTEE_MEM_EMAIL1 = "committee_mem_email1";
    public static final String COMMITTEE_MEM_EMAIL2 = "committee_mem_email2";
    public static final String COMMITTEE_CAT_ID = "committee_cat_id";
    public static final String COMMITTEE_CAT_NAME = "committee_cat_name";
    public static final String COMMITTEE_CAT_PHOTO = "committee_cat_photo";
    public static final String COMMITTEE_CAT_POS_ID = "committee_cat_pos_id";
    public static final String COMMITTEE_CAT_POS_NAME = "committee_cat_pos_name";
    public static final String COMMITTEE_CAT_SORT_ORDER = "committee_cat_sort_order";
    public static final String COMMITTEE_CAT_POS_SORT_ORDER = "committee_cat_pos_sort_order";
    /**
     * It is static and reassigned by each constructor call, then read by the helper's
     * checkDataBase and copyDataBase. Every instance in the process shares the latest value, which
     * Context.getDatabasePath gives for MYDATABASE_NAME.
     */
    public static String DB_PATH;
    public static final String KEY = "parishmap_key";
    public static final String VALUE = "parishmap_value";
    /**
     * Every SQLiteHelper receives this version. onUpgrade has an empty body, so raising the number
     * only changes the stored version and alters no table.
     */
    public static final int MYDATABASE_VERSION = 2;
    /**
     * It serves as the helper's database file name. The same text appears as a literal asset name
     * in copyDataBase.
     */
    public static final String MYDATABASE_NAME = "CHURCH.sqlite";
    public static final String MYDATABASE_TABLE_DirectorymapIndex = "directory_map_index";
    public static final String FOCUS_ID = "focus_id";
    public static final String FOCUS_NAME = "focus_name";
    public static final String FOCUS_PRESIDENT_ID = "focus_president_id";
    public static final String FOCUS_ADDRESS = "focus_address";
    public static final String FOCUS_IMAGE = "focus_image";
    public static final String FOCUS_WEBSITE = "focus_website";
    public static final String FOCUS_EMAIL = "focus_email";
    public static final String FOCUS_PHONE = "focus_phone";
    public static final String FOCUS_PHONE1 = "focus_phone1";
    public static final String FOCUS_LANDLINE1 = "focus_landline1";
    public static final String FOCUS_LANDLINE2 = "focus_landline2";
    public static final String FOCUS_LATITUDE = "focus_latitude";
    public static final String FOCUS_LONGITUDE = "focus_longitude";
    public static final String FOCUS_MODIFIED = "focus_last_modified";
    /**
     * This is the only table with its own autoincrement key. parishmap_key carries no unique
     * constraint, so inserting an existing key adds another row, and update_directory_mapindex
     * changes every row with that key.
     */
    private static final String SCRIPT_CREATE_DIRECTORYMAPINDEX = "create table directory_map_index (id integer primary key autoincrement, parishmap_key string, parishmap_value string);";
    private static final String SCRIPT_CREATE_NEWSEVENT = "create table NEWS_EVENTS (news_id string, news_date string, news_year string, news_title string, news_content string, news_time_stamp string, news_last_updated string);";
    private static final String SCRIPT_CREATE_COMMITTEE = "create table COMMITTEE (committee_mem_id string, committee_mem_name string, committee_mem_phone string, committee_mem_phone1 string, committee_mem_email1 string, committee_mem_email2 string, committee_cat_id string, committee_cat_name string, committee_cat_photo string, committee_cat_pos_id string, committee_cat_sort_order string, committee_cat_pos_sort_order string, committee_cat_pos_name string);";
    /**
     * Here pm_timestamp is declared integer, so a text argument compared against it is converted
     * to a number before the comparison.
     */
    private static final String SCRIPT_CREATE_PRAYER_MEETING = "create table PRAYER_MEETING (pm_id string, pm_prayer_group_id string, pm_prayer_group string, pm_date string, pm_timestamp integer, pm_prayer_venue string, pm_last_modified string);";

    private static final String SCRIPT_CREATE_WORSHIP = "create table WORSHIPTIME (worship_id string,worship_title string, worship_day string, worship_time string, worship_last_ string);";
    private static final String SCRIPT_CREATE_ABOUT = "create table ABOUT (id string, title string, content string, last_updated string);";
    private static final String SCRIPT_CREATE_MESSAGES = "create table MESSAGES (message_id string, vicar_message string, message_last_modified string);";
    private static final String SCRIPT_CREATE_FLASHNEWS = "create table FLASHNEWS (flash_id string,flash_content string, flash_status string, flash_last_updated string);";
    private static final String SCRIPT_CREATE_CLASSIFIEDS = "create table CLASSIFIEDS (classified_id string, classified_title string, classified_content string, classified_last_updated string);";
    private static final String SCRIPT_CREATE_CHURCH_HISTORY = "create table CHURCH_HISTORY (church_hist_id string, church_hist_content string, church_about_content string, church_org_content string, church_hist_last_modified string);";
    /**
     * In SQLite a column declared as string gets NUMERIC affinity, while varchar gets TEXT
     * affinity. Numeric-looking text written to the string columns can therefore be stored as a
     * number, and the varchar phone columns keep it as text.
     */
    private static final String SCRIPT_CREATE_PARISH = "create table PARISH (focus_id string, focus_name string, focus_president_id string, focus_address string, focus_image string, focus_website string, focus_email string, focus_phone varchar, focus_phone1 varchar, focus_landline1 varchar, focus_landline2 varchar, focus_latitude string, focus_longitude string, focus_last_modified string);";

    /**
     * MEMBERS has no primary key or unique constraint on id. Member_Insert with an id already
     * present adds a second row, and Member_Update, Delete_Members and getMember then act on every
     * row with that id. The four sin and cos columns are filled by the insert and update methods
     * from lat and lon, never by callers directly.
     */
    private static final String SCRIPT_CREATE_DIRECTORY = "create table MEMBERS (id string," +
            "membership_id string," +
            "member_name string, " +
            "relation_id string, " +
            "relationship string, " +
            "relationship_sort_order string, " +
            "address string," +
            "mobile_no varchar," +
            "mobile_no1 varchar," +
            "landphone_no varchar," +
            "email_id varchar," +
            "civil_id varchar," +
            "company_name varchar," +
            "working_discipline varchar," +
            "family_kuwait string," +
            "unit_id string," +
            "unit string," +
            "blood_group string, dob string, wedding string," +
            "wife_work_place string," +
            "moh string," +
            "home_address string," +
            "telephone_india string," +
            "image string," +
            "family_photo string," +
            "lat string, lon string," +
            " lat_kuwait string, lon_kuwait string," +
            " sin_lat_rad string, sin_lon_rad string," +
            " cos_lat_rad string, cos_lon_rad string," +
            " last_modified string);";
    /**
     * These column names are declared after the scripts but name columns already present in
     * SCRIPT_CREATE_DIRECTORY.
     */
    public static final String LANDPHONE_NO = "landphone_no";
    public static final String WORKING_DISCIPLINE = "working_discipline";
    public static final String FAMILY_KUWAIT = "family_kuwait";
    public static final String WIFE_WORK_PLACE = "wife_work_place";
    public static final String MOH = "moh";
    public static final String FAMILY_PHOTO = "family_photo";
    /**
     * This context builds each helper and opens the asset in copyDataBase.
     */
    private Context context;
    /**
     * It stays null until openToRead or openToWrite assigns it. Every data method dereferences it,
     * so calling one before an open throws NullPointerException.
     */
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Each open call replaces this helper and close closes it. SQLiteOpenHelper.close also closes
     * the database handle it handed out.
     */
    private SQLiteHelper sqLiteHelper;

    /**
     * The constructor only stores the context and sets the shared path. No file is created or
     * opened until an open method runs.
     */
    public Database(Context c) {
        context = c;
        DB_PATH = c.getDatabasePath(MYDATABASE_NAME).toString();
    }

    /**
     * createDataBase runs before opening, so a missing or unreadable file is replaced by the
     * bundled asset first. An IOException from that call is dropped here. getReadableDatabase
     * normally returns a writable handle when it can, so the write methods also work after this
     * call.
     */
    public Database openToRead() throws SQLException {
        sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        try {
            sqLiteHelper.createDataBase();
        } catch (IOException e) {
        }
        sqLiteDatabase = sqLiteHelper.getReadableDatabase();
        return this;
    }

    /**
     * This skips createDataBase. On a device with no file yet, getWritableDatabase creates an
     * empty one through onCreate, and a later openToRead then finds a readable file and copies
     * nothing.
     */
    public Database openToWrite() throws SQLException {
        sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        return this;
    }

    /**
     * Needs a prior open call, since sqLiteHelper is null before one. The fields are not cleared,
     * so using the object again requires another open.
     */
    public void close() {
        sqLiteHelper.close();
    }

    /**
     * Inserts one MEMBERS row and returns SQLiteDatabase.insert's row id, or -1 on failure.
     * Besides the caller's thirty-one values it computes the four trigonometric columns that
     * queueAllMembers and queueMembersWithin read. lat must not be null, since equals is called on
     * it.
     */
    public long Member_Insert(String Id, String membership_id, String member_name, String relation_id, String relationship,
                              String relationship_sort_order, String address, String mobile_no,
                              String mobile_no_extra, String landphone_no, String email_id,
                              String civil_id, String company_name, String working_discipline, String family_kuwait,
                              String unit_id, String unit, String blood_group, String dob, String wedding,
                              String wife_work_place, String moh, String home_address, String telephone_india, String image,
                              String family_photo, String lat, String lon, String lat_kuwait, String lon_kuwait,
                              String lastModified) {
        // Each key is a MEMBERS column name, so renaming a column in SCRIPT_CREATE_DIRECTORY means
        // changing the matching constant too, or the insert fails against the table.
        ContentValues values = new ContentValues();
        values.put(ID, Id);
        values.put(MEMBERSHIP_ID, membership_id);
        values.put(NAME, member_name);
        values.put(RELATION_ID, relation_id);
        values.put(RELATIONSHIP, relationship);
        values.put(RELATIONSHIP_SORT_ORDER, relationship_sort_order);
        values.put(ADDRESS, address);
        values.put(MOBILE_NO, mobile_no);
        values.put(MOBILE_NO1, mobile_no_extra);
        values.put(LANDPHONE_NO, landphone_no);

        values.put(EMAIL_ID, email_id);
        values.put(CIVIL_ID, civil_id);
        values.put(COMPANY, company_name);
        values.put(WORKING_DISCIPLINE, working_discipline);
        values.put(FAMILY_KUWAIT, family_kuwait);
        values.put(UNIT_ID, unit_id);
        values.put(UNIT, unit);
        values.put(BLOOD_GROUP, blood_group);

        values.put(DOB, dob);
        values.put(WEDDING, wedding);
        values.put(WIFE_WORK_PLACE, wife_work_place);
        values.put(MOH, moh);
        values.put(HOME_ADDRESS, home_address);
        values.put(TELEPHONE_INDIA, telephone_india);

        values.put(IMAGE, image);
        values.put(FAMILY_PHOTO, family_photo);
        values.put(LAT, lat);
        values.put(LON, lon);
        values.put(LAT_KUWAIT, lat_kuwait);
        values.put(LON_KUWAIT, lon_kuwait);
        // An empty lat blanks all four trig columns, and lon is then not parsed at all. Otherwise
        // lat and lon must both parse as doubles, or Double.parseDouble throws
        // NumberFormatException before any row is written. Example: lat 30 gives 0.5236 rad, so
        // cos_lat_rad is 0.8660 and sin_lat_rad is 0.5, and lon 0 gives cos_lon_rad 1 and
        // sin_lon_rad 0.
        if (lat.equals("")) {
            values.put(COS_LAT_RAD, "");
            values.put(SIN_LAT_RAD, "");
            values.put(COS_LON_RAD, "");
            values.put(SIN_LON_RAD, "");
        } else {
            values.put(COS_LAT_RAD, Math.cos(deg2rad(Double.parseDouble(lat))));
            values.put(SIN_LAT_RAD, Math.sin(deg2rad(Double.parseDouble(lat))));
            values.put(COS_LON_RAD, Math.cos(deg2rad(Double.parseDouble(lon))));
            values.put(SIN_LON_RAD, Math.sin(deg2rad(Double.parseDouble(lon))));
        }
        values.put(LAST_MODIFIED, lastModified);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_MEMBERS, null, values);
    }

    /**
     * Rewrites every column, id included, on all rows whose id equals Id, and returns the count of
     * changed rows widened to long. The count is 0 when no row has that id, and in that case
     * nothing is inserted.
     */
    public long Member_Update(String Id, String membership_id, String member_name, String relation_id,
                              String relationship, String relationship_sort_order,
                              String address, String mobile_no, String mobile_no_extra, String landphone_no, String email_id,
                              String civil_id, String company_name, String working_discipline, String family_kuwait,
                              String unit_id, String unit, String blood_group, String dob, String wedding,
                              String wife_work_place, String moh, String home_address, String telephone_india, String image,
                              String family_photo, String lat, String lon, String lat_kuwait, String lon_kuwait,
                              String last_modified) {
        ContentValues values = new ContentValues();
        values.put(ID, Id);
        values.put(MEMBERSHIP_ID, membership_id);
        values.put(NAME, member_name);
        values.put(RELATION_ID, relation_id);
        values.put(RELATIONSHIP, relationship);
        values.put(RELATIONSHIP_SORT_ORDER, relationship_sort_order);
        values.put(ADDRESS, address);
        values.put(MOBILE_NO, mobile_no);
        values.put(MOBILE_NO1, mobile_no_extra);
        values.put(LANDPHONE_NO, landphone_no);

        values.put(EMAIL_ID, email_id);
        values.put(CIVIL_ID, civil_id);
        values.put(COMPANY, company_name);
        values.put(WORKING_DISCIPLINE, working_discipline);
        values.put(FAMILY_KUWAIT, family_kuwait);
        values.put(UNIT_ID, unit_id);
        values.put(UNIT, unit);
        values.put(BLOOD_GROUP, blood_group);

        values.put(DOB, dob);
        values.put(WEDDING, wedding);
        values.put(WIFE_WORK_PLACE, wife_work_place);
        values.put(MOH, moh);
        values.put(HOME_ADDRESS, home_address);
        values.put(TELEPHONE_INDIA, telephone_india);

        values.put(IMAGE, image);
        values.put(FAMILY_PHOTO, family_photo);
        values.put(LAT, lat);
        values.put(LON, lon);
        values.put(LAT_KUWAIT, lat_kuwait);
        values.put(LON_KUWAIT, lon_kuwait);
        // Uses the same empty-lat rule and parse requirements as Member_Insert. The two branches
        // must change together so that inserted and updated rows carry consistent trig columns.
        if (lat.equals("")) {
            values.put(COS_LAT_RAD, "");
            values.put(SIN_LAT_RAD, "");
            values.put(COS_LON_RAD, "");
            values.put(SIN_LON_RAD, "");
        } else {
            values.put(COS_LAT_RAD, Math.cos(deg2rad(Double.parseDouble(lat))));
            values.put(SIN_LAT_RAD, Math.sin(deg2rad(Double.parseDouble(lat))));
            values.put(COS_LON_RAD, Math.cos(deg2rad(Double.parseDouble(lon))));
            values.put(SIN_LON_RAD, Math.sin(deg2rad(Double.parseDouble(lon))));
        }
        values.put(LAST_MODIFIED, last_modified);

        return sqLiteDatabase.update(MYDATABASE_TABLE_MEMBERS, values, ID + " =?", new String[]{String.valueOf(Id)});
    }

    /**
     * Returns every row that shares the membership id, whatever its relation_id, ordered by
     * relationship_sort_order ascending. Cursor column positions follow the FROM array, in which
     * landphone_no appears at two positions.
     */
    public Cursor get_allFamily(String membershipId) {
        String[] FROM = {ID,
                NAME,
                UNIT,
                IMAGE,
                ADDRESS,
                Database.FAMILY_PHOTO,
                MOBILE_NO,
                MOBILE_NO1,
                LANDPHONE_NO,
                EMAIL_ID,
                DOB,
                BLOOD_GROUP,
                WEDDING,
                LAT,
                LON,
                LANDPHONE_NO,
                RELATIONSHIP,
                RELATION_ID,
                MEMBERSHIP_ID,
                RELATIONSHIP_SORT_ORDER,
                HOME_ADDRESS,
                TELEPHONE_INDIA,
                LAT_KUWAIT,
                LON_KUWAIT};
        // The membership id is a bound argument, so quotes or wildcards in it are matched as
        // literal text.
        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, MEMBERSHIP_ID + " =?", new String[]{String.valueOf(membershipId)}, null, null, RELATIONSHIP_SORT_ORDER + " ASC"));
    }

    /**
     * Example: 180 gives π and 90 gives about 1.5708. Being public and static, it can also turn a
     * current position into the cosLat, sinLat, cosLon and sinLon arguments that the distance
     * queries take.
     */
    public static double deg2rad(double deg) {
        return ((deg * Math.PI) / 180.0);
    }

    /**
     * Covers every MEMBERS row whatever its relation_id, sorted by member_name, with the narrower
     * projection that getallHofMembers also uses.
     */
    public Cursor getallMembers() {
        String[] FROM = {ID,
                NAME,
                UNIT,
                IMAGE,
                UNIT_ID,
                ADDRESS,
                MEMBERSHIP_ID, MOBILE_NO, TELEPHONE_INDIA,
                LAT_KUWAIT,
                LON_KUWAIT};
        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, null, null, null, null, NAME + " ASC"));
    }

    /**
     * Same projection and order as getallMembers, limited to rows whose relation_id equals 1.
     * getMemberbyMembershipId, getallMemberName and both distance queries apply the same filter.
     */
    public Cursor getallHofMembers() {
        String[] FROM = {ID,
                NAME,
                UNIT,
                IMAGE,
                UNIT_ID,
                ADDRESS,
                MEMBERSHIP_ID, MOBILE_NO, TELEPHONE_INDIA,
                LAT_KUWAIT,
                LON_KUWAIT};


        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, RELATION_ID + "='" + 1 + "'", null, null, null, NAME + " ASC"));

    }


    // Orders members by the cosine of their angular distance from the given point (nearest first)
    public Cursor queueAllMembers(double cosLat, double sinLat, double cosLon, double sinLon) {
        // The SELECT expression is the spherical law of cosines, sin φ1·sin φ2 + cos φ1·cos φ2·cos
        // Δλ. Here cos Δλ is expanded as sin λ1·sin λ2 + cos λ1·cos λ2, so it needs only the
        // stored per-row sin and cos columns, and takes the cosines and sines of the current
        // latitude and longitude, not raw radians. A result of 1 means the same point, and a
        // larger value means closer, hence DESC. Rows whose trig columns hold '' count as 0 in
        // SQLite arithmetic, so they sort after every point within 90 degrees.
        return (sqLiteDatabase.rawQuery("SELECT * ,("+sinLat+"*\"sin_lat_rad\"+"+cosLat+"*\"cos_lat_rad\"*("+sinLon+"*\"sin_lon_rad\"+"+cosLon+"*\"cos_lon_rad\")) AS \"distance_acos\" FROM MEMBERS where relation_id = '1' ORDER BY \"distance_acos\" DESC ", null));
    }

    /**
     * Looks a member up by id. Because MEMBERS has no unique constraint, the cursor can hold more
     * than one row. This is the only member query that also returns civil_id, company_name,
     * working_discipline, family_kuwait, wife_work_place and moh.
     */
    public Cursor getMember(String Id) {
        String[] FROM = {ID,
                NAME,
                UNIT,
                IMAGE,
                ADDRESS,
                FAMILY_PHOTO,
                MOBILE_NO,
                MOBILE_NO1,
                LANDPHONE_NO,
                EMAIL_ID,
                DOB,
                BLOOD_GROUP,
                WEDDING,
                LAT,
                LON,
                LANDPHONE_NO,
                MEMBERSHIP_ID,
                HOME_ADDRESS,
                TELEPHONE_INDIA,
                RELATIONSHIP,
                CIVIL_ID,
                COMPANY,
                WORKING_DISCIPLINE,
                FAMILY_KUWAIT,
                WIFE_WORK_PLACE,
                MOH,
                LAT_KUWAIT,
                LON_KUWAIT};
        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, ID + " =?", new String[]{String.valueOf(Id)}, null, null, null));
    }

    /**
     * Requires both the membership id and relation_id 1, so it returns only the relation_id 1 rows
     * of that membership, unlike get_allFamily, which returns all of them.
     */
    public Cursor getMemberbyMembershipId(String membershipId) {
        String[] FROM = {ID,
                NAME,
                UNIT,
                IMAGE,
                ADDRESS,
                FAMILY_PHOTO,
                MOBILE_NO,
                MOBILE_NO1,
                LANDPHONE_NO,
                EMAIL_ID,
                DOB,
                BLOOD_GROUP,
                WEDDING,
                LAT,
                LON,
                LANDPHONE_NO,
                MEMBERSHIP_ID,
                TELEPHONE_INDIA,
                UNIT,
                UNIT_ID,
                LAT_KUWAIT,
                LON_KUWAIT};
        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, MEMBERSHIP_ID + " =? AND " + RELATION_ID + "='" + 1 + "'", new String[]{String.valueOf(membershipId)}, null, null, null));
    }
    /**
     * DISTINCT together with GROUP BY unit gives one row per unit name. Each group's unit_id comes
     * from whichever of its rows SQLite picks, so units that share a name but not an id collapse
     * into one row.
     */
    public Cursor getDistinctPrayerGroup() {
        String[] FROM = {UNIT_ID, UNIT};
        return sqLiteDatabase.query(true, MYDATABASE_TABLE_MEMBERS, FROM, null, null, UNIT, null, null, null);
    }


    /**
     * Both distance queries splice the doubles in by string concatenation, and Java renders them
     * with Double.toString, giving for example 1.0E-4 for 0.0001. SQLite reads that exponent form
     * as a real literal, so no extra formatting is needed.
     */
    public Cursor queueMembersWithin(String minCosine, double cosLat, double sinLat, double cosLon, double sinLon) {
        // This is the same cosine expression as queueAllMembers. Here minCosine is the lower bound
        // on that cosine and is spliced into the SQL as written, so it must be a numeric literal.
        // Example: a bound of 0.99999 keeps points within acos(0.99999) ≈ 0.00447 rad ≈ 0.256
        // degrees, about 28 km on a 6371 km sphere.
        return (sqLiteDatabase.rawQuery("SELECT * ,("+sinLat+"*\"sin_lat_rad\"+"+cosLat+"*\"cos_lat_rad\"*("+sinLon+"*\"sin_lon_rad\"+"+cosLon+"*\"cos_lon_rad\")) AS \"distance_acos\" FROM MEMBERS WHERE (" + sinLat + " * \"sin_lat_rad\" +" +
                cosLat + "* \"cos_lat_rad\" * (+" + sinLon + "* \"sin_lon_rad\" + " +
                cosLon + "* \"cos_lon_rad\")) >" + minCosine + " AND relation_id = '1' ORDER BY \"distance_acos\" DESC ", null));
    }

    /**
     * Returns only the name, unit and image of relation_id 1 rows, sorted by name.
     */
    public Cursor getallMemberName() {

        String[] FROM = {NAME, UNIT, IMAGE};

        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, RELATION_ID + "='" + 1 + "'", null, null, null, NAME + " ASC"));

    }

    /**
     * Deletes every MEMBERS row with this id and returns how many were removed. A null id becomes
     * the text "null" through String.valueOf and matches only a row holding that text.
     */
    public int Delete_Members(String id) {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_MEMBERS, ID + "=?", new String[]{String.valueOf(id)});
    }


    /**
     * The pattern is '%' plus the argument, so only dob values ending with toParse match; for
     * example, 05-14 matches any dob ending in 05-14. LIKE ignores ASCII case and treats any % or
     * _ inside toParse as a wildcard. The projection is the same as queue_anniversary's.
     */
    public Cursor queue_by_date(String toParse) {
        String[] FROM = {ID,
                NAME,
                UNIT,
                IMAGE,
                ADDRESS,
                FAMILY_PHOTO,
                MOBILE_NO,
                MOBILE_NO1,
                LANDPHONE_NO,
                EMAIL_ID,
                DOB,
                BLOOD_GROUP,
                WEDDING,
                LAT,
                LON,
                LANDPHONE_NO,
                MEMBERSHIP_ID,
                RELATION_ID,
                RELATIONSHIP,
                RELATIONSHIP_SORT_ORDER,
                TELEPHONE_INDIA};

        // Sorting is by member name rather than by dob, so rows with the same day suffix appear
        // alphabetically.
        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, DOB + " LIKE ?", new String[]{"%" + toParse}, null, null, NAME + " ASC"));
    }

    /**
     * Rows with a NULL dob are excluded along with those holding '', because NULL <> '' yields
     * NULL rather than true.
     */
    public Cursor qet_mem_dob() {
        String[] FROM = {ID, DOB};

        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, DOB + "<>''", null, null, null, NAME + " ASC"));
    }


    /**
     * Applies the same suffix LIKE as queue_by_date to the wedding column and returns the same
     * projection in the same order.
     */
    public Cursor queue_anniversary(String toParse) {
        String[] FROM = {ID,
                NAME,
                UNIT,
                IMAGE,
                ADDRESS,
                FAMILY_PHOTO,
                MOBILE_NO,
                MOBILE_NO1,
                LANDPHONE_NO,
                EMAIL_ID,
                DOB,
                BLOOD_GROUP,
                WEDDING,
                LAT,
                LON,
                LANDPHONE_NO,
                MEMBERSHIP_ID,
                RELATION_ID,
                RELATIONSHIP,
                RELATIONSHIP_SORT_ORDER,
                TELEPHONE_INDIA};

        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, WEDDING + " LIKE ?", new String[]{"%" + toParse}, null, null, NAME + " ASC"));


    }

    /**
     * Applies the same NULL and empty-string exclusion as qet_mem_dob to the wedding column.
     */
    public Cursor qet_mem_anniversary() {
        String[] FROM = {ID, WEDDING};

        return (sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, FROM, WEDDING + "<>''", null, null, null, NAME + " ASC"));
    }

    /**
     * Appends a row. No key stops duplicate message ids, so replacing the stored message means
     * calling delete_message and then this method.
     */
    public long insert_message(String id, String message, String lastUpdated) {
        ContentValues values = new ContentValues();
        values.put(ACHANS_MESSAGE_ID, id);
        values.put(VICAR_MESSAGE, message);
        values.put(ACHANS_MESSAGE_MODIFIED, lastUpdated);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_ACHANS_MESSAGES, null, values);
    }

    /**
     * A null where clause deletes every row, and the result is the number of rows removed.
     */
    public int delete_message() {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_ACHANS_MESSAGES, null, null);
    }

    /**
     * Returns all rows in SQLite's storage order, because no ORDER BY is given.
     */
    public Cursor getachenMessage() {
        String[] FROM = {ACHANS_MESSAGE_ID, VICAR_MESSAGE, ACHANS_MESSAGE_MODIFIED};

        return (sqLiteDatabase.query(MYDATABASE_TABLE_ACHANS_MESSAGES, FROM, null, null, null, null, null));
    }

    //Prayer meeting

    public long insertMeeting(String id, String group_id, String group_name, String date, long timestamp, String venue, String lastModified) {
        // Apart from pm_timestamp, which is stored as a long, every value is put as the text
        // given. The column order here does not matter to ContentValues.
        ContentValues values = new ContentValues();
        values.put(PRAYER_MEET_ID, id);
        values.put(PRAYER_MEET_GROUP_ID, group_id);
        values.put(PRAYER_MEET_GROUP, group_name);
        values.put(PRAYER_MEET_DATE, date);
        values.put(PRAYER_MEET_TIMESTAMP, timestamp);
        values.put(PRAYER_MEET_LAST_MODIFIED, lastModified);
        values.put(PRAYER_MEET_VENUE, venue);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_PRAYER_MEETING, null, values);
    }

    /**
     * Matches on pm_id and rewrites every column. The returned count, widened to long, is 0 when
     * no meeting has that id.
     */
    public long updateMeeting(String id, String groupId, String group_name, String date, long timestamp, String venue, String lastUpdated) {
        ContentValues values = new ContentValues();
        values.put(PRAYER_MEET_ID, id);
        values.put(PRAYER_MEET_GROUP_ID, groupId);
        values.put(PRAYER_MEET_GROUP, group_name);
        values.put(PRAYER_MEET_DATE, date);
        values.put(PRAYER_MEET_TIMESTAMP, timestamp);
        values.put(PRAYER_MEET_LAST_MODIFIED, lastUpdated);
        values.put(PRAYER_MEET_VENUE, venue);

        return sqLiteDatabase.update(MYDATABASE_TABLE_PRAYER_MEETING, values, PRAYER_MEET_ID + "=?", new String[]{String.valueOf(id)});
    }


    /**
     * Removes all meetings with this pm_id and returns how many were removed.
     */
    public int Delete_Meeting(String id) {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_PRAYER_MEETING, PRAYER_MEET_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns meetings whose pm_timestamp is greater than the argument, highest pm_id first. The
     * argument is bound as text, but with pm_timestamp typed integer SQLite converts it first, so
     * "1000" is compared as the number 1000 and not as a string.
     */
    public Cursor queue_meeting(String timestamp) {
        String[] FROM = {PRAYER_MEET_ID, PRAYER_MEET_DATE, PRAYER_MEET_TIMESTAMP, PRAYER_MEET_VENUE, PRAYER_MEET_LAST_MODIFIED, PRAYER_MEET_GROUP, PRAYER_MEET_GROUP_ID};
        return sqLiteDatabase.query(MYDATABASE_TABLE_PRAYER_MEETING, FROM, PRAYER_MEET_TIMESTAMP + ">?", new String[]{String.valueOf(timestamp)}, null, null, PRAYER_MEET_ID + " DESC");
    }

    /**
     * This is a prefix match: an argument X matches every pm_date that starts with X, and an empty
     * argument matches every non-NULL pm_date. Results are ordered by pm_id ascending.
     */
    public Cursor get_Meeting(String date) {
        String[] FROM = {PRAYER_MEET_ID, PRAYER_MEET_DATE, PRAYER_MEET_TIMESTAMP, PRAYER_MEET_VENUE, PRAYER_MEET_LAST_MODIFIED, PRAYER_MEET_GROUP, PRAYER_MEET_GROUP_ID};
        return sqLiteDatabase.query(MYDATABASE_TABLE_PRAYER_MEETING, FROM, PRAYER_MEET_DATE + " LIKE ?", new String[]{date + "%"}, null, null, PRAYER_MEET_ID + " ASC");
    }


    //news events
    public long insert_news(String id, String date, String year, String title, String lastUpdated, String timeStamp,String content) {
        // The parameter order differs from the column order: lastUpdated and timeStamp come before
        // content, which is the last argument.
        ContentValues values = new ContentValues();
        values.put(NEWS_ID, id);
        values.put(NEWS_DATE, date);
        values.put(NEWS_YEAR, year);
        values.put(NEWS_TITLE, title);
        values.put(NEWS_CONTENT,content);
        values.put(NEWS_TIME_STAMP,timeStamp);
        values.put(NEWS_LAST_UPDATED, lastUpdated);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_NEWS_EVENTS, null, values);
    }

    /**
     * Takes its arguments in the same order as insert_news and rewrites every column of the rows
     * with this news_id.
     */
    public long update_news(String id, String date, String year, String title, String lastUpdated,String timeStamp, String content) {
        ContentValues values = new ContentValues();
        values.put(NEWS_ID, id);
        values.put(NEWS_DATE, date);
        values.put(NEWS_YEAR, year);
        values.put(NEWS_TITLE, title);
        values.put(NEWS_CONTENT,content);
        values.put(NEWS_TIME_STAMP,timeStamp);
        values.put(NEWS_LAST_UPDATED, lastUpdated);
        return sqLiteDatabase.update(MYDATABASE_TABLE_NEWS_EVENTS, values, NEWS_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Removes the rows with this news_id and returns how many were removed.
     */
    public int delete_news(String id) {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_NEWS_EVENTS, NEWS_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns all news ordered by news_time_stamp ascending, with no filter on date or year.
     */
    public Cursor get_news() {
        String[] FROM = {NEWS_ID, NEWS_DATE, NEWS_YEAR, NEWS_TITLE,NEWS_TIME_STAMP, NEWS_LAST_UPDATED, NEWS_CONTENT};
        return (sqLiteDatabase.query(MYDATABASE_TABLE_NEWS_EVENTS, FROM, null, null, null, null, NEWS_TIME_STAMP+" ASC"));
    }

    /**
     * Writes id, title, content and last_updated, in the same order the method receives them.
     */
    public long insert_about(String id, String title, String content, String lastUpdated) {
        ContentValues values = new ContentValues();
        values.put(ABOUT_ID, id);
        values.put(ABOUT_TITLE, title);
        values.put(ABOUT_CONTENT, content);
        values.put(ABOUT_LAST_UPDATED, lastUpdated);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_ABOUT, null, values);
    }

    /**
     * Matches on the about id and returns the number of rows changed, 0 when none has that id.
     */
    public long update_about(String id, String title, String content, String lastUpdated) {
        ContentValues values = new ContentValues();
        values.put(ABOUT_ID, id);
        values.put(ABOUT_TITLE, title);
        values.put(ABOUT_CONTENT, content);
        values.put(ABOUT_LAST_UPDATED, lastUpdated);

        return sqLiteDatabase.update(MYDATABASE_TABLE_ABOUT, values, ABOUT_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * ID and ABOUT_ID hold the same string, so this condition matches the ABOUT table's id column.
     */
    public int delete_about(String id) {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_ABOUT, ID + "=?", new String[]{String.valueOf(id)});
    }

    public Cursor get_about() {
        String[] FROM = {ABOUT_ID, ABOUT_TITLE, ABOUT_CONTENT, ABOUT_LAST_UPDATED};
        // Returns every about entry ordered by id ascending.
        return (sqLiteDatabase.query(MYDATABASE_TABLE_ABOUT, FROM, null, null, null, null, ABOUT_ID + " ASC"));
    }

    /**
     * Runs the same query as get_about restricted to one id. The ORDER BY only matters when
     * several rows share that id.
     */
    public Cursor getAboutById(String id){
        String[] FROM = {ABOUT_ID, ABOUT_TITLE, ABOUT_CONTENT, ABOUT_LAST_UPDATED};
        return (sqLiteDatabase.query(MYDATABASE_TABLE_ABOUT, FROM,ABOUT_ID +"=?", new String[]{String.valueOf(id)}, null, null, ABOUT_ID + " ASC"));
    }

    /**
     * lastUpdated comes before content in the arguments, the reverse of their order in the table.
     */
    public long insert_classified(String id, String title, String lastUpdated, String content) {
        ContentValues values = new ContentValues();
        values.put(CLASSIFIED_ID, id);
        values.put(CLASSIFIED_TITLE, title);
        values.put(CLASSIFIED_CONTENT, content);
        values.put(CLASSIFIED_LAST_UPDATED, lastUpdated);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_CLASSIFIEDS, null, values);
    }

    /**
     * Takes arguments in the same order as insert_classified and rewrites the rows with this
     * classified_id.
     */
    public long update_classifieds(String id, String title, String lastUpdated, String content) {
        ContentValues values = new ContentValues();
        values.put(CLASSIFIED_ID, id);
        values.put(CLASSIFIED_TITLE, title);
        values.put(CLASSIFIED_CONTENT, content);
        values.put(CLASSIFIED_LAST_UPDATED, lastUpdated);

        return sqLiteDatabase.update(MYDATABASE_TABLE_CLASSIFIEDS, values, CLASSIFIED_ID + "=?", new String[]{String.valueOf(id)});
    }

    public int delete_classifieds(String id) {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_CLASSIFIEDS, CLASSIFIED_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns classifieds with the highest classified_id first.
     */
    public Cursor get_classifieds() {
        String[] FROM = {CLASSIFIED_ID, CLASSIFIED_TITLE, CLASSIFIED_LAST_UPDATED, CLASSIFIED_CONTENT};
        return (sqLiteDatabase.query(MYDATABASE_TABLE_CLASSIFIEDS, FROM, null, null, null, null, CLASSIFIED_ID + " DESC"));
    }

    ///flash new

    public long insert_flashnews(String id, String content, String status, String lastUpdated) {
        // Writes flash_status as the text given. get_flashnews later selects only rows whose
        // status is 1.
        ContentValues values = new ContentValues();
        values.put(FLASH_ID, id);
        values.put(FLASH_CONTENT, content);
        values.put(FLASH_STATUS, status);
        values.put(FLASH_LAST_UPDATED, lastUpdated);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_FLASHNEWS, null, values);
    }

    /**
     * Matches on flash_id, so an update with status other than 1 removes that entry from
     * get_flashnews without deleting it.
     */
    public long update_flashnews(String id, String content, String status, String lastUpdated) {
        ContentValues values = new ContentValues();
        values.put(FLASH_ID, id);
        values.put(FLASH_CONTENT, content);
        values.put(FLASH_STATUS, status);
        values.put(FLASH_LAST_UPDATED, lastUpdated);

        return sqLiteDatabase.update(MYDATABASE_TABLE_FLASHNEWS, values, FLASH_ID + "=?", new String[]{String.valueOf(id)});
    }

    public int delete_flashnews(String id) {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_FLASHNEWS, FLASH_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns only entries whose flash_status is 1, without their flash_id, in storage order.
     */
    public Cursor get_flashnews() {
        String[] FROM = {FLASH_CONTENT, FLASH_STATUS, FLASH_LAST_UPDATED};
        return (sqLiteDatabase.query(MYDATABASE_TABLE_FLASHNEWS, FROM, FLASH_STATUS + "='" + 1 + "'", null, null, null, null));
    }
    ///Worshiptime
    public long insert_worship(String id, String title, String day, String time,String lastModified) {
        // Through WORSHIP_LAST_MODIFIED this writes the worship_last_ column, which get_worship
        // does not read back.
        ContentValues values = new ContentValues();
        values.put(WORSHIP_ID, id);
        values.put(WORSHIP_TITLE, title);
        values.put(WORSHIP_DAY, day);
        values.put(WORSHIP_TIME, time);
        values.put(WORSHIP_LAST_MODIFIED, lastModified);


        return sqLiteDatabase.insert(MYDATABASE_TABLE_WORSHIPTIME, null, values);
    }

    /**
     * Matches on worship_id and returns the number of rows changed.
     */
    public long update_worship(String id, String title, String day, String time, String lastModified) {
        ContentValues values = new ContentValues();
        values.put(WORSHIP_ID, id);
        values.put(WORSHIP_TITLE, title);
        values.put(WORSHIP_DAY, day);
        values.put(WORSHIP_TIME, time);
        values.put(WORSHIP_LAST_MODIFIED, lastModified);

        return sqLiteDatabase.update(MYDATABASE_TABLE_WORSHIPTIME, values, WORSHIP_ID + "=?", new String[]{String.valueOf(id)});
    }

    public int delete_worship(String id) {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_WORSHIPTIME, WORSHIP_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns every worship row in storage order, because no ORDER BY is given.
     */
    public Cursor get_worship() {
        String[] FROM = {WORSHIP_ID,WORSHIP_TITLE, WORSHIP_DAY, WORSHIP_TIME};
        return (sqLiteDatabase.query(MYDATABASE_TABLE_WORSHIPTIME, FROM, null, null, null, null, null));
    }

    //church history
    public long insert_history(String id, String content, String aboutContent, String organizationContent, String lastUpdated) {
        // Appends a row with no replacement. The table holds one row per insert since the last
        // DeleteHistory call.
        ContentValues values = new ContentValues();
        values.put(CHURCH_HIST_ID, id);
        values.put(CHURCH_HIST_CONTENT, content);
        values.put(CHURCH_ABOUT_CONTENT, aboutContent);
        values.put(CHURCH_ORG_CONTENT, organizationContent);
        values.put(CHURCH_HIST_LAST_MODIFIED, lastUpdated);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_CHURCH_HISTORY, null, values);
    }

    /**
     * Clears the whole history table and returns the number of rows removed.
     */
    public int DeleteHistory() {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_CHURCH_HISTORY, null, null);
    }

    /**
     * Returns all history rows, in storage order.
     */
    public Cursor get_history() {
        String[] FROM = {CHURCH_HIST_ID, CHURCH_HIST_CONTENT, CHURCH_ABOUT_CONTENT, CHURCH_ORG_CONTENT, CHURCH_HIST_LAST_MODIFIED};
        return sqLiteDatabase.query(MYDATABASE_TABLE_CHURCH_HISTORY, FROM, null, null, null, null, null);
    }

    //committee


    public long insertCommittee(String commMemId, String commMemName, String commMemPhone, String commMemPhone1, String commMemEmail1, String commMemEmail2, String commCatId, String commCatName, String commCatPosId, String commCatPosName, String commCatSortOrder, String commCatPosSortOrder, String commCatPhoto) {
        // The argument order does not follow the table's column order; commCatPhoto, for example,
        // comes last. Each value has to be matched to its column by name.
        ContentValues values = new ContentValues();
        values.put(COMMITTEE_MEM_ID, commMemId);
        values.put(COMMITTEE_MEM_NAME, commMemName);
        values.put(COMMITTEE_MEM_PHONE, commMemPhone);
        values.put(COMMITTEE_MEM_PHONE1, commMemPhone1);
        values.put(COMMITTEE_MEM_EMAIL1, commMemEmail1);
        values.put(COMMITTEE_MEM_EMAIL2, commMemEmail2);
        values.put(COMMITTEE_CAT_ID, commCatId);
        values.put(COMMITTEE_CAT_NAME, commCatName);
        values.put(COMMITTEE_CAT_PHOTO, commCatPhoto);
        values.put(COMMITTEE_CAT_POS_ID, commCatPosId);
        values.put(COMMITTEE_CAT_POS_NAME, commCatPosName);
        values.put(COMMITTEE_CAT_SORT_ORDER, commCatSortOrder);
        values.put(COMMITTEE_CAT_POS_SORT_ORDER, commCatPosSortOrder);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_COMMITTEE, null, values);
    }

    /**
     * Clears the whole committee table. insertCommittee adds rows one by one, so a full reload is
     * this call followed by one insert per member.
     */
    public int delete_Committee() {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_COMMITTEE, null, null);
    }


    /**
     * Returns one row per category name and leaves out any name containing Executive Council,
     * which getExecutiveMembers reads instead. Rows are sorted by category sort order ascending.
     */
    public Cursor getDistinctCommittee() {
        String[] FROM = {COMMITTEE_CAT_ID, COMMITTEE_CAT_NAME};
        return sqLiteDatabase.query(true, MYDATABASE_TABLE_COMMITTEE, FROM, COMMITTEE_CAT_NAME+" NOT LIKE '%"+ "Executive Council" +"%'", null, COMMITTEE_CAT_NAME, null, COMMITTEE_CAT_SORT_ORDER + " ASC", null);
    }

    /**
     * Returns all committee rows except those with committee_cat_id 4, ordered by category sort
     * order and then by position sort order.
     */
    public Cursor getCommitteeMembers() {
        String[] FROM = {COMMITTEE_MEM_ID, COMMITTEE_MEM_NAME, COMMITTEE_MEM_PHONE, COMMITTEE_MEM_PHONE1, COMMITTEE_MEM_EMAIL1, COMMITTEE_MEM_EMAIL2, COMMITTEE_CAT_ID, COMMITTEE_CAT_NAME, COMMITTEE_CAT_POS_ID, COMMITTEE_CAT_POS_NAME, COMMITTEE_CAT_PHOTO};

        return (sqLiteDatabase.query(MYDATABASE_TABLE_COMMITTEE, FROM, COMMITTEE_CAT_ID + "!=" + 4, null, null, null, COMMITTEE_CAT_SORT_ORDER + " ASC," + COMMITTEE_CAT_POS_SORT_ORDER + " ASC"));
    }

    /**
     * Matches the category name exactly through a bound argument. SQLite's default BINARY
     * collation makes the match case-sensitive, and the two-level ordering is the same as
     * getCommitteeMembers.
     */
    public Cursor getCommitteeByCatName(String catName) {
        String[] FROM = {COMMITTEE_MEM_ID, COMMITTEE_MEM_NAME, COMMITTEE_MEM_PHONE, COMMITTEE_MEM_PHONE1, COMMITTEE_MEM_EMAIL1, COMMITTEE_MEM_EMAIL2, COMMITTEE_CAT_ID, COMMITTEE_CAT_NAME, COMMITTEE_CAT_POS_ID, COMMITTEE_CAT_POS_NAME, COMMITTEE_CAT_PHOTO};

        return (sqLiteDatabase.query(MYDATABASE_TABLE_COMMITTEE, FROM, COMMITTEE_CAT_NAME + "=?", new String[]{String.valueOf(catName)}, null, null, COMMITTEE_CAT_SORT_ORDER + " ASC," + COMMITTEE_CAT_POS_SORT_ORDER + " ASC"));
    }

    /**
     * Uses the same Executive Council pattern that getDistinctCommittee excludes with NOT LIKE.
     * LIKE ignores ASCII case in both places, so together they split the categories cleanly.
     */
    public Cursor getExecutiveMembers() {
        String[] FROM = {COMMITTEE_MEM_ID, COMMITTEE_MEM_NAME, COMMITTEE_MEM_PHONE, COMMITTEE_MEM_PHONE1, COMMITTEE_MEM_EMAIL1, COMMITTEE_MEM_EMAIL2, COMMITTEE_CAT_ID, COMMITTEE_CAT_NAME, COMMITTEE_CAT_POS_ID, COMMITTEE_CAT_POS_NAME, COMMITTEE_CAT_PHOTO};

        return (sqLiteDatabase.query(MYDATABASE_TABLE_COMMITTEE, FROM, COMMITTEE_CAT_NAME + " like '%Executive Council%'", null, null, null, COMMITTEE_CAT_SORT_ORDER + " ASC," + COMMITTEE_CAT_POS_SORT_ORDER + " ASC"));
    }


    //parish focus
    public long insert_parish(String id, String name, String presidendId, String address, String image, String emailId, String web,
                              String phone, String phone1, String landline1, String landline2,String lat, String lon, String lastModified) {
        // emailId comes before web in the arguments.
        ContentValues values = new ContentValues();
        values.put(FOCUS_ID, id);
        values.put(FOCUS_NAME, name);
        values.put(FOCUS_PRESIDENT_ID, presidendId);
        values.put(FOCUS_ADDRESS, address);
        values.put(FOCUS_IMAGE, image);
        values.put(FOCUS_EMAIL, emailId);
        values.put(FOCUS_WEBSITE, web);
        values.put(FOCUS_PHONE, phone);
        values.put(FOCUS_PHONE1, phone1);
        values.put(FOCUS_LANDLINE1, landline1);
        values.put(FOCUS_LANDLINE2, landline2);
        values.put(FOCUS_LATITUDE, lat);
        values.put(FOCUS_LONGITUDE, lon);
        values.put(FOCUS_MODIFIED, lastModified);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_PARISH, null, values);
    }

    /**
     * Deletes every parish row and returns the number removed.
     */
    public int delete_parish() {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_PARISH, null, null);
    }

    /**
     * The projection lists email before website, the same order in which insert_parish takes those
     * arguments.
     */
    public Cursor get_Parish() {
        String[] FROM = {FOCUS_ID, FOCUS_NAME, FOCUS_PRESIDENT_ID, FOCUS_ADDRESS, FOCUS_IMAGE, FOCUS_EMAIL, FOCUS_WEBSITE, FOCUS_PHONE, FOCUS_PHONE1, FOCUS_LANDLINE1, FOCUS_LANDLINE2, FOCUS_LATITUDE, FOCUS_LONGITUDE, FOCUS_MODIFIED};
        return sqLiteDatabase.query(MYDATABASE_TABLE_PARISH, FROM, null, null, null, null, null);
    }

    /**
     * Returns only coordinates, one row per parish row, in storage order.
     */
    public Cursor get_Parish_Location() {
        String[] FROM = {FOCUS_LATITUDE, FOCUS_LONGITUDE};
        return sqLiteDatabase.query(MYDATABASE_TABLE_PARISH, FROM, null, null, null, null, null);
    }


    /**
     * Appends a key-value pair. The autoincrement id is assigned by SQLite and returned as the row
     * id.
     */
    public long insert_directory_mapindex(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_DirectorymapIndex, null, values);
    }

    /**
     * Matches on the key and returns the number of rows changed. A result of 0 means the key was
     * absent and nothing was written, so adding a new key needs insert_directory_mapindex.
     */
    public long update_directory_mapindex(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value);
        return sqLiteDatabase.update(MYDATABASE_TABLE_DirectorymapIndex, values, KEY + " =?", new String[]{String.valueOf(key)});
    }

    /**
     * Returns key-value pairs only, without the autoincrement id, in storage order.
     */
    public Cursor get_DirectoryMapIndex() {
        String[] FROM = {KEY, VALUE};
        return sqLiteDatabase.query(MYDATABASE_TABLE_DirectorymapIndex, FROM, null, null, null, null, null);
    }

    /**
     * Deletes all rows. Under AUTOINCREMENT, new ids keep counting up from the highest one ever
     * used rather than restarting.
     */
    public int Delete_DirectoryIndex() {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_DirectorymapIndex, null, null);
    }


    /**
     * As an inner class, it reads the enclosing instance's context in copyDataBase. It also reads
     * the static DB_PATH, so a Database must have been constructed before any helper method runs.
     */
    public class SQLiteHelper extends SQLiteOpenHelper {
        public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * Treats the database as present only if the file at DB_PATH opens read-only. Any
         * exception, such as from a missing or corrupt file, gives false. The probe handle is
         * closed at once, so it holds no connection open.
         */
        private boolean checkDataBase() {
            SQLiteDatabase checkDB = null;
            try {
                checkDB = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
            } catch (Exception e) {
            }
            if (checkDB != null) {
                checkDB.close();
            }
            return checkDB != null;
        }


        // Copies the bundled database from assets when none exists yet
        public void createDataBase() throws IOException {
            // getReadableDatabase runs first, so SQLiteOpenHelper creates the database file and
            // runs onCreate on it; copyDataBase then writes the asset over that file. An
            // IOException from the copy is rethrown as Error, which openToRead's IOException catch
            // does not stop.
            boolean dbExist = checkDataBase();
            if (!dbExist) {
                this.getReadableDatabase();
                try {
                    copyDataBase();
                } catch (IOException e) {
                    throw new Error("Error copying database");
                }
            }
        }


        private void copyDataBase() throws IOException {
            // The helper's handle is closed before the file is overwritten, so no open connection
            // still refers to the old contents.
            this.getReadableDatabase().close();
            // This asset name is a literal equal to MYDATABASE_NAME, and the two must change
            // together.
            InputStream myInput = context.getAssets().open("CHURCH.sqlite");
            String outFileName = DB_PATH;
            OutputStream myOutput = new FileOutputStream(outFileName);
            // Copies in 1024-byte chunks. read returns -1 at the end of the stream, which ends the
            // loop.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }

        /**
         * Runs when SQLiteOpenHelper opens a file with no stored version, such as the new one
         * created in createDataBase or by openToWrite on a fresh install. It creates twelve
         * tables, every one the data methods use.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SCRIPT_CREATE_DIRECTORY);
            db.execSQL(SCRIPT_CREATE_DIRECTORYMAPINDEX);
            db.execSQL(SCRIPT_CREATE_MESSAGES);
            db.execSQL(SCRIPT_CREATE_PARISH);
            db.execSQL(SCRIPT_CREATE_COMMITTEE);
            db.execSQL(SCRIPT_CREATE_PRAYER_MEETING);
            db.execSQL(SCRIPT_CREATE_NEWSEVENT);
            db.execSQL(SCRIPT_CREATE_ABOUT);
            db.execSQL(SCRIPT_CREATE_CLASSIFIEDS);
            db.execSQL(SCRIPT_CREATE_CHURCH_HISTORY);

            //flash new
            db.execSQL(SCRIPT_CREATE_FLASHNEWS);
            //Worshiptime
            db.execSQL(SCRIPT_CREATE_WORSHIP);

        }

        /**
         * The body is empty: an upgrade from an older stored version leaves all tables unchanged,
         * and the helper then records MYDATABASE_VERSION as the stored version.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
