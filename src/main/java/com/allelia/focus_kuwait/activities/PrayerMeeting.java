/*
 * Shows a month calendar of prayer meetings kept in the local Database, with a bottom sheet list
 * of the meetings on one day. Init sizes the sheet, loads today's meetings, and marks each meeting
 * date that queue_meeting returns on the calendar. Listners then handles taps: a day on or after
 * today reloads the list through Update_List, and an earlier day empties it. The month buttons
 * page the calendar and also empty the list. Each Update_List replaces mdataset and adapter, so
 * the other handlers act on the latest pair.
 */
package com.allelia.focus_kuwait.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.MeetingsAdapter;
import com.allelia.focus_kuwait.calendar.CalendarDayEvent;
import com.allelia.focus_kuwait.calendar.CompactCalendarView;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.PrayerMeetingBinding;
import com.allelia.focus_kuwait.model.MeetingAdapterData;
import com.allelia.focus_kuwait.util.BaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PrayerMeeting extends BaseActivity {

    private MeetingsAdapter adapter;
    private PrayerMeetingBinding binding;
    private LinearLayoutManager mLayoutManager;
    /**
     * height is view2's measured height once layout has run, and it becomes the sheet's peek
     * height. total_height is the screen height in pixels, read in Init.
     */
    private int height = 0, total_height = 0;
    /**
     * The month format gives the label above the calendar. The day format, such as 05/03/2024, is
     * the key handed to get_Meeting.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM", Locale.getDefault()), dateFormatForDay = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private ArrayList<MeetingAdapterData> mdataset;
    BottomSheetBehavior behavior;
    /**
     * Set when the launching intent carries from_notification, and it changes what back does.
     */
    private Boolean isFromNotification = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.prayer_meeting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrayerMeetingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // hasExtra only checks that the key is present, so any value under from_notification, even
        // false, counts.
        if (getIntent().hasExtra("from_notification")){
            isFromNotification = true;
        }
        setToolBar("Focus Meeting",isFromNotification);
        Init();
        Listners();

        // Paging the month takes the loaded day out of view, so the list is emptied rather than
        // reloaded.
        binding.prevButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.compactcalendarView1.showPreviousMonth();
                mdataset.clear();
                adapter.notifyDataSetChanged();
            }
        });

        binding.nextButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.compactcalendarView1.showNextMonth();
                mdataset.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, Dashboard starts as the root of a fresh task, because
        // NEW_TASK with CLEAR_TASK removes what was in the task. Back therefore lands on Dashboard
        // and does not leave the app.
        if (isFromNotification){
            Intent intent = new Intent(PrayerMeeting.this,Dashboard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            super.onBackPressed();
        }
    }

    private void Init() {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        total_height = metrics.heightPixels;

        binding.rviewMeeting.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        binding.rviewMeeting.setLayoutManager(mLayoutManager);
        // The RecyclerView itself is the bottom sheet, so its collapsed height is set through
        // behavior.
        behavior = BottomSheetBehavior.from(binding.rviewMeeting);

        // Posting waits until view2 has been laid out. Reading getHeight directly here would give
        // 0 and a zero peek height.
        binding.view2.post(new Runnable() {
            @Override
            public void run() {
                height = binding.view2.getHeight();
                behavior.setPeekHeight(height);
            }
        });
        // Today's meetings load before the calendar is set up, so the sheet has rows even if no
        // day is tapped.
        Update_List(dateFormatForDay.format(new Date()));
        binding.compactcalendarView1.drawSmallIndicatorForEvents(false);
        binding.compactcalendarView1.invalidate();
        binding.compactcalendarView1.setShouldShowMondayAsFirstDay(false);
        binding.compactcalendarView1.shouldScrollMonth(false);
        addEvents(binding.compactcalendarView1);
        binding.monthText.setText(dateFormatForMonth.format(binding.compactcalendarView1.getFirstDayOfCurrentMonth()));
    }

    private void Listners() {
        binding.compactcalendarView1.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Formatting now as dd/MM/yyyy and parsing it back drops the time, which gives
                // midnight today. At 14:30 filterDate is 00:00 of the same day, so a clicked date
                // at or after that midnight loads meetings and anything earlier clears the list.
                DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                Date myDate = new Date();
                Date filterDate;

                try {
                    filterDate = df.parse(df.format(myDate));

                } catch (ParseException e) {
                    filterDate = null;
                    e.printStackTrace();
                }
                if (dateClicked.after(filterDate) || dateClicked.equals(filterDate)) {
                    Update_List(dateFormatForDay.format(dateClicked));
                } else {
                    mdataset.clear();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                binding.monthText.setText(dateFormatForMonth.format(firstDayOfNewMonth));
            }
        });
    }

    /**
     * Queries meetings for a dd/MM/yyyy date string and copies each row's five pm_ columns into a
     * new list. It then closes the cursor and database and builds a new adapter over that list.
     * With no rows, moveToFirst returns false, the loop is skipped, and the sheet shows an empty
     * list.
     */
    private void Update_List(String date) {
        Database db = new Database(this);
        db.openToRead();
        Cursor c = db.get_Meeting(date);
        mdataset = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                MeetingAdapterData data = new MeetingAdapterData(
                        c.getString(c.getColumnIndexOrThrow("pm_id")),
                        c.getString(c.getColumnIndexOrThrow("pm_prayer_venue")),
                        c.getString(c.getColumnIndexOrThrow("pm_date")),
                        c.getString(c.getColumnIndexOrThrow("pm_last_modified")),
                        c.getString(c.getColumnIndexOrThrow("pm_prayer_group")));
                mdataset.add(data);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        adapter = new MeetingsAdapter(this, mdataset);
        binding.rviewMeeting.setAdapter(adapter);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so the notification case applies to it
        // too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds a calendar event for each row that queue_meeting returns. The query key is the first
     * ten digits of the millisecond clock, which is epoch seconds while that count has ten digits:
     * 1700000000123 gives 1700000000.
     */
    private void addEvents(CompactCalendarView compactCalendarView) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        Database db = new Database(this);
        db.openToRead();
        Date myDate = new Date();
        Cursor c = db.queue_meeting(String.valueOf(myDate.getTime()).substring(0, 10));// current time in epoch seconds
        if (c.moveToFirst()) {
            do {
                String pmDate = c.getString(c.getColumnIndexOrThrow("pm_date"));
                // pm_date is read as day/month/year, with the year in the first four characters of
                // the third part. 05/03/2024 sets year 2024, MONTH 2 (Calendar months start at 0,
                // so March) and day 5. Only these three fields are set, so each event keeps the
                // time of day from getInstance.
                String[] dateParts = pmDate.split("/");
                Log.e("date", c.getString(c.getColumnIndexOrThrow("pm_date")));
                calendar.set(Calendar.YEAR, Integer.parseInt(dateParts[2].substring(0, 4)));
                calendar.set(Calendar.MONTH, Integer.parseInt(dateParts[1]) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateParts[0]));
                if (Integer.parseInt(dateParts[2].substring(0, 4)) == currentYear) {
                    compactCalendarView.addEvent(new CalendarDayEvent(calendar.getTimeInMillis(), getResources().getColor(R.color.colorAccent)), false);
                } else {
                    compactCalendarView.addEvent(new CalendarDayEvent(calendar.getTimeInMillis(), getResources().getColor(R.color.colorAccent)), false);
                }

            } while (c.moveToNext());
        }
        c.close();
        db.close();
    }
}
