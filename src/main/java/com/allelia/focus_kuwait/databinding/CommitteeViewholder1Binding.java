/*
 * Binds one committee member row. inflate builds the row from its layout, and bind looks up each
 * required child by id and passes them to the private constructor only when all are found. A
 * missing child ends the lookup with a NullPointerException naming its id, so every public field
 * is set once and is never null. committeeLayout needs no lookup because it is the root view,
 * which is cast once for that field and again for rootView.
 */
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
 * Holds the views of R.layout.committee_viewholder1, one committee member row. committeeLayout and
 * getRoot() are the same LinearLayout, so a tap anywhere outside the three buttons reaches it.
 */
public final class CommitteeViewholder1Binding implements ViewBinding {
    /**
     * Returned by getRoot, and it is the same object as committeeLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView committeeEmail;

    @NonNull
    public final LinearLayout committeeLayout;

    @NonNull
    public final CustomTextView committeeMemName;

    @NonNull
    public final ImageView committeeMemPhoto;

    @NonNull
    public final ImageView committeePhone;

    @NonNull
    public final ImageView committeeSms;

    @NonNull
    public final CustomTextView designation;

    /**
     * Private, so bind is the only caller, and bind reaches it only after every lookup has
     * succeeded.
     */
    private CommitteeViewholder1Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView committeeEmail, @NonNull LinearLayout committeeLayout,
            @NonNull CustomTextView committeeMemName, @NonNull ImageView committeeMemPhoto,
            @NonNull ImageView committeePhone, @NonNull ImageView committeeSms,
            @NonNull CustomTextView designation) {
        this.rootView = rootView;
        this.committeeEmail = committeeEmail;
        this.committeeLayout = committeeLayout;
        this.committeeMemName = committeeMemName;
        this.committeeMemPhoto = committeeMemPhoto;
        this.committeePhone = committeePhone;
        this.committeeSms = committeeSms;
        this.designation = designation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommitteeViewholder1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout params until
        // something adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommitteeViewholder1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so bind gets the row root rather than the parent. The adapters
        // pass attachToParent false and leave attaching to the RecyclerView.
        View root = inflater.inflate(R.layout.committee_viewholder1, parent, false);
        // If parent is null, this addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommitteeViewholder1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in this order, so when several ids are missing the first one is
            // reported: if committee_email and designation are both absent, the message names
            // committee_email.
            id = R.id.committee_email;
            ImageView committeeEmail = ViewBindings.findChildViewById(rootView, id);
            if (committeeEmail == null) {
                break missingId;
            }

            // The committee_layout id is on the root itself, which findChildViewById does not
            // search, so the root is cast here. A non-LinearLayout root throws ClassCastException.
            LinearLayout committeeLayout = (LinearLayout) rootView;

            id = R.id.committee_mem_name;
            // findChildViewById is generic and takes its type from this assignment, so a view with
            // this id but of another class fails here with ClassCastException rather than the
            // missing-id error.
            CustomTextView committeeMemName = ViewBindings.findChildViewById(rootView, id);
            if (committeeMemName == null) {
                break missingId;
            }

            id = R.id.committee_mem_photo;
            ImageView committeeMemPhoto = ViewBindings.findChildViewById(rootView, id);
            if (committeeMemPhoto == null) {
                break missingId;
            }

            id = R.id.committee_phone;
            ImageView committeePhone = ViewBindings.findChildViewById(rootView, id);
            if (committeePhone == null) {
                break missingId;
            }

            id = R.id.committee_sms;
            ImageView committeeSms = ViewBindings.findChildViewById(rootView, id);
            if (committeeSms == null) {
                break missingId;
            }

            id = R.id.designation;
            CustomTextView designation = ViewBindings.findChildViewById(rootView, id);
            if (designation == null) {
                break missingId;
            }

            // Casting the same root a second time keeps the rootView field typed as LinearLayout
            // for getRoot.
            return new CommitteeViewholder1Binding((LinearLayout) rootView, committeeEmail,
                    committeeLayout, committeeMemName, committeeMemPhoto, committeePhone,
                    committeeSms, designation);
        }
        // getResourceName gives the full name, such as com.allelia.focus_kuwait:id/committee_sms,
        // so the message shows which id was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
