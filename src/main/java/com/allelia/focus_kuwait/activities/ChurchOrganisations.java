/*
 * Shows one tab per committee category name that the database's distinct-committee query returns.
 * It reads the names in onCreate, hands them to ChurchOrganisationAdapter, and links the ViewPager
 * and TabLayout in both directions.
 */
package com.allelia.focus_kuwait.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.fragment.adapter.ChurchOrganisationAdapter;
import com.allelia.focus_kuwait.util.BaseActivity;

import java.util.ArrayList;

public class ChurchOrganisations extends BaseActivity {

    private ViewPager pager;
    private TabLayout tabs;
    /**
     * The list is cleared in onCreate before filling, so the tab count always equals the number of
     * rows in the cursor.
     */
    ArrayList<String> tabTitle=new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.about_church_viewpager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar("Focus Organisation");

        tabTitle.clear();
        pager = findViewById(R.id.viewpager4);
        tabs = findViewById(R.id.pagetab4);

        Database db = new Database(context);
        db.openToRead();
        Cursor cursor=db.getDistinctCommittee();
        // An empty result leaves the title list empty, and the adapter is built with no tabs.
        if (cursor.moveToFirst()) {
            do {
                tabTitle.add(cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_name")));
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        ChurchOrganisationAdapter adapter = new ChurchOrganisationAdapter(getSupportFragmentManager(), tabTitle);
        pager.setAdapter(adapter);
        // The page-change listener moves the tab indicator on swipes, and setupWithViewPager
        // switches pages on tab taps and takes tab labels from the adapter.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.setupWithViewPager(pager);


    }

        @Override
        public boolean onOptionsItemSelected(MenuItem item){
            int i = item.getItemId();
            // The toolbar's home arrow behaves like the back button, and the item is still passed
            // to the superclass.
            if (i == android.R.id.home) {
                onBackPressed();
            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
        }
}
