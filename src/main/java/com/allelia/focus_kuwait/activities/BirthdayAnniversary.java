/*
 * Hosts tabbed pages whose fragments and titles come from FragmentAdapter. The activity attaches
 * that adapter to the pager, binds the tab strip to it and maps the toolbar up arrow to back.
 */
package com.allelia.focus_kuwait.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.FragmentAdapter;
import com.allelia.focus_kuwait.util.BaseActivity;

public class BirthdayAnniversary extends BaseActivity {

    private TabLayout tabs;
    private ViewPager pager;
    private FragmentManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar("Birthday & Anniversary");
        manager = getSupportFragmentManager();
        pager = findViewById(R.id.viewpager);

        // The adapter gets the support fragment manager, which it uses to create and keep the page
        // fragments.
        FragmentAdapter fa = new FragmentAdapter(manager);
        pager.setAdapter(fa);
        pager.setOffscreenPageLimit(0);

        tabs = findViewById(R.id.pagetab);
        // The tabs are built from the adapter's page count and titles, so the adapter must be set
        // on the pager before this call.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.birthday_anniversary;
    }
}
