/*
 * Builds an expandable list of executive-committee categories from the local database, shows an
 * optional group photo above it, and reacts to member taps that arrive as CommitteeClicked events
 * on the EventBus. onCreate registers for events and calls getArrayList, which walks the committee
 * rows, looks up each member's record, and sets group_photo as a side effect. The resulting
 * categories list is shared with the event handler and the phone and email helpers, which index
 * into it by parent and child position. The subscription lasts until onDestroy unregisters it.
 */
package com.allelia.focus_kuwait.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog1;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog2;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.ExecutiveCommitteeBinding;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeCategory;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeCategoryAdapter;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeMemberData;
import com.allelia.focus_kuwait.model.CommitteeClicked;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChurchOrganisation extends BaseActivity {

    /**
     * Filled once in onCreate; positions carried by CommitteeClicked events are taken as indexes
     * into this list and its child lists.
     */
    private ArrayList<CommitteeCategory> categories;
    private ExecutiveCommitteeBinding binding;
    /**
     * Empty until getArrayList copies the first row's non-empty category photo; the empty string
     * means no photo is shown.
     */
    private String group_photo = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.executive_committee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ExecutiveCommitteeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar("Executive Committee");

        // The check keeps a second register call from failing if this instance is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before the photo check below, because getArrayList is what fills group_photo.
        categories = getArrayList();
        if (group_photo.equals("")) {
            binding.groupPhoto.setVisibility(View.GONE);
        } else {
            binding.groupPhoto.setVisibility(View.VISIBLE);
            Picasso.get().load(group_photo).placeholder(R.drawable.group).into(binding.groupPhoto);
        }
        if(categories.size()==0){
            binding.rview.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
        } else{
            binding.rview.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);
        }

        CommitteeCategoryAdapter adapter = new CommitteeCategoryAdapter(context, categories);

        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {

            }

            @Override
            public void onParentCollapsed(int parentPosition) {

            }
        });
        binding.rview.setAdapter(adapter);
        binding.rview.setLayoutManager(new LinearLayoutManager(context));
    }


    /**
     * Flag 0 opens family details, 1 and 2 open two dialog types with the member's phone numbers,
     * and any other flag opens one with the emails.
     */
    @Subscribe
    public void clicked(CommitteeClicked clicked) {
        if (clicked.getFlag() == 0) {
            // A member id of "0" together with an empty family-head id means the member has no
            // usable record, so only a toast is shown.
            if (categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getMem_id().equals("0") && categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getHof_id().equals("")) {
                Toast.makeText(context, "No data found in database", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(context, FamilyDetails.class);
                // A hof_id of "1" is kept unchanged by getArrayList, and in that case the member's
                // own id is passed on; otherwise the resolved id is used.
                if (categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getHof_id().equals("1")) {
                    intent.putExtra("hof_id", categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getMem_id());
                } else {
                    intent.putExtra("hof_id", categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getHof_id());
                }
                context.startActivity(intent);
            }
        } else if (clicked.getFlag() == 1) {
            DynamicProgressDialog customProgressDialog = new DynamicProgressDialog(context, true, getPhoneList(clicked.getParent(), clicked.getChild()), null);
            customProgressDialog.show();
        } else if (clicked.getFlag() == 2) {
            DynamicProgressDialog1 customProgressDialog = new DynamicProgressDialog1(context, true, getPhoneList(clicked.getParent(), clicked.getChild()), null);
            customProgressDialog.show();
        } else {
            DynamicProgressDialog2 customProgressDialog = new DynamicProgressDialog2(context, true, getEmailList(clicked.getParent(), clicked.getChild()), null);
            customProgressDialog.show();
        }
    }

    /**
     * Groups the sorted committee rows into categories and, for each member, derives a family-head
     * id and photo from the member table. Example: rows A, A, B give category A with two members
     * when the third row is read, then B with one member after the loop.
     */
    private ArrayList<CommitteeCategory> getArrayList() {
        ArrayList<CommitteeCategory> data = new ArrayList<>();
        Database database = new Database(context);
        database.openToRead();
        // A second handle serves the per-member lookups while the first handle's cursor is still
        // being walked.
        Database database1 = new Database(context);
        database1.openToRead();
        Cursor cursor = database.getExecutiveMembers();
        if (cursor.moveToFirst()) {
            ArrayList<CommitteeMemberData> memberData = new ArrayList<>();
            String group_name = cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_name"));
            // Only the first row's photo is considered, and only if it is non-empty, so later
            // categories never replace it.
            if (group_photo.equals("")) {
                if (!cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_photo")).equals("")) {
                    group_photo = cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_photo"));
                }
            }
            // Rows come sorted by category; a new category starts whenever the name changes
            do {
                if (!group_name.equals(cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_name")))) {
                    // Only the first category built gets true as its third argument; every later
                    // one gets false.
                    if (data.size() == 0) {
                        data.add(new CommitteeCategory(group_name, memberData, true));
                    } else {
                        data.add(new CommitteeCategory(group_name, memberData, false));
                    }
                    group_name = cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_name"));
                    memberData = new ArrayList<>();
                }
                // Both default to empty when the member lookup finds no row.
                String hof_id = "";
                String mem_photo = "";
                Cursor cursor1 = database1.getMember(cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_id")));
                if (cursor1.moveToFirst()) {
                    hof_id = cursor1.getString(cursor1.getColumnIndexOrThrow("membership_id"));
                    // When the membership id is not "1", it is swapped for the "id" of the member
                    // found by that membership id. If no such member exists, the raw membership id
                    // is kept.
                    if (!hof_id.equals("1")) {
                        // A separate handle is opened and closed for each member that needs this
                        // second lookup.
                        Database database2 = new Database(context);
                        database2.openToRead();
                        Cursor cursor2 = database2.getMemberbyMembershipId(hof_id);
                        if (cursor2.moveToFirst()) {
                            hof_id = cursor2.getString(cursor2.getColumnIndexOrThrow("id"));
                        }
                        cursor2.close();
                        database2.close();
                    }
                    mem_photo = cursor1.getString(cursor1.getColumnIndexOrThrow("image"));
                }
                // Closed on every pass, whether or not a row was found.
                cursor1.close();
                memberData.add(new CommitteeMemberData(cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_name")), cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_phone")), cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_phone1")), cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_email1")), cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_email2")), cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_pos_name")), cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_id")), hof_id, mem_photo));
            } while (cursor.moveToNext());
            // The loop only flushes a category when the name changes, so the last group is added
            // here. If there is a single category, it is also the first and gets true.
            if (data.size() == 0) {
                data.add(new CommitteeCategory(group_name, memberData, true));
            } else {
                data.add(new CommitteeCategory(group_name, memberData, false));
            }

        }
        // Closed only after the do-while, because the nested lookups ran while the outer cursor
        // was open.
        cursor.close();
        database1.close();
        database.close();
        return data;
    }

    /**
     * Returns the non-empty numbers in order. Example: phone1 "123" and phone2 "" give a
     * one-element list ["123"], and two empty numbers give an empty list.
     */
    private ArrayList<String> getPhoneList(int parent, int child) {
        ArrayList<String> list = new ArrayList<>();
        if (!categories.get(parent).getChildList().get(child).getCommittee_mem_phone1().equals("")) {
            list.add(categories.get(parent).getChildList().get(child).getCommittee_mem_phone1());
        }
        if (!categories.get(parent).getChildList().get(child).getCommittee_mem_phone2().equals("")) {
            list.add(categories.get(parent).getChildList().get(child).getCommittee_mem_phone2());
        }
        return list;
    }

    /**
     * Same filtering as getPhoneList, applied to the two email fields.
     */
    private ArrayList<String> getEmailList(int parent, int child) {
        ArrayList<String> list = new ArrayList<>();
        if (!categories.get(parent).getChildList().get(child).getCommittee_mem_email1().equals("")) {
            list.add(categories.get(parent).getChildList().get(child).getCommittee_mem_email1());
        }
        if (!categories.get(parent).getChildList().get(child).getCommittee_mem_email2().equals("")) {
            list.add(categories.get(parent).getChildList().get(child).getCommittee_mem_email2());
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
