/*
 * Keeps the app's local Database in step with the server each time the service is started.
 * onStartCommand stores the service as the shared context and calls LoadData, which sends one
 * request for the server's per-section modified dates. Its callback compares each section's date
 * with the copy in SharedPrefsUtils and, for every section that differs, sends a separate request.
 * Those requests are queued together and may finish in any order, each opening its own Database. A
 * section's stored date is written only after its rows are saved, so a failed or rejected fetch is
 * tried again on the next start. After a member update, the A–Z jump table is rebuilt with
 * calculateIndexesForName.
 */
package com.allelia.focus_kuwait.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.Toast;

import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.model.AboutRes;
import com.allelia.focus_kuwait.model.RequestData;
import com.allelia.focus_kuwait.model.achen_message.AchensMsgResponse;
import com.allelia.focus_kuwait.model.church_history.HistoryData;
import com.allelia.focus_kuwait.model.committee.CommitteeData;
import com.allelia.focus_kuwait.model.directory.DirectoryData;
import com.allelia.focus_kuwait.model.modified.ModifiedData;
import com.allelia.focus_kuwait.model.news_event.NewsEventResponse;
import com.allelia.focus_kuwait.model.parish.ParishData;
import com.allelia.focus_kuwait.model.prayer_meeting.PrayerMeetingResponse;
import com.allelia.focus_kuwait.model.requestModel.InitLoadRequest;
import com.allelia.focus_kuwait.model.requestModel.ModifiedDateRequest;
import com.allelia.focus_kuwait.model.worshiptime.WorshipTimeResponse;
import com.allelia.focus_kuwait.model.worshiptime.Workshiptime;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This background service compares the server's per-section modified dates with those kept in
 * SharedPrefsUtils and refreshes only the changed sections in the local Database. The sections are
 * members plus the directory letter index, the message, parish, news, about, worship times,
 * committee, prayer meetings and history.
 */
