/*
 * Binds the news_detail layout to a WebView and a Toolbar under a LinearLayout root. The inflate
 * overloads inflate the layout and hand the tree to bind. bind requires both views and throws a
 * NullPointerException naming the first absent id. The final fields are set once by the private
 * constructor.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class NewsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView pdfview;

    @NonNull
    public final Toolbar toolbar;

    private NewsDetailBinding(@NonNull LinearLayout rootView, @NonNull WebView pdfview,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.pdfview = pdfview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. It must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // pdfview is checked before toolbar, so when both are missing the message names
            // pdfview.
            id = R.id.pdfview;
            WebView pdfview = ViewBindings.findChildViewById(rootView, id);
            if (pdfview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast after both lookups succeed, so a non-LinearLayout root fails here
            // with ClassCastException.
            return new NewsDetailBinding((LinearLayout) rootView, pdfview, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Resolves the failing id to its resource name, so the error shows a readable id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
