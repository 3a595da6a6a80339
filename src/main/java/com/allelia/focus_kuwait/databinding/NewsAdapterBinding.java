/*
 * Binds the news_adapter layout, whose LinearLayout root also serves as the newsLayout field. Both
 * inflate overloads pass the inflated tree to bind. bind looks up four CustomTextViews by id and
 * takes newsLayout from the root itself without a lookup. The first missing id causes a
 * NullPointerException that names it. Fields are final, so each binding keeps the views it was
 * built with.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class NewsAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView newsDay;

    /**
     * Refers to the same object as rootView. bind fills it by casting the root, not by an id
     * lookup, so it can never be the cause of a missing-view error.
     */
    @NonNull
    public final LinearLayout newsLayout;

    @NonNull
    public final CustomTextView newsMonth;

    @NonNull
    public final CustomTextView newsTitle;

    @NonNull
    public final CustomTextView newsYear;

    private NewsAdapterBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView newsDay,
            @NonNull LinearLayout newsLayout, @NonNull CustomTextView newsMonth,
            @NonNull CustomTextView newsTitle, @NonNull CustomTextView newsYear) {
        this.rootView = rootView;
        this.newsDay = newsDay;
        this.newsLayout = newsLayout;
        this.newsMonth = newsMonth;
        this.newsTitle = newsTitle;
        this.newsYear = newsYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params unless attachToParent is true, and in that case it
        // must be non-null.
        View root = inflater.inflate(R.layout.news_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsAdapterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // news_day is checked before the root cast below, so a missing news_day is reported
            // even when the root has the wrong type.
            id = R.id.news_day;
            CustomTextView newsDay = ViewBindings.findChildViewById(rootView, id);
            if (newsDay == null) {
                break missingId;
            }

            // There is no lookup and no null check here, so this step can never break out. A root
            // that is not a LinearLayout throws ClassCastException here, after news_day has been
            // found but before news_month is searched.
            LinearLayout newsLayout = (LinearLayout) rootView;

            // The remaining three lookups run in the order news_month, news_title, news_year, and
            // the first null ends the block.
            id = R.id.news_month;
            CustomTextView newsMonth = ViewBindings.findChildViewById(rootView, id);
            if (newsMonth == null) {
                break missingId;
            }

            id = R.id.news_title;
            CustomTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsTitle == null) {
                break missingId;
            }

            id = R.id.news_year;
            CustomTextView newsYear = ViewBindings.findChildViewById(rootView, id);
            if (newsYear == null) {
                break missingId;
            }

            // The root appears twice in the arguments, as rootView and as newsLayout, and both
            // fields hold the same object.
            return new NewsAdapterBinding((LinearLayout) rootView, newsDay, newsLayout, newsMonth,
                    newsTitle, newsYear);
        }
        // The exception names the last id assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
