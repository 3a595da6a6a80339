package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.databinding.PhoneItemLayoutBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists phone numbers. Tapping one posts that number as a String event on EventBus for a
 * subscriber to act on.
 */
public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.ViewHolder> {
    private ArrayList<String> mDataset;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private PhoneItemLayoutBinding binding;

        public ViewHolder(PhoneItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.phoneNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The posted event is the raw String from the list. Subscribers take String
                    // events.
                    EventBus.getDefault().post(mDataset.get(getAdapterPosition()));
                }
            });
        }

        public void bind(String phone){
            binding.phoneNo.setText(phone);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public PhoneAdapter(Context context, ArrayList<String> myDataset) {
        this.context = context;
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public PhoneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        PhoneItemLayoutBinding phoneItemLayoutBinding = PhoneItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        ViewHolder vh = new ViewHolder(phoneItemLayoutBinding);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int  position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        holder.bind(mDataset.get(position));

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
