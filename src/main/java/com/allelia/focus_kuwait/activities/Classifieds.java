/*
 * Syncs classifieds from the server into the local database, then lists whatever the local table
 * holds. fetchData sends the device's ANDROID_ID, a generated key and the last sync date stored in
 * shared preferences. On a successful reply it applies each item as a delete, update or insert,
 * and saves the server's modified date for the next request. Both success and failure end in init,
 * so the list shows local data even when offline.
 */
package com.allelia.focus_kuwait.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.ClassifiedAdapter;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.NewsEventsBinding;
import com.allelia.focus_kuwait.model.ClassifiedModel;
import com.allelia.focus_kuwait.model.RequestData;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Classifieds extends BaseActivity {
    private NewsEventsBinding binding;
    private ArrayList<ClassifiedModel.ClassifiedData> mdata = new ArrayList<>();
    /**
     * Set when the launching intent carries "from_notification". It changes both the toolbar setup
     * and what the back button does.
     */
    private Boolean isFromNotification=false;

    @Override
    protected int getLayoutResource() {
        return R.layout.news_events;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=NewsEventsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if(getIntent().hasExtra("from_notification")){
            isFromNotification=true;
        }
        setToolBar("Focus Classifieds",isFromNotification);
        fetchData();
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back starts Dashboard as the root of a fresh task,
        // instead of returning to whatever lay beneath this screen.
        if(isFromNotification){
            Intent intent=new Intent(this,Dashboard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else{
            super.onBackPressed();
        }
    }

    private void fetchData() {
        RequestData request = new RequestData("android", android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID), CommonUtil.generateKey(context), SharedPrefsUtils.get_classified_date(context));
        Call<ClassifiedModel.ClassifiedRes> call = RestManager.Classifieds(context, request);
        call.enqueue(new Callback<ClassifiedModel.ClassifiedRes>() {
            @Override
            public void onResponse(Call<ClassifiedModel.ClassifiedRes> call, Response<ClassifiedModel.ClassifiedRes> response) {
                ShowDialog(false);

                // Anything other than a body with status 1 skips the sync and leaves both stored
                // rows and the saved date unchanged.
                if (response.body() != null && response.body().getStatus() == 1) {
                    Database db = new Database(context);
                    db.openToWrite();
                    for (int i = 0; i < response.body().getClassifieds().size(); i++) {
                        // A del_status of "1" removes the row. Any other value is applied as an
                        // update, falling back to an insert when the update returns 0.
                        if (response.body().getClassifieds().get(i).getDel_status().equals("1")) {
                            db.delete_classifieds(response.body().getClassifieds().get(i).getId());
                        } else {
                            long res = db.update_classifieds(response.body().getClassifieds().get(i).getId(), response.body().getClassifieds().get(i).getTitle(),
                                    response.body().getClassifieds().get(i).getLast_modified(), response.body().getClassifieds().get(i).getContent());
                            if (res == 0) {
                                db.insert_classified(response.body().getClassifieds().get(i).getId(), response.body().getClassifieds().get(i).getTitle(),
                                        response.body().getClassifieds().get(i).getLast_modified(), response.body().getClassifieds().get(i).getContent());
                            }
                        }
                    }
                    // The next request asks only for changes after this server-supplied date.
                    SharedPrefsUtils.set_classified_date(context,response.body().getModified_date());
                    db.close();
                }
                // Runs whether or not the sync succeeded, so the screen always reflects the local
                // table.
                init();
            }

            @Override
            public void onFailure(Call<ClassifiedModel.ClassifiedRes> call, Throwable t) {
                ShowDialog(false);
                init();
                Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        // Retrofit delivers enqueue callbacks on the main thread after this method returns, so the
        // dialog is shown before either callback hides it.
        ShowDialog(true);
    }


    private void init() {
        binding.rviewNewsEvents.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rviewNewsEvents.setLayoutManager(layoutManager);
        mdata=getList();
        // With no rows, no adapter is set and the list is replaced by the empty-state view.
        if (mdata.size()>0){
            ClassifiedAdapter adapter = new ClassifiedAdapter(context, mdata);
            binding.rviewNewsEvents.setAdapter(adapter);
        }
        else {
            binding.rviewNewsEvents.setVisibility(View.GONE);
            binding.noNews.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads every stored classified in cursor order into mdata and returns that same list.
     */
    private ArrayList<ClassifiedModel.ClassifiedData> getList() {
        Database db=new Database(context);
        db.openToRead();
        Cursor cursor=db.get_classifieds();
        if (cursor.moveToFirst()){
            do {
                mdata.add(new ClassifiedModel.ClassifiedData(cursor.getString(cursor.getColumnIndexOrThrow("classified_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("classified_title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("classified_content"))));
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return mdata;
    }


}
