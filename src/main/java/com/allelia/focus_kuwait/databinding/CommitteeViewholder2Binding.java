package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

/**
 * Holds the views of R.layout.committee_viewholder2, one committee category header. The arrow is a
 * plain ImageView, so taps on it fall through to the row that toggles expansion.
 */
public final class CommitteeViewholder2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowExpandBt;

    @NonNull
    public final CustomTextView committeeCatName;

    private CommitteeViewholder2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrowExpandBt, @NonNull CustomTextView committeeCatName) {
        this.rootView = rootView;
        this.arrowExpandBt = arrowExpandBt;
        this.committeeCatName = committeeCatName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommitteeViewholder2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommitteeViewholder2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so bind gets the row root rather than the parent. The adapters
        // pass attachToParent false and leave attaching to the RecyclerView.
        View root = inflater.inflate(R.layout.committee_viewholder2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommitteeViewholder2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.arrow_expand_bt;
            ImageView arrowExpandBt = ViewBindings.findChildViewById(rootView, id);
            if (arrowExpandBt == null) {
                break missingId;
            }

            id = R.id.committee_cat_name;
            CustomTextView committeeCatName = ViewBindings.findChildViewById(rootView, id);
            if (committeeCatName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CommitteeViewholder2Binding((LinearLayout) rootView, arrowExpandBt,
                    committeeCatName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
