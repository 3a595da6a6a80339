/*
 * Binds the news_events layout under a RelativeLayout root, exposing a FrameLayout, a RecyclerView
 * and a Toolbar. The inflate overloads inflate the layout and call bind on the result. bind
 * requires all three views and stops at the first one it cannot find, raising a
 * NullPointerException with that id's name. The private constructor and final fields mean a
 * binding exists only with all three views present.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class NewsEventsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout noNews;

    @NonNull
    public final RecyclerView rviewNewsEvents;

    @NonNull
    public final Toolbar toolbar;

    private NewsEventsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout noNews,
            @NonNull RecyclerView rviewNewsEvents, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.noNews = noNews;
        this.rviewNewsEvents = rviewNewsEvents;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the view, and the optional addView
        // below handles that. A true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.news_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsEventsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The checks run in the order no_news, rview_news_events, toolbar, and id tracks the
            // one currently being searched.
            id = R.id.no_news;
            FrameLayout noNews = ViewBindings.findChildViewById(rootView, id);
            if (noNews == null) {
                break missingId;
            }

            id = R.id.rview_news_events;
            RecyclerView rviewNewsEvents = ViewBindings.findChildViewById(rootView, id);
            if (rviewNewsEvents == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three lookups succeed. Any other
            // root type throws ClassCastException here.
            return new NewsEventsBinding((RelativeLayout) rootView, noNews, rviewNewsEvents,
                    toolbar);
        }
        // The message carries the name of the id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
