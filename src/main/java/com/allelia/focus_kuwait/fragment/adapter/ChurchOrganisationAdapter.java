/*
 * Supplies one FragmentOrganisation page per title, using the same string as the tab title and as
 * the argument that builds the page, with the page count taken from the list's size.
 */
package com.allelia.focus_kuwait.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.allelia.focus_kuwait.fragment.FragmentOrganisation;

import java.util.ArrayList;

public class ChurchOrganisationAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> tabTitle;

    public ChurchOrganisationAdapter(@NonNull FragmentManager fm, ArrayList<String> title) {
        super(fm);
        this.tabTitle = title;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The title itself is the fragment's argument, so two equal titles produce pages built
        // from the same value.
        return FragmentOrganisation.newInstance(tabTitle.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle.get(position);
    }

    @Override
    public int getCount() {
        return tabTitle.size();
    }
}
