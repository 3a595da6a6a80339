/*
 * Shows every family member's blood group beside their name, one row per list entry with no
 * filtering.
 */
package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.model.FamilyViewData;

import java.util.ArrayList;

public class FamilyBloodAdapter extends RecyclerView.Adapter<FamilyBloodAdapter.ViewHolder> {
    private ArrayList<FamilyViewData> mDataset;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView blood_group,family_mem_name;

        /**
         * The blood group is shown in the view with id family_mem_name and the member name in the
         * one with id family_relation.
         */
        public ViewHolder(View v) {
            super(v);
            family_mem_name = v.findViewById(R.id.family_relation);
            blood_group=v.findViewById(R.id.family_mem_name);

        }


    }

    /**
     * Holds the list by reference; its size is the row count.
     */
    public FamilyBloodAdapter(Context mContext, ArrayList<FamilyViewData> data) {
        context = mContext;
        mDataset = data;
    }

    @Override
    public FamilyBloodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.family_custom_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(FamilyBloodAdapter.ViewHolder holder, int position) {
        // Empty blood groups are still bound, so such rows show the name with a blank group.
        holder.blood_group.setText(mDataset.get(position).getBloodgroup());
        holder.family_mem_name.setText(mDataset.get(position).getFamily_mem_name());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


}
