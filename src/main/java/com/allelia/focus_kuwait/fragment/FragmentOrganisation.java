/*
 * Lists the committee members of one category, chosen by the cat_id argument, in a RecyclerView
 * and shows that category's group photo. onCreate copies cat_id out of the arguments, and
 * onViewCreated builds the list with getArrayList, which also sets the photo view, so it must run
 * after onCreateView has created the binding. Each member's hof_id here is the membership_id as
 * stored, with no further lookup of a head row.
 */
package com.allelia.focus_kuwait.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.adapter.OrganisationAdapter;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.FragmentOrganisationBinding;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeMemberData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentOrganisation extends Fragment {
    /**
     * Null when the fragment was created without arguments; it is passed straight to
     * getCommitteeByCatName.
     */
    private String cat_id;
    private FragmentOrganisationBinding binding;

    public FragmentOrganisation() {    }

    public static FragmentOrganisation newInstance(String cat_id) {
        FragmentOrganisation fragment = new FragmentOrganisation();
        Bundle args = new Bundle();
        args.putString("cat_id",cat_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            cat_id = args.getString("cat_id");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrganisationBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rview.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rview.setLayoutManager(manager);

        OrganisationAdapter adapter = new OrganisationAdapter(getContext(),getArrayList());
        binding.rview.setAdapter(adapter);
    }
    /**
     * Kept in a field, so once set it survives later calls of getArrayList on the same instance
     * and the search for a photo is skipped.
     */
    private String group_photo = "";
    private ArrayList<CommitteeMemberData> getArrayList() {
        ArrayList<CommitteeMemberData> commList = new ArrayList<>();
        Database database = new Database(getContext());
        database.openToRead();

        Database db = new Database(getContext());
        db.openToRead();
        Cursor data = database.getCommitteeByCatName(cat_id);
        // Each row adds one member; the photo comes from the first row with a non-empty
        // committee_cat_photo, so rows holding "", "p1", "p2" yield "p1".
        if (data.moveToFirst()) {
            while (true) {
                if(group_photo.equals("")){
                    if(!data.getString(data.getColumnIndexOrThrow("committee_cat_photo")).equals("")) {
                        group_photo = data.getString(data.getColumnIndexOrThrow("committee_cat_photo"));
                    }
                }

                String hof_id = "";
                String img = "";
                // A member id with no row leaves hof_id and img empty.
                Cursor sc = db.getMember(data.getString(data.getColumnIndexOrThrow("committee_mem_id")));
                if(sc.moveToFirst()){
                    hof_id = sc.getString(sc.getColumnIndexOrThrow("membership_id"));
                    img = sc.getString(sc.getColumnIndexOrThrow("image"));
                }
                sc.close();

                commList.add(new CommitteeMemberData(data.getString(data.getColumnIndexOrThrow("committee_mem_name")),
                        data.getString(data.getColumnIndexOrThrow("committee_mem_phone")),
                        data.getString(data.getColumnIndexOrThrow("committee_mem_phone1")),
                        data.getString(data.getColumnIndexOrThrow("committee_mem_email1")),
                        data.getString(data.getColumnIndexOrThrow("committee_mem_email2")),
                        data.getString(data.getColumnIndexOrThrow("committee_cat_pos_name")),
                        data.getString(data.getColumnIndexOrThrow("committee_mem_id")),
                        hof_id, img
                ));

                if(!data.moveToNext()){
                    break;
                }
            }
            // Reached only when the query returned rows; with none, the photo view keeps its
            // layout visibility.
            if(group_photo.equals("")) {
                binding.groupPhoto.setVisibility(View.GONE);
            }else{
                binding.groupPhoto.setVisibility(View.VISIBLE);
                // Picasso shows R.drawable.group while loading, and fit() scales the image to the
                // view's size.
                Picasso.get().load(group_photo).fit().placeholder(R.drawable.group).into(binding.groupPhoto);
            }

        }
        data.close();
        database.close();
        db.close();
        return commList;
    }
}
