/*
 * Shows a month calendar marked with the birth dates from qet_mem_dob, plus a bottom sheet listing
 * the people born on a chosen day. onViewCreated reads the page argument, then Ini loads today's
 * list, configures the calendar and adds the events. Listners then wires day taps to Update_List
 * and month scrolls to the month label. For each row whose relation_id is not "1", Update_List
 * looks up the member sharing its membership_id and shows that member's name alongside.
 */
package com.allelia.focus_kuwait.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.Dob_Adapter;
import com.allelia.focus_kuwait.calendar.CalendarDayEvent;
import com.allelia.focus_kuwait.calendar.CompactCalendarView;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.FragmentBirthdayBinding;
import com.allelia.focus_kuwait.model.BirthdayViewData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FragmentBirthday extends Fragment {

    public static final String ARG_PAGE="ARG_PAGE";
    /**
     * Day-and-month key, so 3 January becomes "03-01". It is passed to queue_by_date, and the
     * birth year is never compared.
     */
    SimpleDateFormat dateFormatForDay=new SimpleDateFormat("dd-MM", Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth=new SimpleDateFormat("MMMM", Locale.getDefault());
    CompactCalendarView compactCalendarView;
    BottomSheetBehavior behavior;
    /**
     * Height of the view with id view, read after layout. It is used as the bottom sheet's peek
     * height.
     */
    private int height=0;
    private int total_height=0;
    public RecyclerView.Adapter mAdapter;

    private FragmentBirthdayBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        binding=FragmentBirthdayBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
    /**
     * Page number read back from ARG_PAGE in onViewCreated.
     */
    private int mPage;
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        mPage=getArguments().getInt(ARG_PAGE);
        DisplayMetrics metrics=new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        total_height=metrics.heightPixels;
        // Ini has to run first, since it assigns compactCalendarView, which Listners and both
        // button handlers use.
        Ini(view);
        Listners();


        binding.prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.showPreviousMonth();
            }
        });

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.showNextMonth();
            }
        });
    }

    private void Listners(){
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Refills the sheet with the birthdays of the tapped day, whatever month the
                // calendar is showing.
                Update_List(dateFormatForDay.format(dateClicked));
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                binding.dobText.setText(dateFormatForMonth.format(firstDayOfNewMonth));
            }
        });
    }

    private void Ini(View view){
        binding.myRecyclerView.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.myRecyclerView.setLayoutManager(mLayoutManager);

        // The recycler view acts as the bottom sheet. Its peek height is set once the view with id
        // view has a size.
        behavior= BottomSheetBehavior.from(binding.myRecyclerView);
        View views=view.findViewById(R.id.view);

        // A view's height is 0 before layout, so the height is read in a posted runnable and then
        // applied as the peek height.
        views.post(new Runnable() {
            @Override
            public void run() {
                height=views.getHeight();
                behavior.setPeekHeight(height);
            }
        });
        // Shows today's birthdays first. It does not use compactCalendarView, which is only looked
        // up below.
        Update_List(dateFormatForDay.format(new Date()));
        compactCalendarView=view.findViewById(R.id.compactcalendar_view);
        compactCalendarView.drawSmallIndicatorForEvents(false);
        compactCalendarView.invalidate();
        compactCalendarView.setShouldShowMondayAsFirstDay(false);
        compactCalendarView.shouldScrollMonth(false);
        addEvents(compactCalendarView);
        binding.dobText.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
    }
    /**
     * Rebuilds the list for one "dd-MM" key and replaces the adapter.
     */
    private void Update_List(String s){
        Database db=new Database(getContext());
        db.openToRead();
        Cursor cursor=db.queue_by_date(s);
        ArrayList<BirthdayViewData> arrayList=new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                String parent_name="";
                // Rows whose relation_id is "1" keep an empty parent_name. For any other value, a
                // second Database is opened, its first row with the same membership_id is read,
                // and that row's member_name is used. This costs one extra query per such row.
                if (!cursor.getString(cursor.getColumnIndexOrThrow("relation_id")).equals("1")) {
                    Database db1=new Database(getContext());
                    db1.openToRead();
                    Cursor cursor1=db1.getMemberbyMembershipId(cursor.getString(cursor.getColumnIndexOrThrow("membership_id")));
                    // If no member shares the membership_id, parent_name stays empty.
                    if(cursor1.moveToFirst()){
                        parent_name=cursor1.getString(cursor1.getColumnIndexOrThrow("member_name"));
                    }
                    cursor1.close();
                    db1.close();
                }
                arrayList.add(
                        new BirthdayViewData(
                                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                                cursor.getString(cursor.getColumnIndexOrThrow("member_name")),
                                cursor.getString(cursor.getColumnIndexOrThrow("image")),
                                cursor.getString(cursor.getColumnIndexOrThrow("relationship")),
                                parent_name,
                                cursor.getString(cursor.getColumnIndexOrThrow("mobile_no")),
                                cursor.getString(cursor.getColumnIndexOrThrow("mobile_no1"))

                        )
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        mAdapter = new Dob_Adapter(getContext(), arrayList);
        binding.myRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Marks each birth date in yellow for this year. When this year's date is not after now, it
     * also marks the same day next year.
     */
    private void addEvents(CompactCalendarView compactCalendarView) {
        Calendar currentcalen = Calendar.getInstance();
        long cDate = currentcalen.getTimeInMillis();
        int year = currentcalen.get(Calendar.YEAR);

        Database db = new Database(getContext());
        db.openToRead();
        Cursor cursor = db.qet_mem_dob();
        if (cursor.moveToFirst()) {
            do {
                // The first two dash-separated parts are day and month. "25-12-…" sets day 25 and
                // month index 11, because Calendar months count from 0.
                String dob = cursor.getString(1);
                String[] list = dob.split("-");
                // Reset on every row, because the previous row's else branch may have advanced the
                // shared calendar by a year.
                currentcalen.set(Calendar.YEAR, year);
                currentcalen.set(Calendar.MONTH, Integer.parseInt(list[1]) - 1);
                currentcalen.set(Calendar.DATE, Integer.parseInt(list[0]));
                // The time of day stays that of now, so a birthday today equals cDate and takes
                // the else branch, adding today and the same day next year. Say today is 10 June:
                // "02-03" adds both years, while "20-08" adds only this year.
                if (currentcalen.getTimeInMillis() > cDate) {
                    compactCalendarView.addEvent(new CalendarDayEvent(currentcalen.getTimeInMillis(), getResources().getColor(R.color.colorYellow)), false);
                } else {
                    compactCalendarView.addEvent(new CalendarDayEvent(currentcalen.getTimeInMillis(), getResources().getColor(R.color.colorYellow)), false);
                    currentcalen.add(Calendar.YEAR, 1);
                    compactCalendarView.addEvent(new CalendarDayEvent(currentcalen.getTimeInMillis(), getResources().getColor(R.color.colorYellow)), false);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
    }


    /**
     * Stores the page number under ARG_PAGE, which onViewCreated reads back into mPage.
     */
    public static FragmentBirthday newInstance(int page){
        Bundle bundle=new Bundle();
        bundle.putInt(ARG_PAGE,page);
        FragmentBirthday fragmentBirthday=new FragmentBirthday();
        fragmentBirthday.setArguments(bundle);
        return  fragmentBirthday;
    }

}
