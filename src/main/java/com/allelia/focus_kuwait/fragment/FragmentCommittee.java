/*
 * Shows committee members grouped into expandable categories and reacts to taps on members, which
 * arrive as CommitteeClicked events over EventBus. onViewCreated registers the fragment, builds
 * the category list from the database with getArrayList and hands it to CommitteeCategoryAdapter;
 * onDetach unregisters it. The categories field is state shared by clicked, getPhoneList and
 * getEmailList, which index into it with the parent and child positions each event carries, so it
 * must be filled before any event arrives. A tap either opens FamilyDetails or opens one of three
 * dialog classes with the member's non-empty phone numbers or email addresses.
 */
package com.allelia.focus_kuwait.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.allelia.focus_kuwait.activities.FamilyDetails;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog1;
import com.allelia.focus_kuwait.custom.DynamicProgressDialog2;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.CommitteeMembersBinding;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeCategory;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeCategoryAdapter;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeMemberData;
import com.allelia.focus_kuwait.model.CommitteeClicked;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentCommittee extends Fragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    private CommitteeMembersBinding binding;
    private Intent intent;
    /**
     * Filled in onViewCreated; every handler reads a member as
     * categories.get(parent).getChildList().get(child), so the event's positions must lie within
     * this list and its child lists.
     */
    private ArrayList<CommitteeCategory> categories;
    private CommitteeCategoryAdapter mAdapter;
    public FragmentCommittee() {    }

    /**
     * Stores the page number under ARG_PAGE in the arguments; nothing in this class reads it back.
     */
    public static FragmentCommittee newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentCommittee fragment = new FragmentCommittee();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CommitteeMembersBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard skips a second registration when the view is recreated while the fragment
        // stays attached, since EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Runs on the calling thread and does one outer query plus up to two lookups per member
        // before the adapter exists.
        categories = getArrayList();

        mAdapter = new CommitteeCategoryAdapter(getContext(), categories);
        // Both callbacks are empty, so expanding or collapsing a category triggers nothing here.
        mAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {
            }

            @Override
            public void onParentCollapsed(int parentPosition) {
            }
        });

        binding.rviewCommittee.setAdapter(mAdapter);
        binding.rviewCommittee.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Subscribe
    public void clicked(CommitteeClicked clicked){
        // Flag 0 opens family details; 1 and 2 open DynamicProgressDialog and
        // DynamicProgressDialog1 with the phone list; any other value opens DynamicProgressDialog2
        // with the email list.
        if (clicked.getFlag()==0) {
            // A member id of "0" together with an empty hof_id leaves nothing to open, so only a
            // toast is shown.
            if(categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getMem_id().equals("0") &&
                    categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getHof_id().equals("")) {
                Toast.makeText(getContext(), "No data found in database", Toast.LENGTH_SHORT).show();
            } else {
                intent = new Intent(getContext(), FamilyDetails.class);
                // A hof_id of "0" falls back to the member's own id; for example mem_id "42" with
                // hof_id "0" sends "42", while hof_id "17" sends "17".
                if (categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getHof_id().equals("0")) {
                    intent.putExtra("hof_id", categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getMem_id());
                } else {
                    intent.putExtra("hof_id", categories.get(clicked.getParent()).getChildList().get(clicked.getChild()).getHof_id());
                }
                getContext().startActivity(intent);
            }
        } else if (clicked.getFlag()==1) {
            DynamicProgressDialog dialog = new DynamicProgressDialog(getContext(), true,
                    getPhoneList(clicked.getParent(), clicked.getChild()), null);
            dialog.show();
        } else if (clicked.getFlag()==2) {
            DynamicProgressDialog1 dialog = new DynamicProgressDialog1(getContext(), true,
                    getPhoneList(clicked.getParent(), clicked.getChild()), null);
            dialog.show();
        }else{
            DynamicProgressDialog2 dialog = new DynamicProgressDialog2(getContext(), true,
                    getEmailList(clicked.getParent(), clicked.getChild()), null);
            dialog.show();
        }


    }

    /**
     * Collects phone1 then phone2 of the member at the given positions and drops empty strings, so
     * the list holds zero to two entries in that order.
     */
    private ArrayList<String> getPhoneList(int parent, int child) {
        ArrayList<String> phoneList = new ArrayList<>();
        if (!categories.get(parent).getChildList().get(child).getCommittee_mem_phone1().equals("")) {
            phoneList.add(categories.get(parent).getChildList().get(child).getCommittee_mem_phone1());
        }
        if (!categories.get(parent).getChildList().get(child).getCommittee_mem_phone2().equals("")) {
            phoneList.add(categories.get(parent).getChildList().get(child).getCommittee_mem_phone2());
        }
        return phoneList;
    }
    /**
     * Same rule as getPhoneList for the two email fields; an empty result is still passed to
     * DynamicProgressDialog2.
     */
    private ArrayList<String> getEmailList(int parent, int child) {
        ArrayList<String> emailList = new ArrayList<>();
        if (!categories.get(parent).getChildList().get(child).getCommittee_mem_email1().equals("")) {
            emailList.add(categories.get(parent).getChildList().get(child).getCommittee_mem_email1());
        }
        if (!categories.get(parent).getChildList().get(child).getCommittee_mem_email2().equals("")) {
            emailList.add(categories.get(parent).getChildList().get(child).getCommittee_mem_email2());
        }
        return emailList;
    }

    /**
     * Reads committee rows in query order and starts a new category each time committee_cat_name
     * differs from the previous row, so rows sharing a name must be adjacent to land in one
     * category. For example rows A, A, B give A with two members and B with one; the first
     * category built gets true as its third constructor argument, later ones false.
     */
    private ArrayList<CommitteeCategory> getArrayList() {
        ArrayList<CommitteeCategory> categories = new ArrayList<>();
        Database database = new Database(getContext());
        database.openToRead();

        // A second handle serves the per-member lookups while the outer cursor from the first
        // stays open across the loop; both are closed at the end, after the cursor.
        Database db = new Database(getContext());
        db.openToRead();

        Cursor cursor = database.getCommitteeMembers();
        if (cursor.moveToFirst()) {
            String category = cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_name"));
            ArrayList<CommitteeMemberData> commList = new ArrayList<>();
            while (true) {
                // On a name change the finished group is stored before the current row is added,
                // so the current row opens the new group.
                if (!category.equals(cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_name")))) {
                    if (categories.size()==0) {
                        categories.add(new CommitteeCategory(category,commList,true));
                    }else{
                        categories.add(new CommitteeCategory(category,commList,false));
                    }
                    category = cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_name"));
                    commList = new ArrayList<>();
                }
                // hof_id and img stay empty when getMember finds no row for the member id.
                String hof_id = "";
                String img="";
                Cursor sc = db.getMember(cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_id")));
                if(sc.moveToFirst()){
                    // If no row matches this membership_id, hof_id keeps the membership_id value
                    // itself.
                    hof_id = sc.getString(sc.getColumnIndexOrThrow("membership_id"));
                    // The family number resolves to its head's id, the key FamilyDetails looks up.
                    Cursor head = db.getMemberbyMembershipId(hof_id);
                    if (head.moveToFirst()) {
                        hof_id = head.getString(head.getColumnIndexOrThrow("id"));
                    }
                    head.close();
                   img = sc.getString(sc.getColumnIndexOrThrow("image"));
                }
                sc.close();

                commList.add(new CommitteeMemberData(cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_name")),
                                cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_phone")),
                                cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_phone1")),
                                cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_email1")),
                                cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_email2")),
                                cursor.getString(cursor.getColumnIndexOrThrow("committee_cat_pos_name")),
                                cursor.getString(cursor.getColumnIndexOrThrow("committee_mem_id")), hof_id,img));

                if (!cursor.moveToNext()) {
                    break; }
            }
            // The last group never meets a name change inside the loop, so it is stored here; when
            // all rows share one name this is the only category and it gets true.
            if (categories.size()==0) {
                categories.add(new CommitteeCategory(category,commList,true));
            }else {
                categories.add(new CommitteeCategory(category,commList,false));
            }
        }
        cursor.close();
        db.close();
        database.close();
        return categories;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onViewCreated, so events keep reaching clicked across
        // view recreations until the fragment detaches.
        EventBus.getDefault().unregister(this);
    }

}