public class AutoUpdate extends Service {
    /**
     * Set in onStartCommand before LoadData runs. Every callback below uses it for the Database,
     * SharedPrefsUtils, Settings.Secure and Toast, so it must be assigned before any request is
     * enqueued.
     */
    private Context context;
    /**
     * The 26 letters in order. The list from calculateIndexesForName holds one entry per element
     * of this array at the same index, and the directory index rows pair Alpha[i] with entry i.
     */
    String[] Alpha = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U","V", "W", "X", "Y", "Z" };


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so a bindService caller receives no binder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This must come before LoadData, which reads context right away to build the first
        // request.
        context = this;
        // The try covers only building and enqueuing the first request. The callbacks run later,
        // outside this block, so exceptions thrown in them are not caught here.
        try {
            LoadData();

        } catch (Exception e) {
            e.printStackTrace();

        }
        // START_STICKY lets the system recreate the service after killing it and call
        // onStartCommand again, possibly with a null intent. The intent is never read, and each
        // restart simply runs a fresh date check.
        return START_STICKY;
    }


    // For each letter A-Z, returns the list position to jump to in the sorted name list
    private ArrayList<Integer> calculateIndexesForName(ArrayList<String> items) {

        ArrayList<String> initials=new ArrayList<String>();
        ArrayList<Integer> groupStarts=new ArrayList<Integer>();
        ArrayList<String> letters=new ArrayList<String>();
        ArrayList<Integer> indexPositions=new ArrayList<Integer>();
        // Only containsKey is used on hmap, so it serves as a set of initials already seen. The
        // LinkedHashMap keeps insertion order, which matches initials and groupStarts.
        HashMap<String,Integer> hmap=new LinkedHashMap<String,Integer>();
        HashMap<String,Integer> indexPositionsMap=new LinkedHashMap<String,Integer>();

        for(int i=0;i<items.size();i++){
            // substring(0, 1) needs every name to have at least one character; an empty name
            // throws StringIndexOutOfBoundsException.
            String initial=items.get(i).substring(0, 1).toUpperCase();
            // Only the first occurrence of each uppercased initial is kept, so hmap, initials and
            // groupStarts record where each letter group starts. "abel" and "Anna" both fall into
            // group A.
            if(!hmap.containsKey(initial)){
                hmap.put(initial,i);
                initials.add(initial);
                groupStarts.add(i);

            }

        }
        // This stays false until the first letter that has names. It separates missing letters
        // before any group, which point to 0, from missing letters after one, which point to the
        // next group through j.
        boolean isfirstElementDone=false;
        // j indexes groupStarts and moves on once for each present letter. Letters and group
        // starts line up only when the initials appear in alphabetical order, as they do in a
        // sorted list.
        int j=0;
        for(int i=0;i<Alpha.length;i++){
            // Each letter of Alpha adds exactly one entry to letters and indexPositions, whichever
            // branch runs, so the result always has 26 entries.
            if(initials.contains(Alpha[i])){
                letters.add(Alpha[i]);
                // After j++, j points at the first index of the next letter that is present. A
                // missing letter that follows therefore jumps to the next group. Example with
                // ["Abel", "Anna", "Cyril", "Dan"]: initials = [A, C, D] and groupStarts =
                // [0, 2, 3], giving A→0, B→2, C→2, D→3 and E…Z→3.
                indexPositions.add(groupStarts.get(j));
                j++;
                // Without this clamp, j would run past the end of groupStarts after the last present
                // letter. Holding j at the last entry maps every later missing letter to the start
                // of the last group, as with E…Z→3 in the example above.
                if(j>=groupStarts.size()){
                    j=groupStarts.size()-1;
                }
                if(isfirstElementDone == false){
                    isfirstElementDone = true;
                }
            }
            else{
                // Letters before the first present initial map to 0, the top of the list. With no
                // names at all, groupStarts is empty and every letter takes this branch, so the
                // result is 26 zeros rather than an exception.
                if(isfirstElementDone == false){
                    letters.add(Alpha[i]);
                    indexPositions.add(0);
                }else{
                    letters.add(Alpha[i]);
                    indexPositions.add(groupStarts.get(j));
                }
            }
        }
        for(int i=0;i<letters.size();i++){
            indexPositionsMap.put(letters.get(i), indexPositions.get(i));
        }
        // The 26 positions come back in Alpha order. The caller writes them with Alpha[i] as the
        // key, so the order must not change.
        return indexPositions;
    }

    /**
     * Only starts the chain of requests and returns at once. Each section fetch is enqueued from
     * inside the ModifiedDate callback, so none of them run unless that first call returns a body.
     */
    private void LoadData() {
        // The same three values, the platform string, ANDROID_ID and CommonUtil.generateKey, are
        // sent with every section request below. Most of those requests also carry the stored date
        // for their own section.
        ModifiedDateRequest modifiedDateRequest=new ModifiedDateRequest("android", Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID),CommonUtil.generateKey(this));
        // enqueue runs the call asynchronously. onResponse runs for any HTTP reply, error codes
        // included, and onFailure runs when no reply could be obtained or read.
        RestManager.ModifiedDate(context,modifiedDateRequest).enqueue(new Callback<ModifiedData>() {
            @Override
            public void onResponse(Call<ModifiedData> call, Response<ModifiedData> modifiedResponse) {
                // An HTTP error carries no body; nothing is fetched and the next start asks again.
                if (modifiedResponse.body() == null) return;
                // equals is called on the server's value with the stored date as its argument. A
                // missing local date therefore just counts as a change, while a missing server
                // field would throw. The same pattern holds for every section check below.
                if (!modifiedResponse.body().getModified_date().getMembers().equals(SharedPrefsUtils.getDirectory(context))) {
                    // The stored directory date is sent as the last argument of InitLoadRequest,
                    // which is the same value just compared against.
                    InitLoadRequest initLoadRequest = new InitLoadRequest("android", Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID),CommonUtil.generateKey(context), SharedPrefsUtils.getDirectory(context));
                    RestManager.InitLoad(context, initLoadRequest).enqueue(new Callback<DirectoryData>() {
                        @Override
                        public void onResponse(Call<DirectoryData> call, Response<DirectoryData> response) {
                            // The database is opened before the body and status checks. The index
                            // rebuild after them therefore runs for every reply, even one with no
                            // body or a status other than 1.
                            Database db = new Database(context);
                            db.openToWrite();
                            if (response.body() != null) {
                                // Only status 1 writes member rows and stores the new directory
                                // date. Any other status leaves both as they are, so the next
                                // start sends the same request again.
                                if (response.body().getStatus() == 1) {

                                    for (int i = 0; i < response.body().getMembers().size(); i++) {

                                            // A delStatus of "1" removes the member by id. Any
                                            // other value, including an empty one, goes to the
                                            // update-or-insert path below.
                                            if (response.body().getMembers().get(i).getDelStatus().equals("1")) {
                                                db.Delete_Members(response.body().getMembers().get(i).getId());
                                            } else {
                                                // Member_Update's return value is compared to 0,
                                                // meaning no row had this id. Only then is the
                                                // member inserted, so an id sent twice updates the
                                                // row rather than adding a duplicate.
                                                if (db.Member_Update(response.body().getMembers().get(i).getId(), response.body().getMembers().get(i).getMembershipId(),
                                                        response.body().getMembers().get(i).getName(), response.body().getMembers().get(i).getRelationid(),
                                                        response.body().getMembers().get(i).getRelationship(), response.body().getMembers().get(i).getRelationSortOrder(),
                                                        response.body().getMembers().get(i).getAddress(), response.body().getMembers().get(i).getMobileNo(),
                                                        response.body().getMembers().get(i).getMobileNo1(), response.body().getMembers().get(i).getLandphoneNo(),
                                                        response.body().getMembers().get(i).getEmailId(), response.body().getMembers().get(i).getCivilId(),
                                                        response.body().getMembers().get(i).getCompanyName(), response.body().getMembers().get(i).getWorkingDiscipline(),
                                                        response.body().getMembers().get(i).getFamilyKuwait(), response.body().getMembers().get(i).getUnitid(),
                                                        response.body().getMembers().get(i).getUnit(), response.body().getMembers().get(i).getBloodGroup(),
                                                        response.body().getMembers().get(i).getDob(), response.body().getMembers().get(i).getWedding(),
                                                        response.body().getMembers().get(i).getWifeWorkPlace(), response.body().getMembers().get(i).getMoh(),
                                                        response.body().getMembers().get(i).getHomeAddress(), response.body().getMembers().get(i).getPhoneNoIndia(),
                                                        response.body().getMembers().get(i).getImage(), response.body().getMembers().get(i).getFamilyPhoto(),
                                                        response.body().getMembers().get(i).getLatitude(), response.body().getMembers().get(i).getLongitude(),
                                                        response.body().getMembers().get(i).getLat_kuwait(), response.body().getMembers().get(i).getLon_kuwait(),
                                                        response.body().getMembers().get(i).getLastModified()) == 0) {

                                                    // Takes the same fields in the same order as
                                                    // Member_Update. A field added to one call must be
                                                    // added to the other, or inserted and updated rows
                                                    // will differ.
                                                    db.Member_Insert(response.body().getMembers().get(i).getId(), response.body().getMembers().get(i).getMembershipId(),
                                                            response.body().getMembers().get(i).getName(), response.body().getMembers().get(i).getRelationid(),
                                                            response.body().getMembers().get(i).getRelationship(), response.body().getMembers().get(i).getRelationSortOrder(),
                                                            response.body().getMembers().get(i).getAddress(), response.body().getMembers().get(i).getMobileNo(),
                                                            response.body().getMembers().get(i).getMobileNo1(), response.body().getMembers().get(i).getLandphoneNo(),
                                                            response.body().getMembers().get(i).getEmailId(), response.body().getMembers().get(i).getCivilId(),
                                                            response.body().getMembers().get(i).getCompanyName(), response.body().getMembers().get(i).getWorkingDiscipline(),
                                                            response.body().getMembers().get(i).getFamilyKuwait(), response.body().getMembers().get(i).getUnitid(),
                                                            response.body().getMembers().get(i).getUnit(), response.body().getMembers().get(i).getBloodGroup(),
                                                            response.body().getMembers().get(i).getDob(), response.body().getMembers().get(i).getWedding(),
                                                            response.body().getMembers().get(i).getWifeWorkPlace(), response.body().getMembers().get(i).getMoh(),
                                                            response.body().getMembers().get(i).getHomeAddress(), response.body().getMembers().get(i).getPhoneNoIndia(),
                                                            response.body().getMembers().get(i).getImage(), response.body().getMembers().get(i).getFamilyPhoto(),
                                                            response.body().getMembers().get(i).getLatitude(), response.body().getMembers().get(i).getLongitude(),
                                                            response.body().getMembers().get(i).getLat_kuwait(), response.body().getMembers().get(i).getLon_kuwait(),
                                                            response.body().getMembers().get(i).getLastModified());
                                                }

                                            }


                                    }
                                    // The date saved is the one in this reply, not the value from
                                    // the ModifiedDate call. It is written after the loop, so if
                                    // the loop throws part way, the old date stays and the whole
                                    // batch is fetched again.
                                    SharedPrefsUtils.setDirectory(context, response.body().getModified_date());
                                }
                            }

                            // The whole index is cleared and then rebuilt from the full local
                            // member table, not from this reply alone. Deleted members and members
                            // added earlier are therefore both reflected.
                            db.Delete_DirectoryIndex();
                            // Reads the rows returned by getallHofMembers by the member_name
                            // column. getColumnIndexOrThrow throws IllegalArgumentException if
                            // that column is absent from the cursor.
                            final Cursor cursor = db.getallHofMembers();
                            ArrayList<String> mapdata = new ArrayList<String>();
                            // moveToFirst returns false when there are no rows. mapdata then stays
                            // empty, and the index becomes 26 zeros, all pointing at the top of
                            // the list.
                            if (cursor.moveToFirst()) {
                                do {
                                    final String membername = cursor.getString(cursor.getColumnIndexOrThrow("member_name"));
                                    mapdata.add(membername);
                                } while (cursor.moveToNext());
                            }
                            // The cursor is closed before the index rows are written on the same
                            // open database.
                            cursor.close();
                            ArrayList<Integer> letterIndexes = calculateIndexesForName(mapdata);
                            // Writes one row per letter with its position as a string. In the
                            // example in calculateIndexesForName, A is stored as "0", B and C as
                            // "2", and D through Z as "3".
                            for (int i = 0; i < letterIndexes.size(); i++) {
                                db.insert_directory_mapindex(Alpha[i], String.valueOf(letterIndexes.get(i)));
                            }
                            // Closes the same Database instance opened at the top of this
                            // callback.
                            db.close();
                        }

                        @Override
                        public void onFailure(Call<DirectoryData> call, Throwable t) {
                            // Runs when no reply arrived or it could not be read. Nothing is
                            // written, and the stored directory date is unchanged, so the next
                            // start retries.
                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
                // A changed message date triggers a refetch of the single message record. The
                // stored message date is sent along in the RequestData.
                if (!modifiedResponse.body().getModified_date().getMessage().equals(SharedPrefsUtils.get_AchansMessage_date(context))) {
                    RequestData requestData = new RequestData("android", Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID), CommonUtil.generateKey(context), SharedPrefsUtils.get_AchansMessage_date(context));
                    RestManager.AchansMessage(context, requestData).enqueue(new Callback<AchensMsgResponse>() {
                        @Override
                        public void onResponse(Call<AchensMsgResponse> call, Response<AchensMsgResponse> response) {
                            if (response.body() != null) {
                                if (response.body().getStatus() == 1) {
                                    Database db = new Database(context);
                                    db.openToWrite();
                                    // The table is emptied before the one returned message is
                                    // inserted, so it holds at most one message after a successful
                                    // update.
                                    db.delete_message();
                                    db.insert_message(response.body().getMessages().getId(), response.body().getMessages().getMessage(),
                                            response.body().getMessages().getLast_modified());
                                    // Stores the date from the outer ModifiedData reply, which the
                                    // inner callback can read because the parameter is effectively
                                    // final. The news, about, worship, committee and meeting
                                    // sections instead store the date carried in their own reply.
                                    SharedPrefsUtils.set_AchansMessage_date(context, modifiedResponse.body().getModified_date().getMessage());
                                    db.close();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<AchensMsgResponse> call, Throwable t) {
                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // The parish section is handled like the message: one record replaces the whole
                // table.
                if (!modifiedResponse.body().getModified_date().getParish().equals(SharedPrefsUtils.getParish_date(context))) {
                    RequestData requestData = new RequestData("android", Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID), CommonUtil.generateKey(context),SharedPrefsUtils.getParish_date(context));
                    RestManager.ParishApi(context, requestData).enqueue(new Callback<ParishData>() {
                        @Override
                        public void onResponse(Call<ParishData> call, Response<ParishData> response) {
                            if(response.body()!=null)
                            {
                                if(response.body().getStatus()==1)
                                {
                                    Database db = new Database(context);
                                    db.openToWrite();
                                    // The delete and insert happen only for status 1, so a
                                    // rejected reply leaves the old parish record in place.
                                    db.delete_parish();
                                    db.insert_parish(response.body().getParish().getId(), response.body().getParish().getName(), response.body().getParish().getPresident_id(),
                                            response.body().getParish().getAddress(), response.body().getParish().getParish_pic(), response.body().getParish().getEmail(),
                                            response.body().getParish().getWebsite(), response.body().getParish().getPhone1(), response.body().getParish().getPhone2(),
                                            response.body().getParish().getLandline1(), response.body().getParish().getLandline2(),response.body().getParish().getLatitude(),
                                            response.body().getParish().getLongitude(),response.body().getParish().getLast_modified());
                                    // As with the message, the saved date comes from the outer
                                    // ModifiedData reply, and only after the insert has run.
                                    SharedPrefsUtils.setParish_date(context, modifiedResponse.body().getModified_date().getParish());
                                    db.close();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ParishData> call, Throwable t) {
                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // News items arrive as a list of changes: those with delStatus "1" are deleted by
                // id and the others are updated or inserted.
                if (!modifiedResponse.body().getModified_date().getNews().equals(SharedPrefsUtils.get_news_event_date(context))) {
                    RequestData requestData = new RequestData("android", Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID), CommonUtil.generateKey(context),SharedPrefsUtils.get_news_event_date(context));
                    RestManager.NewsEvents(context, requestData).enqueue(new Callback<NewsEventResponse>() {
                        @Override
                        public void onResponse(Call<NewsEventResponse> call, Response<NewsEventResponse> response) {

                            if(response.body()!=null)
                            {
                                if(response.body().getStatus()==1) {
                                        Database db = new Database(context);
                                        db.openToWrite();

                                        for (int i = 0; i < response.body().getNews_event().size(); i++) {
                                            if (response.body().getNews_event().get(i).getDel_status().equals("1")) {
                                                db.delete_news(response.body().getNews_event().get(i).getId());
                                            } else {
                                                // The item's date string is turned into a numeric
                                                // time by CommonUtil.getTimeStampfromdate and stored
                                                // as text through String.valueOf.
                                                long timeStamp = CommonUtil.getTimeStampfromdate(response.body().getNews_event().get(i).getDate());

                                                // substring(6, 10) takes characters 6 to 9 of the
                                                // date string as a separate column, the same
                                                // positions the meeting code below parses as the
                                                // year. The date must be at least 10 characters
                                                // long, or substring throws.
                                                if (db.update_news(response.body().getNews_event().get(i).getId(),response.body().getNews_event().get(i).getDate(),
                                                        response.body().getNews_event().get(i).getDate().substring(6, 10), response.body().getNews_event().get(i).getTitle(),
                                                        response.body().getNews_event().get(i).getLast_modified(), String.valueOf(timeStamp),response.body().getNews_event().get(i).getContent()) == 0) {

                                                    // Inserted only when update_news changed no row for
                                                    // this id. It uses the same derived year and time
                                                    // values as the update.
                                                    db.insert_news(response.body().getNews_event().get(i).getId(), response.body().getNews_event().get(i).getDate(),
                                                            response.body().getNews_event().get(i).getDate().substring(6, 10), response.body().getNews_event().get(i).getTitle(),
                                                            response.body().getNews_event().get(i).getLast_modified(), String.valueOf(timeStamp),response.body().getNews_event().get(i).getContent());
                                                }
                                            }

                                        }
                                        // The saved date comes from the NewsEventResponse itself
                                        // and is written only after every item has been applied.
                                        SharedPrefsUtils.set_news_event_date(context, response.body().getModified_date());
                                        db.close();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<NewsEventResponse> call, Throwable t) {
                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // About entries follow the same change-list pattern as news: delete on "1",
                // otherwise update by id and insert if nothing was updated.
                if (!modifiedResponse.body().getModified_date().getAbout().equals(SharedPrefsUtils.get_about_date(context))) {
                    RequestData requestData = new RequestData("android", Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID),CommonUtil.generateKey(context), SharedPrefsUtils.get_about_date(context));
                    RestManager.About(context, requestData).enqueue(new Callback<AboutRes>() {
                        @Override
                        public void onResponse(Call<AboutRes> call, Response<AboutRes> response) {
                            if(response.body()!=null)
                            {
                                if(response.body().getStatus()==1)
                                {
                                    Database db = new Database(context);
                                    db.openToWrite();
                                    for (int i = 0; i < response.body().getAbout().size(); i++) {
                                        if (response.body().getAbout().get(i).getDelStatus().equals("1")) {
                                            db.delete_about(response.body().getAbout().get(i).getId());
                                        } else {
                                            // A return of 0 means no row with this id exists yet,
                                            // so the entry is inserted with the same title,
                                            // content and last-modified values.
                                            if (db.update_about(response.body().getAbout().get(i).getId(), response.body().getAbout().get(i).getTitle(), response.body().getAbout().get(i).getContent(),
                                                    response.body().getAbout().get(i).getLastModified()) == 0) {

                                                db.insert_about(response.body().getAbout().get(i).getId(), response.body().getAbout().get(i).getTitle(), response.body().getAbout().get(i).getContent(),
                                                        response.body().getAbout().get(i).getLastModified());
                                            }
                                        }

                                    }
                                    // Saved only after the loop over all entries has finished.
                                    SharedPrefsUtils.set_about_date(context, response.body().getModifiedDate());
                                    db.close();
                                }
                            }


                        }

                        @Override
                        public void onFailure(Call<AboutRes> call, Throwable t) {

                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
                // Worship times use the same delete, update or insert steps, keyed by each entry's
                // id.
                if (!modifiedResponse.body().getModified_date().getWorshiptime().equals(SharedPrefsUtils.get_worship_date(context))) {
                    RequestData requestData = new RequestData("android", Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID),CommonUtil.generateKey(context), SharedPrefsUtils.get_worship_date(context));
                    RestManager.WorshipTime(context, requestData).enqueue(new Callback<WorshipTimeResponse>() {
                        @Override
                        public void onResponse(Call<WorshipTimeResponse> call, Response<WorshipTimeResponse> response) {
                            if(response.body()!=null)
                            {
                                if(response.body().getStatus()==1)
                                {
                                    Database db = new Database(context);
                                    db.openToWrite();
                                    for (int i = 0; i < response.body().getWorkshiptime().size(); i++) {
                                        // Holding the entry in a local variable keeps the update
                                        // and insert calls below short and passes them the same
                                        // object.
                                        Workshiptime worship = response.body().getWorkshiptime().get(i);
                                        if (worship.getDel_status().equals("1")) {
                                            db.delete_worship(worship.getId());
                                        } else {
                                            if (db.update_worship(worship.getId(), worship.getTitle(), worship.getDay(), worship.getTime(),
                                                    worship.getLast_modified()) == 0) {

                                                db.insert_worship(worship.getId(), worship.getTitle(), worship.getDay(), worship.getTime(),
                                                        worship.getLast_modified());
                                            }
                                        }

                                    }
                                    // The date saved is the one in WorshipTimeResponse, written
                                    // after the loop.
                                    SharedPrefsUtils.set_worship_date(context, response.body().getModified_date());
                                    db.close();
                                }
                            }


                        }

                        @Override
                        public void onFailure(Call<WorshipTimeResponse> call, Throwable t) {

                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
                // A changed committee date triggers a full rebuild. The table is emptied and
                // refilled from the nested category, position and member lists in the reply.
                if (!modifiedResponse.body().getModified_date().getCommitee().equals(SharedPrefsUtils.get_Committee_date(context))) {
                    RequestData requestData = new RequestData("android", Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID),CommonUtil.generateKey(context), SharedPrefsUtils.get_Committee_date(context));
                    RestManager.Committee_members(context, requestData).enqueue(new Callback<CommitteeData>() {
                        @Override
                        public void onResponse(Call<CommitteeData> call, Response<CommitteeData> response) {
                            if(response.body()!=null)
                            {
                                if(response.body().getStatus()==1)
                                {
                                    Database db = new Database(context);
                                    db.openToWrite();
                                    // Unlike news or meetings, there are no per-entry deletes
                                    // here. Clearing the table first means a member dropped from
                                    // the reply disappears locally.
                                    db.delete_Committee();
                                    for (int i = 0; i < response.body().getCommitee().size(); i++) {
                                        // A category whose positions list is null adds no rows.
                                        // Its members are not stored at all after the wipe above.
                                        if (response.body().getCommitee().get(i).getPositions() != null) {
                                            for (int j = 0; j < response.body().getCommitee().get(i).getPositions().size(); j++) {
                                                for (int k = 0; k < response.body().getCommitee().get(i).getPositions().get(j).getMember().size(); k++) {
                                                    // One flat row is written for each member in each
                                                    // position in each category. It carries the member's
                                                    // contact fields plus the category id, name, sort
                                                    // order and group photo, and the position id, name
                                                    // and sort order. A member listed under two
                                                    // positions therefore produces two rows.
                                                    db.insertCommittee(response.body().getCommitee().get(i).getPositions().get(j).getMember().get(k).getId()
                                                            , response.body().getCommitee().get(i).getPositions().get(j).getMember().get(k).getName(),
                                                            response.body().getCommitee().get(i).getPositions().get(j).getMember().get(k).getPhone1()
                                                            , response.body().getCommitee().get(i).getPositions().get(j).getMember().get(k).getPhone2(),
                                                            response.body().getCommitee().get(i).getPositions().get(j).getMember().get(k).getEmail1()
                                                            , response.body().getCommitee().get(i).getPositions().get(j).getMember().get(k).getEmail2()
                                                            , response.body().getCommitee().get(i).getId(), response.body().getCommitee().get(i).getName(),
                                                            response.body().getCommitee().get(i).getPositions().get(j).getId(),
                                                            response.body().getCommitee().get(i).getPositions().get(j).getName(),
                                                            response.body().getCommitee().get(i).getCat_sort_order(),
                                                            response.body().getCommitee().get(i).getPositions().get(j).getPos_sort_order(),
                                                            response.body().getCommitee().get(i).getGroup_photo());

                                                }


                                            }

                                        }
                                    }
                                    // Saved only after every category has been written, using the
                                    // date carried in CommitteeData.
                                    SharedPrefsUtils.set_Committee_date(context, response.body().getModified_date());
                                    db.close();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CommitteeData> call, Throwable t) {
                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                // Prayer meetings arrive as a change list. Deleted ones are removed by id, and the
                // others are updated or inserted with a numeric date built from meeting_date.
                if (!modifiedResponse.body().getModified_date().getMeeting().equals(SharedPrefsUtils.get_prayer_meeting_date(context))) {
                    RequestData requestData = new RequestData("android",Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID), CommonUtil.generateKey(context),SharedPrefsUtils.get_prayer_meeting_date(context));
                    RestManager.PrayerMeeting(context, requestData).enqueue(new Callback<PrayerMeetingResponse>() {
                        @Override
                        public void onResponse(Call<PrayerMeetingResponse> call, Response<PrayerMeetingResponse> response) {
                            if(response.body()!=null) {
                                if(response.body().getStatus()==1)
                                {
                                    Database db = new Database(context);
                                    db.openToWrite();
                                    for (int i = 0; i < response.body().getMeeting().size(); i++) {

                                        if (response.body().getMeeting().get(i).getDel_status().equals("1")) {
                                            db.Delete_Meeting(response.body().getMeeting().get(i).getId());
                                        } else {
                                            // meeting_date is read as day in characters 0–1, month
                                            // in 3–4 and year in 6–9. Any non-digit in those
                                            // places makes parseInt throw NumberFormatException,
                                            // which ends this callback before the date is saved.
                                            int year = Integer.parseInt(response.body().getMeeting().get(i).getMeeting_date().substring(6, 10));
                                            int month = Integer.parseInt(response.body().getMeeting().get(i).getMeeting_date().substring(3, 5));
                                            int day = Integer.parseInt(response.body().getMeeting().get(i).getMeeting_date().substring(0, 2));

                                            // The day, month and year are passed separately to
                                            // CommonUtil.getTimeStamp. The resulting long is
                                            // stored next to the original date string in both the
                                            // update and the insert.
                                            long timeStamp = CommonUtil.getTimeStamp(year, month, day);
                                            // updateMeeting returning 0 means no meeting with this
                                            // id is stored yet, so insertMeeting adds it with the
                                            // same values.
                                            if (db.updateMeeting(response.body().getMeeting().get(i).getId(),response.body().getMeeting().get(i).getGroupid(), response.body().getMeeting().get(i).getGroupname(),
                                                    response.body().getMeeting().get(i).getMeeting_date(),timeStamp,
                                                    response.body().getMeeting().get(i).getVenue(), response.body().getMeeting().get(i).getLast_modified()) == 0) {

                                                db.insertMeeting(response.body().getMeeting().get(i).getId(),response.body().getMeeting().get(i).getGroupid(), response.body().getMeeting().get(i).getGroupname(),
                                                        response.body().getMeeting().get(i).getMeeting_date(),timeStamp,
                                                        response.body().getMeeting().get(i).getVenue(), response.body().getMeeting().get(i).getLast_modified());
                                            }
                                        }
                                    }
                                    // The PrayerMeetingResponse date is stored only after every
                                    // meeting in the list has been applied.
                                    SharedPrefsUtils.set_prayer_meeting_date(context, response.body().getModified_date());
                                    db.close();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PrayerMeetingResponse> call, Throwable t) {

                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // Church history is a single record that replaces the stored one whenever its date
                // differs.
                if (!modifiedResponse.body().getModified_date().getHistory().equals(SharedPrefsUtils.get_church_history_date(context))) {
                    RequestData requestData = new RequestData("android", Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID),CommonUtil.generateKey(context),SharedPrefsUtils.get_church_history_date(context));
                    RestManager.ChurchHistory(context, requestData).enqueue(new Callback<HistoryData>() {
                        @Override
                        public void onResponse(Call<HistoryData> call, Response<HistoryData> response) {
                            // The database is opened before the checks and closed after them, so
                            // the handle is released whether or not anything was written.
                            Database db = new Database(context);
                            db.openToWrite();
                            if (response.body() != null && response.body().getStatus() == 1) {
                                db.DeleteHistory();
                                db.insert_history(response.body().getHistory().getId(), response.body().getHistory().getHistory_text(), response.body().getHistory().getAbout_text(),
                                        response.body().getHistory().getOrganisation_text(), response.body().getHistory().getLast_modified());
                                // BigDecimal.toPlainString writes the value without an exponent,
                                // and only its first 10 characters are kept. For example,
                                // 1.2345678901E9 becomes "1234567890.1" and then "1234567890". The
                                // plain form needs at least 10 characters, or substring throws.
                                SharedPrefsUtils.set_church_history_date(context,new BigDecimal(response.body().getModified_date()).toPlainString().substring(0,10));
                            }
                            db.close();
                        }

                        @Override
                        public void onFailure(Call<HistoryData> call, Throwable t) {
                            // As in the other sections, a failed call leaves the stored history
                            // date unchanged, so the next start retries.
                            Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<ModifiedData> call, Throwable t) {
                // When the date check itself fails, no section is compared or fetched on this
                // start.
                Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }




}
