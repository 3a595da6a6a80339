/*
 * Renders the church_org_content column of the history table as HTML in the church history layout.
 * onCreateView inflates the binding first. onViewCreated then reads the history cursor, fills the
 * text view and closes both the cursor and the database.
 */
package com.allelia.focus_kuwait.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.ChurchHistoryBinding;

public class FragmentAboutOrganisation extends Fragment {

    /**
     * Bundle key under which newInstance stores the page number.
     */
    public static final String ARG_PAGE="ARG_PAGE";
    private ChurchHistoryBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=ChurchHistoryBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        Database db1=new Database(getContext());
        db1.openToRead();
        Cursor cursor1=db1.get_history();
        // Only the last history row is used, and an empty cursor leaves the text unchanged. A
        // missing church_org_content column makes getColumnIndexOrThrow throw.
        if(cursor1.moveToLast()){
            binding.historyContent.setText(Html.fromHtml(cursor1.getString(cursor1.getColumnIndexOrThrow("church_org_content"))));
        }
        cursor1.close();
        db1.close();
    }

    public static FragmentAboutOrganisation newInstance(int page){
        Bundle arg=new Bundle();
        arg.putInt(ARG_PAGE,page);
        FragmentAboutOrganisation fragmentAboutOrganisation=new FragmentAboutOrganisation();
        fragmentAboutOrganisation.setArguments(arg);
        return fragmentAboutOrganisation;
    }

}
