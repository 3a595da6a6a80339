/*
 * Lists only the family members whose wedding string is non-empty, showing each date as a day with
 * an ordinal suffix and a month name. getItemCount filters the full list into index, and
 * onBindViewHolder maps each row position through index back to the list. Binding therefore relies
 * on the index from the latest getItemCount call.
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
import com.allelia.focus_kuwait.util.CommonUtil;

import java.util.ArrayList;

public class FamilyAnniversaryAdapter extends RecyclerView.Adapter<FamilyAnniversaryAdapter.ViewHolder> {
    private ArrayList<FamilyViewData> mDataset;
    /**
     * Entry k is the dataset position of the k-th member with a non-empty wedding string.
     */
    private ArrayList<Integer> index;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView family_anniversary,family_mem_name;

        public ViewHolder(View v) {
            super(v);
            family_anniversary = v.findViewById(R.id.family_mem_name);
            family_mem_name = v.findViewById(R.id.family_relation);
        }


    }

    public FamilyAnniversaryAdapter(Context mContext, ArrayList<FamilyViewData> data) {
        context = mContext;
        mDataset = data;
        index=new ArrayList<>();
    }

    @Override
    public FamilyAnniversaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.family_custom_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(FamilyAnniversaryAdapter.ViewHolder holder, int position) {
        // The member name goes into the view found as family_relation and the date into the one
        // found as family_mem_name, as the holder wires them.
        holder.family_mem_name.setText(mDataset.get(index.get(position)).getFamily_mem_name());
        if(!mDataset.get(index.get(position)).getWedding().equals("")) {
            // The wedding string is read by fixed character positions: characters 3-4 are parsed
            // as the month number and characters 0-1 are the day, so it needs at least five
            // characters with digits in those places.
            String month= CommonUtil.getMonth(Integer.parseInt(mDataset.get(index.get(position)).getWedding().substring(3, 5)));
            String suffix;
            // A second day digit of 1, 2 or 3 gives st, nd or rd unless the first digit is 1. For
            // example, 21 gives 21st, 12 gives 12th and 03 gives 03rd.
            if (mDataset.get(index.get(position)).getWedding().substring(1, 2).equals("1") && !mDataset.get(index.get(position)).getWedding().substring(0,1).equals("1")) {
                suffix = "st";
            } else if (mDataset.get(index.get(position)).getWedding().substring(1, 2).equals("2") && !mDataset.get(index.get(position)).getWedding().substring(0, 1).equals("1")) {
                suffix = "nd";
            } else if (mDataset.get(index.get(position)).getWedding().substring(1, 2).equals("3") && !mDataset.get(index.get(position)).getWedding().substring(0, 1).equals("1")) {
                suffix = "rd";
            } else {
                suffix = "th";
            }
            holder.family_anniversary.setText(mDataset.get(index.get(position)).getWedding().substring(0, 2) + suffix + " " + month);
        }
    }

    @Override
    public int getItemCount() {
        // index is rebuilt on each call, so it holds exactly the count matching indices.
        index.clear();
        int count=mDataset.size();
        for(int i=0;i<mDataset.size();i++)
        {
            if(mDataset.get(i).getWedding().equals("")) {
                count = count - 1;
            }
            else {
                index.add(i);
            }
        }
        return count;
    }


}
