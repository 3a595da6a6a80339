/*
 * Lists news rows from the database in a vertical recycler view, or shows a no-news message when
 * there are none. onViewCreated calls init. init sets the layout manager, loads the rows into the
 * mdata field through getNewsList, and then chooses between the adapter and the empty state.
 */
package com.allelia.focus_kuwait.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allelia.focus_kuwait.adapter.NewsAdapter;
import com.allelia.focus_kuwait.adapter.NewsDataAdapter;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.NewsEventsBinding;

import java.util.ArrayList;

public class FragmentAnnouncement extends Fragment {

    /**
     * Bundle key used by newInstance for the page number.
     */
    public static final String ARG_PAGE="ARG_PAGE";
    private NewsEventsBinding binding;
    /**
     * Holds the loaded news rows. NewsAdapter receives this same list object rather than a
     * separate copy.
     */
    private ArrayList<NewsDataAdapter> mdata=new ArrayList<>();
    private NewsAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        binding=NewsEventsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        init();
    }

    private void init(){
        // Declares that item changes do not alter the recycler view's own size, so RecyclerView
        // can skip relaying out the view itself.
        binding.rviewNewsEvents.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        binding.rviewNewsEvents.setLayoutManager(layoutManager);

        // getNewsList refills mdata and returns that same list, so this assignment keeps a
        // single list object.
        mdata=getNewsList();
        // The adapter is created only when at least one item exists. Otherwise the list is hidden,
        // noNews is shown, and adapter stays null.
        if(mdata.size()>0){
            adapter=new NewsAdapter(getActivity(),mdata);
            binding.rviewNewsEvents.setAdapter(adapter);
        }else{
            binding.rviewNewsEvents.setVisibility(View.GONE);
            binding.noNews.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the page number under ARG_PAGE. The fragment then picks it up through getArguments.
     */
    public static FragmentAnnouncement newInstance(int page){
        Bundle bundle=new Bundle();
        bundle.putInt(ARG_PAGE,page);
        FragmentAnnouncement fragmentAnnouncement=new FragmentAnnouncement();
        fragmentAnnouncement.setArguments(bundle);
        return  fragmentAnnouncement;
    }

    /**
     * Rows are kept in cursor order and mapped by column name. getColumnIndexOrThrow throws if a
     * column is missing. The cursor and database are closed before returning. mdata is emptied
     * first, since it outlives a recreated view.
     */
    private ArrayList<NewsDataAdapter> getNewsList() {
        mdata.clear();
        Database db=new Database(getActivity());
        db.openToRead();
        Cursor cursor=db.get_news();
        if (cursor.moveToFirst()) {
            do {
                mdata.add(
                        new NewsDataAdapter(
                                cursor.getString(cursor.getColumnIndexOrThrow("news_id")),
                                cursor.getString(cursor.getColumnIndexOrThrow("news_title")),
                                cursor.getString(cursor.getColumnIndexOrThrow("news_date")),
                                cursor.getString(cursor.getColumnIndexOrThrow("news_year")),
                                cursor.getString(cursor.getColumnIndexOrThrow("news_content"))
                        )
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return mdata;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
