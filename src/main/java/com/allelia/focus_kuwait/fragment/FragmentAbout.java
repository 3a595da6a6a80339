/*
 * Shows one HTML about entry, picked by an id string, in the church history layout. newInstance
 * puts the id into the arguments bundle. onCreate copies it into the id field. onViewCreated then
 * queries the database with that id and renders the content column as styled text.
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

public class FragmentAbout extends Fragment {

    private ChurchHistoryBinding binding;
    /**
     * Set in onCreate, which runs before onViewCreated uses it for the query. It stays null when
     * the fragment has no arguments.
     */
    private String id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if (bundle!=null){
            id=bundle.getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        binding=ChurchHistoryBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        Database db=new Database(getContext());
        db.openToRead();
        Cursor cursor=db.getAboutById(id);
        // Only the last row of the result is shown. With no rows, the text view keeps its layout
        // default. getColumnIndexOrThrow throws if the content column is missing.
        if(cursor.moveToLast()){
            binding.historyContent.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndexOrThrow("content"))));
        }
        cursor.close();
        db.close();
    }

    public static FragmentAbout newInstance(String id){
        Bundle args=new Bundle();
        args.putString("id",id);
        FragmentAbout fragmentAbout=new FragmentAbout();
        fragmentAbout.setArguments(args);
        return fragmentAbout;
    }
}
