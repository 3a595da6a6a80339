/*
 * Supplies the pages of a fragment pager: page 0 is a FragmentContact built with the number 1, and
 * each later page is a FragmentAbout built from the tabId entry at the same index. Titles and the
 * page count come from the title list, so both lists must be indexed alike.
 */
package com.allelia.focus_kuwait.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.allelia.focus_kuwait.fragment.FragmentAbout;
import com.allelia.focus_kuwait.fragment.FragmentContact;

import java.util.ArrayList;

public class AboutChurchViewAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> tabTitle, tabId;
    public AboutChurchViewAdapter(@NonNull FragmentManager fm, ArrayList<String> tab, ArrayList<String> tabId) {
        super(fm);
        this.tabTitle = tab;
        this.tabId = tabId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if(position==0){
           return FragmentContact.newInstance(position+1);
        }else {
       // tabId needs at least as many entries as tabTitle, or this throws for the last pages;
       // tabId entry 0 is never read.
       return FragmentAbout.newInstance(tabId.get(position));
        }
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
