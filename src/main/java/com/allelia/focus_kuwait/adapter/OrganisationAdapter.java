/*
 * Shows committee members as rows with a name, a position title and a photo, and opens the
 * family-details screen for the member that is tapped. ViewHolder is an inner class, so its click
 * listener can reach the adapter's context and list. The click looks up the row by its current
 * adapter position and passes that member's id as "hof_id". Photos load through Picasso, and the
 * no_person drawable stands in when the photo string is empty.
 */
package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.FamilyDetails;
import com.allelia.focus_kuwait.databinding.CommitteeViewholder1Binding;
import com.allelia.focus_kuwait.expandrecyclerview.CommitteeMemberData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OrganisationAdapter extends RecyclerView.Adapter<OrganisationAdapter.ViewHolder> {

    Context context;
    ArrayList<CommitteeMemberData> mdataset;

    public OrganisationAdapter(Context context, ArrayList<CommitteeMemberData> mDataset) {
        this.context = context;
        this.mdataset = mDataset;
    }




    public class ViewHolder extends RecyclerView.ViewHolder{

        private CommitteeViewholder1Binding binding;


        public ViewHolder(CommitteeViewholder1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.committeeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FamilyDetails.class);
                    // The position is read when the click happens, not when the row is bound, so
                    // the id matches the row currently at that place in mdataset.
                    intent.putExtra("hof_id",mdataset.get(getAdapterPosition()).getMem_id());
                    context.startActivity(intent);
                }
            });
        }

        public void bind(CommitteeMemberData comitteDatum){
            binding.committeeMemName.setText(comitteDatum.getCommittee_mem_name());
            binding.designation.setText(comitteDatum.getCom_cat_pos_name());
            // Only an exact empty string selects the local drawable. Any other value is passed to
            // Picasso as the image path, and no_person is shown while it loads.
            if(comitteDatum.getPhoto().equals("")){
                Picasso.get().load(R.drawable.no_person).fit().centerCrop().into(binding.committeeMemPhoto);
            }
            else{
                Picasso.get().load(comitteDatum.getPhoto()).fit().centerCrop().placeholder(R.drawable.no_person).into(binding.committeeMemPhoto);
            }
        }
    }
    @Override
    public OrganisationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CommitteeViewholder1Binding committeeViewholderBinding = CommitteeViewholder1Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        ViewHolder vh = new ViewHolder(committeeViewholderBinding);
        return vh;

    }

    @Override
    public void onBindViewHolder(OrganisationAdapter.ViewHolder holder, int position) {
        // Binding replaces the name, position title and image on every call, so a recycled row
        // never shows the previous member's data.
        holder.bind(mdataset.get(position));
    }

    @Override
    public int getItemCount() {
        return mdataset.size();
    }
}
