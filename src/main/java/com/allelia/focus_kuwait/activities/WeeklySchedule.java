/*
 * Lists the weekly worship schedule from the local Database in a RecyclerView. getArrayList reads
 * the rows once in onCreate, and WorshipAdapter displays them.
 */
package com.allelia.focus_kuwait.activities;

import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.WorshipAdapter;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.FragmentWorshipBinding;
import com.allelia.focus_kuwait.model.WorshipDataAdapter;
import com.allelia.focus_kuwait.util.BaseActivity;

import java.util.ArrayList;

public class WeeklySchedule extends BaseActivity {

    private WorshipAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private FragmentWorshipBinding binding;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_worship;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentWorshipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar("Weekly Schedules");
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, so it
        // can skip full relayouts.
        binding.rviewWorship.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        binding.rviewWorship.setLayoutManager(mLayoutManager);
        mAdapter = new WorshipAdapter(context, getArrayList());
        binding.rviewWorship.setAdapter(mAdapter);
    }

    /**
     * Builds one WorshipDataAdapter per get_worship row from its id, title, day and time columns,
     * in cursor order. An empty table gives an empty list, since moveToFirst returns false. The
     * cursor and database are closed before the list is returned.
     */
    private ArrayList<WorshipDataAdapter> getArrayList() {
        Database db = new Database(context);
        db.openToRead();
        ArrayList<WorshipDataAdapter> data = new ArrayList<>();
        Cursor c = db.get_worship();
        if (c.moveToFirst()) {
            do {
                WorshipDataAdapter adapterData = new WorshipDataAdapter(c.getString(c.getColumnIndexOrThrow("worship_id")),
                        c.getString(c.getColumnIndexOrThrow("worship_title")),
                        c.getString(c.getColumnIndexOrThrow("worship_day")),
                        c.getString(c.getColumnIndexOrThrow("worship_time")));
                data.add(adapterData);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return data;
    }
}
