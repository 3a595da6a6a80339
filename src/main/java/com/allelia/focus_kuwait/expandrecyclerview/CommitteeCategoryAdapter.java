/*
 * Turns a list of CommitteeCategory groups into a two-level RecyclerView. The base
 * ExpandableRecyclerAdapter flattens the groups and their member lists into rows and asks for a
 * view type for each row. It then creates and binds a CommitteeCategoryViewHolder for each header
 * or a CommitteeViewHolder for each member. The bind methods only hand the model object to the
 * holder's bind, so all drawing happens in the holders.
 */
package com.allelia.focus_kuwait.expandrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.allelia.focus_kuwait.databinding.CommitteeViewholder1Binding;
import com.allelia.focus_kuwait.databinding.CommitteeViewholder2Binding;

import java.util.List;

public class CommitteeCategoryAdapter extends ExpandableRecyclerAdapter<CommitteeCategory, CommitteeMemberData, CommitteeCategoryViewHolder, CommitteeViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<CommitteeCategory> committeeCategories;

    /**
     * The list goes to the base class, which derives the visible rows from it.
     */
    public CommitteeCategoryAdapter(Context context, @NonNull List<CommitteeCategory> categories) {
        super(categories);
        this.committeeCategories = categories;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public CommitteeCategoryViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; using the
        // parent's context keeps its theme.
        CommitteeViewholder2Binding binding = CommitteeViewholder2Binding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false);

        return new CommitteeCategoryViewHolder(binding);
    }

    @NonNull
    @Override
    public CommitteeViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        CommitteeViewholder1Binding binding = CommitteeViewholder1Binding.inflate(LayoutInflater.from(childViewGroup.getContext()), childViewGroup, false);

        return new CommitteeViewHolder(binding);
    }

    @Override
    public void onBindParentViewHolder(@NonNull CommitteeCategoryViewHolder parentViewHolder, int parentPosition, @NonNull CommitteeCategory parent) {
        parentViewHolder.bind(parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull CommitteeViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull CommitteeMemberData child) {
        childViewHolder.bind(child);
    }

    /**
     * Every member row shares one type and every header shares another, and isParentViewType must
     * recognise exactly the header value so the base class picks the matching create method.
     */
    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        return TYPE_CHILD;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        return TYPE_PARENT;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT;
    }
}
