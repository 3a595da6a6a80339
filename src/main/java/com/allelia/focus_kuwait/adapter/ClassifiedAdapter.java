/*
 * Lists classified entries by title only; tapping a row opens MsgDetail with that entry's content
 * and title as extras.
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
import com.allelia.focus_kuwait.activities.MsgDetail;
import com.allelia.focus_kuwait.custom.CustomTextView;
import com.allelia.focus_kuwait.model.ClassifiedModel;

import java.util.ArrayList;

public class ClassifiedAdapter extends RecyclerView.Adapter<ClassifiedAdapter.ViewHolder> {
    /**
     * The list is static, so every ClassifiedAdapter instance shares it and each constructor call
     * replaces it for all existing instances.
     */
    private static ArrayList<ClassifiedModel.ClassifiedData> mDataset;

    Context context;
    /**
     * Holds the most recently created holder; onCreateViewHolder overwrites it each time.
     */
    ClassifiedAdapter.ViewHolder vh;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView title_tv;

        /**
         * Only the classified_layout view gets this holder as click listener, so onClick checks
         * for that id before starting MsgDetail.
         */
        public ViewHolder(View v) {
            super(v);
            title_tv = (CustomTextView) v.findViewById(R.id.title_tv);
            v.findViewById(R.id.classified_layout).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.classified_layout) {
                // The entry is read at getAdapterPosition when tapped; its content goes under
                // msg_content and its title under title.
                Intent in = new Intent(context, MsgDetail.class);
                in.putExtra("msg_content", mDataset.get(getAdapterPosition()).getContent());
                in.putExtra("title", mDataset.get(getAdapterPosition()).getTitle());
                context.startActivity(in);
            }
        }


    }

    public ClassifiedAdapter(Context mContext, ArrayList<ClassifiedModel.ClassifiedData> data) {
        context = mContext;
        mDataset = data;
    }

    @Override
    public ClassifiedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.classified_adapter, parent, false);

        vh = new ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(ClassifiedAdapter.ViewHolder holder, int position) {
        // Only the title is shown in the row; the content is passed on only when the row is
        // tapped.
        holder.title_tv.setText(mDataset.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


}
