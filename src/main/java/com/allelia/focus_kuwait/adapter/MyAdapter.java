package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.FastScrollRecycler.FastScrollRecyclerViewInterface;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.FamilyDetails;
import com.allelia.focus_kuwait.databinding.HofViewListBinding;
import com.allelia.focus_kuwait.model.ParishMemberData;
import com.allelia.focus_kuwait.model.PrayerGroupData;
import com.allelia.focus_kuwait.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Head-of-family list with fast-scroll index support. Tapping a row opens FamilyDetails for that
 * hof_id.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> implements FastScrollRecyclerViewInterface {
    /**
     * Every holder's click reads the list of its own adapter, as last built or updated.
     */
    private ArrayList<ParishMemberData> mDataset;
    private Context context;
    String[] allColors;
    private ArrayList<PrayerGroupData> groupDatas;
    private HashMap<String, Integer> mMapIndex;


    public class ViewHolder extends RecyclerView.ViewHolder {

        private HofViewListBinding binding;
        public ViewHolder(HofViewListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.hofViewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FamilyDetails.class);
                    intent.putExtra("hof_id",mDataset.get(getAdapterPosition()).getHof_id());
                    context.startActivity(intent);
                }
            });
        }




        public void  bind(ParishMemberData parishMemberData){
            binding.hofName.setText(parishMemberData.getName());
            // getPhoto_url() must not be null here, since equals is called on it. An empty string
            // loads the default person drawable instead of a URL.
            if(!parishMemberData.getPhoto_url().equals("")) {
                // The person drawable shows while the remote photo loads.
                Picasso.get().load(parishMemberData.getPhoto_url()).placeholder(R.drawable.person)
                        .transform(new RoundedTransformation(10, 4))
                        .fit().centerCrop().into(binding.hofPhoto3);
            }
            else{
                Picasso.get()
                        .load(R.drawable.person)
                        .fit().centerCrop()
                        .into(binding.hofPhoto3);
            }
        }
    }


    // Provide a suitable constructor (depends on the kind of dataset)
    public MyAdapter(Context context,ArrayList<ParishMemberData> myDataset,HashMap<String, Integer> mMapIndex, ArrayList<PrayerGroupData> groupDatas) {
        mDataset = myDataset;
        this.context=context;
        this.groupDatas = groupDatas;
        this.mMapIndex = mMapIndex;
        // allColors is loaded here, but bind does not use it.
        allColors = context.getResources().getStringArray(R.array.textcolor);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        HofViewListBinding hofViewListBinding= HofViewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder vh = new ViewHolder(hofViewListBinding);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element



        holder.bind(mDataset.get(position));
    }

    // Index of the prayer group with this id, or the list size if none matches
    private int prayer_group(String pg_id) {
        int i =0;
        // Linear scan, so each lookup costs one pass over groupDatas.
        for (;i<groupDatas.size();i++) {
            if (pg_id.equals(groupDatas.get(i).getPrayer_group_id()))
                break;
        }
        return i;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public HashMap<String, Integer> getMapIndex() {
        // Returns the map given to the constructor, as is. Filtering or refresh does not rebuild
        // it.
        return mMapIndex;
    }

    public void setFilter(ArrayList<ParishMemberData> parishlist) {
        // A null list is ignored and the current data stays.
        if (parishlist!=null) {
            mDataset = parishlist;
            notifyDataSetChanged();
        }
    }

    public void refresh(ArrayList<ParishMemberData> data){
        // Unlike setFilter, there is no null check here, and a null list fails in getItemCount.
        mDataset = data;
        notifyDataSetChanged();
    }



}
