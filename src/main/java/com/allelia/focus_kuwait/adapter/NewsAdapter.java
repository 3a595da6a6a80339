package com.allelia.focus_kuwait.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.MsgDetail;
import com.allelia.focus_kuwait.custom.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * News list. Each row splits news_date into a day and a short month name. Tapping a row opens
 * MsgDetail with the title and content.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private ArrayList<NewsDataAdapter> mDataset;
    ViewHolder vh;
    Context context;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView news_title;
        private TextView news_day;
        private TextView news_month;
        private TextView news_year;
        private LinearLayout newsLayout;

        public ViewHolder(View view) {
            super(view);
            news_title = (CustomTextView)view.findViewById(R.id.news_title);
            news_day = (CustomTextView)view.findViewById(R.id.news_day);
            news_month = (CustomTextView) view.findViewById(R.id.news_month);
            news_year = (CustomTextView) view.findViewById(R.id.news_year);
            newsLayout = view.findViewById(R.id.news_layout);

            newsLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the news_layout container has this listener, but the id check keeps other views
            // from starting MsgDetail.
            if(v.getId() == R.id.news_layout) {

                Intent intent = new Intent(context, MsgDetail.class);
                intent.putExtra("msg_content", mDataset.get(getAdapterPosition()).getNews_content());
                intent.putExtra("title", mDataset.get(getAdapterPosition()).getNews_title());

                context.startActivity(intent);
            }
        }
    }

    /**
     * Turns a two-digit month into a short name in the device's default locale, e.g. "11" becomes
     * "Nov".
     */
    private String getFormattedMonth(String month_nos) {
        // output: short month name, e.g. Nov
        SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMM");
        // input: two-digit month number
        SimpleDateFormat monthNumberFormat = new SimpleDateFormat("MM");
        String monthname="";
        try {
            // Lenient parsing is the SimpleDateFormat default, so "13" rolls over to Jan rather
            // than failing.
            Date monthDate = monthNumberFormat.parse(month_nos);
            monthname=monthNameFormat.format(monthDate);
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Stays empty if parsing throws, and the month cell then shows blank.
        return monthname;

    }



    // Provide a suitable constructor (depends on the kind of dataset)
    public NewsAdapter(Context context, ArrayList<NewsDataAdapter> myDataset) {
        this.context = context;
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_adapter, parent, false);
        vh = new ViewHolder(view);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int  position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.news_title.setText(mDataset.get(position).getNews_title());
        // news_date must hold the day in characters 0–1 and the month in 3–4, with one separator
        // between. A shorter string throws StringIndexOutOfBoundsException.
        holder.news_day.setText(mDataset.get(position).getNews_date().substring(0,2));
        holder.news_month.setText(getFormattedMonth(mDataset.get(position).getNews_date().substring(3,5)));
        // The year comes from its own field, not from news_date.
        holder.news_year.setText(mDataset.get(position).getNews_year());
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }


}
