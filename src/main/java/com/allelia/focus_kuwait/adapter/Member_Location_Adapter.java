/*
 * Lists members with their distance in kilometres and opens the family-details screen for the row
 * that is tapped. The constructor points both the shown list and mOriginalMemberModel at the list
 * it is given. setFilter swaps the shown list for a new copy of the filtered members and redraws,
 * and it leaves mOriginalMemberModel pointing at the full list for callers to filter from.
 */
package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.FamilyDetails;
import com.allelia.focus_kuwait.model.MemberLocationModel;

import java.util.ArrayList;
import java.util.List;

public class Member_Location_Adapter extends RecyclerView.Adapter<Member_Location_Adapter.ViewHolder> {
    private List<MemberLocationModel> mMemberModel;
    /**
     * Set in the constructor and used by every holder of this adapter.
     */
    Context context;
    public List<MemberLocationModel> mOriginalMemberModel;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView Name_tv;
        public TextView Distance_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            Name_tv=itemView.findViewById(R.id.parish_adapter_txt);
            Distance_tv=itemView.findViewById(R.id.parish_address_adapter_txt);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition indexes the list currently shown, so after setFilter a tap opens
            // the filtered member at that row, not the member at that index in the original list.
            String hof_id=mMemberModel.get(getAdapterPosition()).getMember_id();
            Intent intent=new Intent(context, FamilyDetails.class);
            // The member id is sent under the key "hof_id", the same key the other adapters use to
            // open FamilyDetails.
            intent.putExtra("hof_id",hof_id);
            context.startActivity(intent);
        }

        public void  bind(MemberLocationModel memberLocationModel){
            Name_tv.setText(memberLocationModel.getMember_name());
            // The distance is shown as given with " KM" appended, and it is not rounded or
            // converted.
            Distance_tv.setText(memberLocationModel.getMember_distance()+" KM");
        }
    }

    public Member_Location_Adapter(Context context, List<MemberLocationModel> mObjects) {
        this.context=context;
        this.mMemberModel=mObjects;
        this.mOriginalMemberModel=mObjects;


    }


    @Override
    public Member_Location_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_location_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Member_Location_Adapter.ViewHolder holder, int position) {
        holder.bind(mMemberModel.get(position));
    }

    @Override
    public int getItemCount() {
        return mMemberModel.size();
    }

    public void setFilter(List<MemberLocationModel> filteredMembers) {

        // Copying into a new list means that later changes to the caller's list do not change what
        // is shown, and mOriginalMemberModel stays untouched.
        mMemberModel = new ArrayList<>();
        mMemberModel.addAll(filteredMembers);
        notifyDataSetChanged();
    }



}
