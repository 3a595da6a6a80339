/*
 * Lists parish members in a RecyclerView, with a search box and a right-hand filter drawer of
 * prayer groups. A background LongOperation runs FetchData, which reads prayer groups, all
 * members, head-of-list members and an index map from Database into this activity's lists. Its
 * onPostExecute then builds MyAdapter and FilterAdapter from those lists on the UI thread. Typing
 * filters by name, membership ID or address depending on searchtype, and EventBus delivers
 * selected prayer-group IDs to onFilterChanged. Both the search box and onFilterChanged rely on
 * mAdapter, which is set only once loading has finished.
 */
package com.allelia.focus_kuwait.activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.FastScrollRecycler.FastScrollRecyclerViewItemDecoration;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.FilterAdapter;
import com.allelia.focus_kuwait.adapter.MyAdapter;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.CustomImageviewBinding;
import com.allelia.focus_kuwait.databinding.FilterLayoutBinding;
import com.allelia.focus_kuwait.databinding.ParishDirectoryBinding;
import com.allelia.focus_kuwait.model.ParishMemberData;
import com.allelia.focus_kuwait.model.PrayerGroupData;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.Singleton;
import com.allelia.focus_kuwait.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParishDirectory extends BaseActivity {
    private MyAdapter mAdapter;
    private ParishDirectoryBinding binding;
    private CustomImageviewBinding cBinding;
    private FilterLayoutBinding fBinding;
    /**
     * Filled from get_DirectoryMapIndex, using column 0 as the key and the int in column 1 as the
     * value, and handed to MyAdapter unchanged.
     */
    HashMap<String, Integer> mapIndext = new HashMap<>();
    /**
     * Rows from getallHofMembers. This is the list the adapter shows, and the one that place, ID
     * and prayer-group filters search.
     */
    private ArrayList<ParishMemberData> mParishMember;
    /**
     * Rows from getallMembers. Only the name search runs over this list, so a name match can
     * include rows that the unfiltered list does not show.
     */
    private ArrayList<ParishMemberData> mParishSearch;
    private View menuLayout;
    ArrayList<PrayerGroupData> prayer_group = new ArrayList<>();
    private FilterAdapter adapter;
    private FrameLayout filterContainer;
    private RecyclerView rfilter_group;
    /**
     * 0 searches by name, 1 by membership ID and 2 by address. It is set by onClickBtn and read on
     * each text change. Switching type does not re-run the text already typed; the new type
     * applies from the next edit.
     */
    private int searchtype = 0;
    private boolean issearchdata = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ParishDirectoryBinding.bind(findViewById(R.id.drawer_layout1));
        cBinding = CustomImageviewBinding.bind(findViewById(R.id.toolbar));
        init();
        // Starts each directory screen with an empty shared filter list.
        Singleton.getInstance().filterData = new ArrayList<>();
        mParishMember = new ArrayList<>();
        mParishSearch = new ArrayList<>();

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns filterContainer itself, so the group RecyclerView is
        // found inside it.
        menuLayout = inflater.inflate(R.layout.filter_layout, filterContainer, true);
        // Binds the first child of filterContainer, which is the inflated filter layout only if
        // the container was empty before inflation.
        fBinding = FilterLayoutBinding.bind(filterContainer.getChildAt(0));
        rfilter_group = menuLayout.findViewById(R.id.rview_group);

        binding.rviewMembers.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rviewMembers.setLayoutManager(layoutManager);
        // Listeners are attached before loading starts, but the text watcher calls mAdapter, which
        // is assigned only in onPostExecute.
        Listners();
        new LongOperation().execute();

        cBinding.searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("search_back");
            }
        });

        fBinding.filterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("filter_back");
            }
        });

        cBinding.personSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("person_search");
            }
        });

        cBinding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("filter_button");
            }
        });

        cBinding.placeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("place_search");
            }
        });

        cBinding.idSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn("id_search");
            }
        });


    }

    private void Listners() {
        binding.searchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // For example, with searchtype 1, typing "12" lists only members whose
                    // membership ID is exactly "12", ignoring case.
                    if (searchtype == 0) {
                        mAdapter.setFilter(Searchfilter(s.toString()));
                    } else if (searchtype == 1) {
                        mAdapter.setFilter(SearchId(s.toString()));
                    } else {
                        mAdapter.setFilter(SearchPlace(s.toString()));
                    }
                } else {
                    // text was cleared: show the full list again
                    if ((before) > 0) {
                        mAdapter.setFilter(mParishMember);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent kevent) {
                // Hides the keyboard on a hardware Enter key or the IME Done action. Returning
                // false lets the default editor handling continue.
                if ((kevent != null && (kevent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    Util.hideSoftKeyboard(ParishDirectory.this);
                }
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // onResume can run several times without onCreate, and greenrobot EventBus throws if
            // the same subscriber registers twice, so registration is checked first. onStop
            // unregisters to pair with it.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the AsyncTask's background thread. getColumnIndexOrThrow throws if a named column is
     * absent from the query result.
     */
    private void FetchData() {
        mParishMember.clear();
        prayer_group.clear();
        Database db = new Database(this);
        db.openToRead();

        Cursor cursor_pg = db.getDistinctPrayerGroup();
        if (cursor_pg.moveToFirst()) {
            do {
                // Column 0 and column 1 become the two PrayerGroupData values, in that order.
                prayer_group.add(new PrayerGroupData(cursor_pg.getString(0), cursor_pg.getString(1)));
            } while (cursor_pg.moveToNext());
        }
        cursor_pg.close();
        db.close();

        Database db1 = new Database(this);
        db1.openToRead();

        Cursor cursor = db1.getallMembers();
        if (cursor.moveToFirst()) {
            do {
                mParishSearch.add(new ParishMemberData(cursor.getString(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("member_name")), cursor.getString(cursor.getColumnIndexOrThrow("image")), cursor.getString(cursor.getColumnIndexOrThrow("unit")), cursor.getString(cursor.getColumnIndexOrThrow("unit_id")), cursor.getString(cursor.getColumnIndexOrThrow("address")), cursor.getString(cursor.getColumnIndexOrThrow("membership_id")), cursor.getString(cursor.getColumnIndexOrThrow("mobile_no"))));
            } while (cursor.moveToNext());
        }
        cursor.close();

        Cursor cursor1 = db1.getallHofMembers();
        if (cursor1.moveToFirst()) {
            do {
                mParishMember.add(new ParishMemberData(cursor1.getString(cursor1.getColumnIndexOrThrow("id")), cursor1.getString(cursor1.getColumnIndexOrThrow("member_name")), cursor1.getString(cursor1.getColumnIndexOrThrow("image")), cursor1.getString(cursor1.getColumnIndexOrThrow("unit")), cursor1.getString(cursor1.getColumnIndexOrThrow("unit_id")), cursor1.getString(cursor1.getColumnIndexOrThrow("address")), cursor1.getString(cursor1.getColumnIndexOrThrow("membership_id")), cursor1.getString(cursor1.getColumnIndexOrThrow("mobile_no"))));
            } while (cursor1.moveToNext());
        }
        cursor1.close();

        Cursor cursor2 = db1.get_DirectoryMapIndex();
        if (cursor2.moveToFirst()) {
            // The old index is cleared only when the new query returns rows; with no rows, earlier
            // entries stay.
            mapIndext.clear();
            do {
                mapIndext.put(cursor2.getString(0), cursor2.getInt(1));
            } while (cursor2.moveToNext());
        }
        cursor2.close();
        db1.close();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFilterChanged(ArrayList<String> list) {
        if (list.size() == 0) {
            mAdapter.refresh(mParishMember);
        } else {
            mAdapter.setFilter(filter(list));
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.parish_directory;
    }

    /**
     * onPreExecute shows the progress dialog on the UI thread, doInBackground loads the lists off
     * it, and onPostExecute hides the dialog and builds the views back on the UI thread.
     */
    private class LongOperation extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... params) {
            FetchData();
            return "executed";
        }

        @Override
        protected void onPostExecute(String result) {
            ShowDialog(false);
            binding.rviewMembers.setVisibility(View.VISIBLE);

            // The fast-scroll decoration is added once per load; since LongOperation runs only
            // from onCreate, it is not stacked.
            FastScrollRecyclerViewItemDecoration decoration = new FastScrollRecyclerViewItemDecoration(context);
            binding.rviewMembers.addItemDecoration(decoration);
            binding.rviewMembers.setItemAnimator(new DefaultItemAnimator());
            // The adapter receives the mParishMember list itself, so setFilter and refresh replace
            // what it shows without rebuilding it.
            mAdapter = new MyAdapter(context, mParishMember, mapIndext, prayer_group);
            binding.rviewMembers.setAdapter(mAdapter);

            // filter code
            rfilter_group.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rfilter_group.setLayoutManager(layoutManager);
            // The drawer's group list uses the same prayer_group list that MyAdapter receives.
            adapter = new FilterAdapter(context, prayer_group);
            rfilter_group.setAdapter(adapter);

        }

        @Override
        protected void onPreExecute() {
            ShowDialog(true);
        }
    }

    private void init() {
        filterContainer = findViewById(R.id.filter_layout);
        cBinding.activityName.setText("Members List");

    }

    /**
     * Case-insensitive substring match on the member name. For example, "jo" matches both "John"
     * and "Joseph".
     */
    private ArrayList<ParishMemberData> Searchfilter(String query) {
        ArrayList<ParishMemberData> filteredModelList = new ArrayList<>();

        for (int i = 0; i < mParishSearch.size(); i++) {
            final String text = mParishSearch.get(i).getName().toLowerCase();
            if (text.contains(query.toLowerCase())) {
                filteredModelList.add(mParishSearch.get(i));
            }
        }

        return filteredModelList;
    }

    /**
     * Same substring rule as Searchfilter, but applied to the address.
     */
    private ArrayList<ParishMemberData> SearchPlace(String query) {
        ArrayList<ParishMemberData> filteredModelList = new ArrayList<>();

        for (int i = 0; i < mParishMember.size(); i++) {
            final String text = mParishMember.get(i).getAddress().toLowerCase();
            if (text.contains(query.toLowerCase())) {
                filteredModelList.add(mParishMember.get(i));
            }
        }

        return filteredModelList;
    }

    /**
     * Uses equals rather than contains, so the whole ID must match: "12" does not match "123".
     */
    private ArrayList<ParishMemberData> SearchId(String query) {
        ArrayList<ParishMemberData> filteredModelList = new ArrayList<>();

        for (int i = 0; i < mParishMember.size(); i++) {
            final String text = mParishMember.get(i).getMembership_id().toLowerCase();
            if (text.equals(query.toLowerCase())) {
                filteredModelList.add(mParishMember.get(i));
            }
        }

        return filteredModelList;
    }

    /**
     * The outer loop walks the IDs and the inner loop the members, so results come grouped in ID
     * order. For example, ["3","1"] gives all group-3 members, then all group-1 members. A member
     * is added once for each matching ID, so a repeated ID repeats its members.
     */
    private ArrayList<ParishMemberData> filter(ArrayList<String> Ids) {
        ArrayList<ParishMemberData> filteredModelList = new ArrayList<>();

        for (int i = 0; i < Ids.size(); i++) {
            for (ParishMemberData model : mParishMember) {
                if (model.getPrayer_group_id().equals(Ids.get(i))) {
                    filteredModelList.add(model);
                }
            }
        }
        return filteredModelList;

    }

    /**
     * "filter_button" and "filter_back" share one branch that toggles the right-hand drawer, so
     * either one opens it when closed and closes it when open.
     */
    public void onClickBtn(String action) {
        switch (action) {
            case "person_search":
                binding.searchName.setHint("Search by Member");
                searchtype = 0;
                break;
            case "place_search":
                binding.searchName.setHint("Search by Place/Street");
                searchtype = 2;
                break;
            case "id_search":
                binding.searchName.setHint("Search by ID");
                searchtype = 1;
                break;
            case "search_back":
                onBackPressed();
                break;
            case "filter_button":
            case "filter_back":
                if (binding.drawerLayout1.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerLayout1.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout1.openDrawer(Gravity.RIGHT);
                }
                break;

        }
    }

}
