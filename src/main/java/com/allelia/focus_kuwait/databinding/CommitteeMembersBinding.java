/*
 * Gives callers typed access to the views of R.layout.committee_members instead of repeated
 * findViewById calls. Both inflate overloads build the view tree and hand its root to bind, which
 * looks up the single required child, rview_committee. bind returns a binding when the child is
 * found, and otherwise throws a NullPointerException naming the missing id.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

/**
 * Holds the views of R.layout.committee_members: the RecyclerView of the expandable committee list
 * inside a LinearLayout root.
 */
public final class CommitteeMembersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rviewCommittee;

    private CommitteeMembersBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rviewCommittee) {
        this.rootView = rootView;
        this.rviewCommittee = rviewCommittee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommitteeMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommitteeMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root rather than the parent.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.committee_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommitteeMembersBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.rview_committee;
            RecyclerView rviewCommittee = ViewBindings.findChildViewById(rootView, id);
            if (rviewCommittee == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException here.
            return new CommitteeMembersBinding((LinearLayout) rootView, rviewCommittee);
        }
        // Turns the numeric id into its resource name, so the message names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
