/*
 * Shows a month calendar marked with the dates from qet_mem_anniversary. A bottom sheet below it
 * lists the members whose anniversary falls on a chosen day. On view creation, Ini sets up the
 * list, fills it for today, configures the calendar and adds the events. Listners then hooks day
 * taps to refill the list and month scrolls to update the month label. Days are matched by a
 * "dd-MM" key, so the year of each stored date plays no part in the lookup.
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
import com.allelia.focus_kuwait.adapter.AnniversaryAdapter;
import com.allelia.focus_kuwait.calendar.CalendarDayEvent;
import com.allelia.focus_kuwait.calendar.CompactCalendarView;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.FragmentAnniversaryBinding;
import com.allelia.focus_kuwait.model.AnniversaryViewData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FragmentAnniversary extends Fragment {
    public static final String ARG_PAGE="ARG_PAGE";
    private FragmentAnniversaryBinding binding;
    /**
     * Two-digit day and month, so 7 November becomes "07-11". This string is the key passed to
     * queue_anniversary.
     */
    SimpleDateFormat dateFormatForDay=new SimpleDateFormat("dd-MM", Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth=new SimpleDateFormat("MMMM", Locale.getDefault());
    /**
     * Each Update_List call replaces it.
     */
    public RecyclerView.Adapter mAdapter;
    CompactCalendarView compactCalendarView;
    BottomSheetBehavior behavior;
    /**
     * Height of view1, read after layout. It becomes the bottom sheet's peek height.
     */
    private int height=0;
    private int total_height=0;
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        binding=FragmentAnniversaryBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    public static FragmentAnniversary newInstance(int page){
        Bundle bundle=new Bundle();
        bundle.putInt(ARG_PAGE,page);
        FragmentAnniversary fragmentAnniversary=new FragmentAnniversary();
        fragmentAnniversary.setArguments(bundle);
        return fragmentAnniversary;
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        DisplayMetrics metrics=new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        total_height=metrics.heightPixels;
        // Ini must run before Listners, because Ini assigns compactCalendarView and Listners calls
        // setListener on it.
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

        // The recycler view itself is the bottom sheet, so its collapsed height is controlled
        // through this behavior.
        behavior= BottomSheetBehavior.from(binding.myRecyclerView);
        View views=view.findViewById(R.id.view1);

        // getHeight returns 0 until view1 has been laid out, so the read is queued with post and
        // done later on the UI thread.
        views.post(new Runnable() {
            @Override
            public void run() {
                height=views.getHeight();
                behavior.setPeekHeight(height);
            }
        });
        // Today's anniversaries are loaded first. This call does not touch the calendar, so it can
        // run before compactCalendarView is looked up.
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
     * Maps each row matching the "dd-MM" key into AnniversaryViewData, in cursor order and by
     * column name. The cursor and database are closed before the adapter is built. No matches give
     * an empty adapter, so the sheet shows no items.
     */
    private void Update_List(String s){
        Database db=new Database(getContext());
        db.openToRead();
        Cursor cursor=db.queue_anniversary(s);
        ArrayList<AnniversaryViewData> arrayList=new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                arrayList.add(
                        new AnniversaryViewData(
                                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                                cursor.getString(cursor.getColumnIndexOrThrow("member_name")),
                                cursor.getString(cursor.getColumnIndexOrThrow("image")),
                                cursor.getString(cursor.getColumnIndexOrThrow("unit")),
                                cursor.getString(cursor.getColumnIndexOrThrow("mobile_no")),
                                cursor.getString(cursor.getColumnIndexOrThrow("landphone_no"))

                        )
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        mAdapter = new AnniversaryAdapter(getContext(), arrayList);
        binding.myRecyclerView.setAdapter(mAdapter);
    }
    /**
     * Adds a yellow event per row for the current year. When this year's date is not after now, it
     * also adds the same day next year, so the date stays marked when paging forward.
     */
    private void addEvents(CompactCalendarView compactCalendarView) {
        Calendar currentcalen = Calendar.getInstance();
        long cDate = currentcalen.getTimeInMillis();
        int year = currentcalen.get(Calendar.YEAR);

        Database db = new Database(getContext());
        db.openToRead();
        Cursor cursor = db.qet_mem_anniversary();
        if (cursor.moveToFirst()) {
            do {
                // The first two dash-separated parts of column 1 are read as day and month. A
                // non-numeric part makes parseInt throw, and fewer than two parts throws
                // ArrayIndexOutOfBoundsException.
                String weddingDate = cursor.getString(1);
                String[] list = weddingDate.split("-");
                // The year is reset on every row, because the else branch may have moved the
                // shared calendar forward a year. The time of day stays that of now, so a row for
                // today equals cDate and takes the else branch.
                currentcalen.set(Calendar.YEAR, year);
                currentcalen.set(Calendar.MONTH, Integer.parseInt(list[1]) - 1);
                currentcalen.set(Calendar.DATE, Integer.parseInt(list[0]));
                // Say today is 10 June. A row "02-03-…" sets 2 March, which is not after now, so 2
                // March of this year and of next year are both added. A row "20-08-…" is after
                // now, so only this year's event is added.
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

}
