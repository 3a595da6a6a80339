/*
 * Shows the about pages as swipeable tabs. onCreate reads every row of the local about table once
 * and keeps each row's title and id in two parallel lists at matching positions. It hands both
 * lists to the pager adapter, which builds the pages from them. The tab strip is then bound to the
 * pager, so tab labels and selection follow the pages.
 */
package com.allelia.focus_kuwait.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.fragment.adapter.AboutChurchViewAdapter;
import com.allelia.focus_kuwait.util.BaseActivity;

import java.util.ArrayList;

public class AboutChurchViewPager extends BaseActivity {

    private TabLayout tabs;
    private ViewPager pager;
    private FragmentManager manager;

    /**
     * Parallel to tabId: index i of each list comes from the same database row, so both lists must
     * be filled together and in the same order.
     */
    ArrayList<String> tabTitle = new ArrayList<>();
    ArrayList<String> tabId = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.about_church_viewpager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolBar("About Focus");

        manager = getSupportFragmentManager();
        pager = findViewById(R.id.viewpager4);
        Database db1 = new Database(context);
        db1.openToRead();

        Cursor c = db1.get_about();

        // moveToFirst returns false on an empty table, which leaves both lists empty and gives the
        // adapter nothing to page through.
        if (c.moveToFirst()) {
            do {
                tabTitle.add(c.getString(c.getColumnIndexOrThrow("title")));
                tabId.add(c.getString(c.getColumnIndexOrThrow("id")));
            } while (c.moveToNext());
        }
        // The cursor and database are closed before the adapter is built, because the adapter only
        // receives the string lists, not the cursor.
        c.close();
        db1.close();
        AboutChurchViewAdapter ad = new AboutChurchViewAdapter(manager, tabTitle, tabId);
        pager.setAdapter(ad);
        pager.setOffscreenPageLimit(0);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));

        tabs = findViewById(R.id.pagetab4);
        // setupWithViewPager creates the tabs from the adapter's pages and their titles, and keeps
        // tab selection in step with swipes.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow behaves like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
