/*
 * Builds a two-page pager with the birthday fragment at position 0 and the anniversary fragment at
 * position 1. Each page takes its title from the tabtitles array at the same index.
 */
package com.allelia.focus_kuwait.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.allelia.focus_kuwait.fragment.FragmentAnniversary;
import com.allelia.focus_kuwait.fragment.FragmentBirthday;

public class FragmentAdapter extends FragmentStatePagerAdapter {


    /**
     * The page count, the title array and the switch cases must stay in step, because getPageTitle
     * indexes tabtitles directly.
     */
    private final int pagecount=2;
    private String tabtitles[] = new String[] { "Birthday", "Anniversary"};
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch(position){
            case 0:
                // Each fragment gets a one-based number, so position 0 passes 1 and position 1
                // passes 2.
                return FragmentBirthday.newInstance(position + 1);
            case 1:
                return FragmentAnniversary.newInstance(position + 1);

        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabtitles[position];
    }

    @Override
    public int getCount() {
        return pagecount;
    }
}
