package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.FilterPrayerViewBinding;
import com.allelia.focus_kuwait.model.PrayerGroupData;
import com.allelia.focus_kuwait.util.Singleton;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists prayer groups as filter choices. Ticking or unticking one edits the shared Singleton
 * filterData list and posts that list on EventBus.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    /**
     * Static, so every holder reads the list given to the most recently built FilterAdapter.
     */
    private static ArrayList<PrayerGroupData> mDataset;
    private Context context;
    String[] allColors;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private FilterPrayerViewBinding binding;

        public ViewHolder(FilterPrayerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            binding.prayerGroupCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click fires after the checkbox has toggled, so isChecked() is already
                    // the new state. Unchecked means remove the group id, checked means add it.
                    if (!binding.prayerGroupCheck.isChecked()) {
                        // Only the first matching id is removed. If the same id was added twice,
                        // one copy stays.
                        for (int i = 0; i < Singleton.getInstance().filterData.size(); i++) {
                            if (Singleton.getInstance().filterData.get(i).equals(mDataset.get(getAdapterPosition()).getPrayer_group_id())) {
                                Singleton.getInstance().filterData.remove(i);
                                break;
                            }
                        }
                    } else {
                        // No check for an existing entry, so the same id can be added more than
                        // once.
                        Singleton.getInstance().filterData.add(mDataset.get(getAdapterPosition()).getPrayer_group_id());
                    }
                    // Subscribers get the Singleton list object itself, not a copy. Later edits
                    // here show up in what they hold.
                    EventBus.getDefault().post(Singleton.getInstance().filterData);
                }
            });
        }


        public void bind(String text, String color) {
            // Color.parseColor throws IllegalArgumentException if the string is not a colour it
            // can parse.
            binding.prayerGroupName.setTextColor(Color.parseColor(color));
            binding.prayerGroupName.setText(text);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public FilterAdapter(Context context, ArrayList<PrayerGroupData> myDataset) {
        mDataset = myDataset;
        this.context = context;
        // Row colours come from R.array.textcolor by position, so the array needs at least as many
        // entries as there are groups.
        allColors = context.getResources().getStringArray(R.array.textcolor);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        FilterPrayerViewBinding filterPrayerViewBinding = FilterPrayerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterAdapter.ViewHolder(filterPrayerViewBinding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        String color = allColors[position];


        holder.bind(mDataset.get(position).getPrayer_group(), color);
        // A recycled or rebuilt row shows whether its group is among the stored filters.
        holder.binding.prayerGroupCheck.setChecked(Singleton.getInstance().filterData.contains(mDataset.get(position).getPrayer_group_id()));

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
