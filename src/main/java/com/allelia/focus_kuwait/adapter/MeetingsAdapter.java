package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.model.MeetingAdapterData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows prayer meetings as group, date and venue rows.
 */
public class MeetingsAdapter extends RecyclerView.Adapter<MeetingsAdapter.ViewHolder> {
    private ArrayList<MeetingAdapterData> mDataset;
    private Context context;
    private Picasso picasso;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView pm_time, prayer_group, pm_venue;
        public ViewHolder(View v) {
            super(v);
            prayer_group = v.findViewById(R.id.pm_group);
            pm_venue = v.findViewById(R.id.pm_venue);
            pm_time = v.findViewById(R.id.pm_datetime);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public MeetingsAdapter(Context context, ArrayList<MeetingAdapterData> myDataset) {
        this.mDataset = myDataset;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MeetingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prayer_meeting_adapter, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int  position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        holder.prayer_group.setText(mDataset.get(position).getPrayer_group());
        // The date string is shown exactly as stored, with no formatting.
        holder.pm_time.setText(mDataset.get(position).getPm_date());
        // The "Venue: " prefix is added here, so the stored venue should not carry one.
        holder.pm_venue.setText("Venue: "+mDataset.get(position).getVenue());
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
