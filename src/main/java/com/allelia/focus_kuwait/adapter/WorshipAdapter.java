package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;
import com.allelia.focus_kuwait.model.WorshipDataAdapter;

import java.util.ArrayList;

/**
 * Worship schedule rows with title, day and time, each shown as stored.
 */
public class WorshipAdapter extends RecyclerView.Adapter<WorshipAdapter.ViewHolder> {
    private ArrayList<WorshipDataAdapter>mDataset;
    /**
     * Holds only the last holder created, and onBindViewHolder does not read it.
     */
    ViewHolder vh;
    Context context;

    public class ViewHolder extends RecyclerView.ViewHolder  {
        private CustomTextView title;
        private CustomTextView day;
        private CustomTextView time;

        public ViewHolder(View view) {
            super(view);
            Ini(view);

        }



        /**
         * Looks up the three text views once per holder, so binding only sets text.
         */
        private void Ini(View view) {
            title = view.findViewById(R.id.worship_title);
            day = view.findViewById(R.id.worship_day);
            time = view.findViewById(R.id.worship_time);

        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public WorshipAdapter(Context context, ArrayList<WorshipDataAdapter> myDataset) {
        this.context = context;
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public WorshipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.worshipadapter, parent, false);
        vh = new ViewHolder(view);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int  position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.day.setText(mDataset.get(position).getDay());
        holder.time.setText(mDataset.get(position).getTime());
        holder.title.setText(mDataset.get(position).getTitle());

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }


}
