/*
 * Lists only the family members whose dob string is non-empty, showing each as a day with an
 * ordinal suffix and a month name. getItemCount fills index with the dataset positions of those
 * members, and onBindViewHolder looks up each row through it.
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

public class FamilyBirthdayAdapter extends RecyclerView.Adapter<FamilyBirthdayAdapter.ViewHolder> {
    private ArrayList<FamilyViewData> mDataset;
    /**
     * Entry k holds the dataset position of the k-th member with a non-empty dob; onBindViewHolder
     * depends on it matching the latest count.
     */
    private ArrayList<Integer> index;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView family_birthday, family_mem_name;

        public ViewHolder(View v) {
            super(v);
            family_birthday = v.findViewById(R.id.family_mem_name);
            family_mem_name = v.findViewById(R.id.family_relation);
        }


    }

    public FamilyBirthdayAdapter(Context mContext, ArrayList<FamilyViewData> data) {
        context = mContext;
        mDataset = data;
        index = new ArrayList<>();
    }

    @Override
    public FamilyBirthdayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.family_custom_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(FamilyBirthdayAdapter.ViewHolder holder, int position) {
        // The name goes into the family_relation view and the formatted date into the
        // family_mem_name view, matching the holder's wiring.
        holder.family_mem_name.setText(mDataset.get(index.get(position)).getFamily_mem_name());
        // Characters 3-4 of dob are parsed as the month number and characters 0-1 give the day. No
        // empty check is needed here because index holds only non-empty dates.
        String month = CommonUtil.getMonth(Integer.parseInt(mDataset.get(index.get(position)).getDob().substring(3, 5)));
        String suffix;
        // A second digit of 1, 2 or 3 gives st, nd or rd except when the first digit is 1, so 22
        // becomes 22nd and 13 becomes 13th.
        if (mDataset.get(index.get(position)).getDob().substring(1, 2).equals("1") && !mDataset.get(index.get(position)).getDob().substring(0, 1).equals("1")) {
            suffix = "st";
        } else if (mDataset.get(index.get(position)).getDob().substring(1, 2).equals("2") && !mDataset.get(index.get(position)).getDob().substring(0, 1).equals("1")) {
            suffix = "nd";
        } else if (mDataset.get(index.get(position)).getDob().substring(1, 2).equals("3") && !mDataset.get(index.get(position)).getDob().substring(0, 1).equals("1")) {
            suffix = "rd";
        } else {
            suffix = "th";
        }
        holder.family_birthday.setText(mDataset.get(index.get(position)).getDob().substring(0, 2) + suffix + " " + month);
    }

    @Override
    public int getItemCount() {
        // index is rebuilt on each call, so it holds exactly the count matching indices.
        index.clear();
        int count = mDataset.size();
        for (int i = 0; i < mDataset.size(); i++) {
            if (mDataset.get(i).getDob().equals("")) {
                count = count - 1;
            } else {
                index.add(i);
            }
        }
        return count;
    }


}
