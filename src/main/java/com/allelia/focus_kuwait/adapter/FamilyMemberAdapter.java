/*
 * Shows every family member after the first list entry as a relation-and-name row, through a
 * view-binding holder.
 */
package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.databinding.FamilyMembersViewBinding;
import com.allelia.focus_kuwait.model.FamilyViewData;

import java.util.ArrayList;

public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.ViewHolder> {
    /**
     * Static, so all FamilyMemberAdapter instances share one list and each constructor call
     * replaces it.
     */
    private static ArrayList<FamilyViewData> mDataset;
    private static ArrayList<String> data;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private FamilyMembersViewBinding binding;

        public ViewHolder(FamilyMembersViewBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }

        /**
         * relation goes into familyRelation and name into familyMemName.
         */
        public void bind (String relation,String name){
            binding.familyRelation.setText(relation);
            binding.familyMemName.setText(name);
        }
    }

    public FamilyMemberAdapter(Context mContext, ArrayList<FamilyViewData> data) {
        context = mContext;
        mDataset = data;
    }

    @Override
    public FamilyMemberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // The binding is inflated from the parent's context; the context field is not used for it.
       Context context = parent.getContext();
        LayoutInflater inflater=LayoutInflater.from(context);
        FamilyMembersViewBinding binding=FamilyMembersViewBinding.inflate(inflater,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FamilyMemberAdapter.ViewHolder holder, int position) {
        // Row position p shows dataset entry p + 1, so entry 0 is never listed; for a list of four
        // members, rows 0 to 2 show entries 1 to 3.
        holder.bind(mDataset.get(position +1).getRelation(), mDataset.get(position +1).getFamily_mem_name());
    }

    @Override
    public int getItemCount() {
        // One less than the list size, matching the shift by one in onBindViewHolder.
        return mDataset.size() -1;

    }
}
