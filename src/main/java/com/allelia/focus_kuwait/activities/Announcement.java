/*
 * Shows announcements from a local table that is kept in step with the server. fetchData sends the
 * last stored sync date, and the response lists the changed items; each item is either deleted or
 * written into the table. The server's modified date is then saved as the next sync point. Whether
 * the call succeeds, fails or returns a bad status, init reads the table and fills the list, so
 * stored rows still show offline. When the screen was opened from a notification, back goes to the
 * dashboard in a fresh task.
 */
package com.allelia.focus_kuwait.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.NewsAdapter;
import com.allelia.focus_kuwait.adapter.NewsDataAdapter;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.NewsEventsBinding;
import com.allelia.focus_kuwait.model.RequestData;
import com.allelia.focus_kuwait.model.news_event.NewsEvent;
import com.allelia.focus_kuwait.model.news_event.NewsEventResponse;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Announcement extends BaseActivity {

    /**
     * Filled by getNewsList from the local table and passed to the list adapter.
     */
    private ArrayList<NewsDataAdapter> mdata = new ArrayList<>();
    private NewsEventsBinding binding;
    /**
     * Set when the launching intent carries a from_notification extra, whatever its value.
     */
    private Boolean isFromNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewsEventsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().hasExtra("from_notification")) {
            isFromNotification = true;
        }

        setToolBar("Announcements", isFromNotification);

        fetchData();


    }


    @Override
    public void onBackPressed() {
        if (isFromNotification) {
            Intent intent = new Intent(Announcement.this, Dashboard.class);
            // NEW_TASK with CLEAR_TASK discards the current task's stack, so the dashboard becomes
            // the only screen in it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    private void fetchData() {
        final String android_id = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // The request carries the platform, the device's ANDROID_ID, a generated key and the date
        // of the last sync, so the server can send only what changed since then.
        RequestData request = new RequestData("android", android_id, CommonUtil.generateKey(context), SharedPrefsUtils.get_news_event_date(context));
        Call<NewsEventResponse> req = RestManager.NewsEvents(context, request);
        req.enqueue(new Callback<NewsEventResponse>() {
            @Override
            public void onResponse(Call<NewsEventResponse> call, Response<NewsEventResponse> response) {
                ShowDialog(false);
                // A null body or a status other than 1 skips the sync and leaves both the table
                // and the stored date unchanged.
                if (response.body() != null && response.body().getStatus() == 1) {
                    Database db = new Database(context);
                    db.openToWrite();
                    for (int i = 0; i < response.body().getNews_event().size(); i++) {
                        // Items flagged with del_status "1" are removed by id; every other item is
                        // written.
                        if (response.body().getNews_event().get(i).getDel_status().equals("1")) {
                            db.delete_news(response.body().getNews_event().get(i).getId());
                        } else {
                            // The date is also stored as a numeric timestamp in text form. The
                            // year value below is substring(6, 10), which takes the characters at
                            // indexes 6 to 9: "05-03-2021" gives "2021", and a date shorter than
                            // ten characters throws.
                            long seconds_time = CommonUtil.getTimeStampfromdate(response.body().getNews_event().get(i).getDate());

                            // update the existing row, insert if none was updated
                            long r = db.update_news(response.body().getNews_event().get(i).getId(),
                                    response.body().getNews_event().get(i).getDate(),
                                    response.body().getNews_event().get(i).getDate().substring(6, 10),
                                    response.body().getNews_event().get(i).getTitle(),
                                    response.body().getNews_event().get(i).getLast_modified(),
                                    String.valueOf(seconds_time),
                                    response.body().getNews_event().get(i).getContent());
                            // update_news returns how many rows changed, and zero means no row had
                            // this id. In that case the item is inserted instead, so each id ends
                            // up with one row.
                            if (r == 0) {
                                db.insert_news(response.body().getNews_event().get(i).getId(),
                                        response.body().getNews_event().get(i).getDate(),
                                        response.body().getNews_event().get(i).getDate().substring(6, 10),
                                        response.body().getNews_event().get(i).getTitle(),
                                        response.body().getNews_event().get(i).getLast_modified(),
                                        String.valueOf(seconds_time),
                                        response.body().getNews_event().get(i).getContent());
                            }
                        }
                    }
                    // Saved only after every item has been applied, so the next request asks for
                    // changes since this response.
                    SharedPrefsUtils.set_news_event_date(context, response.body().getModified_date());
                    db.close();
                }
                // Runs after every response, including non-success ones, so the list is always
                // built from whatever the table holds.
                init();
            }

            @Override
            public void onFailure(Call<NewsEventResponse> call, Throwable t) {
                ShowDialog(false);
                // On a network failure the list still shows the rows stored earlier.
                init();
                Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        // enqueue returns at once and its callbacks run later on the main thread, so they hide
        // this dialog after it has been shown.
        ShowDialog(true);
    }

    private void init() {
        binding.rviewNewsEvents.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        binding.rviewNewsEvents.setLayoutManager(lm);
        // getNewsList both fills and returns mdata. An empty result hides the list and shows the
        // no-news view instead.
        if ((mdata = getNewsList()).size() > 0) {
            NewsAdapter adapter = new NewsAdapter(context, mdata);
            binding.rviewNewsEvents.setAdapter(adapter);
        } else {
            binding.rviewNewsEvents.setVisibility(View.GONE);
            binding.noNews.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<NewsDataAdapter> getNewsList() {
        Database db = new Database(context);
        db.openToRead();

        // Rows are added in the order the news query returns them.
        Cursor c = db.get_news();
        if (c.moveToFirst()) {
            do {
                mdata.add(new NewsDataAdapter(c.getString(c.getColumnIndexOrThrow("news_id")),
                        c.getString(c.getColumnIndexOrThrow("news_title")),
                        c.getString(c.getColumnIndexOrThrow("news_date")),
                        c.getString(c.getColumnIndexOrThrow("news_year")),
                        c.getString(c.getColumnIndexOrThrow("news_content"))));
            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return mdata;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.news_events;
    }
}
