/*
 * Holds typed references to the views of the login layout so callers do not repeat id lookups.
 * Both inflate overloads inflate R.layout.login and hand the new tree to bind. bind looks up the
 * five required child views in a fixed order and builds a binding only when all of them are found.
 * A caller that already holds an inflated tree can call bind directly. Every field is final and
 * set once by the private constructor, so a binding keeps the same views for its whole life, and
 * getRoot returns the ConstraintLayout that bind received.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomButton;
import com.allelia.focus_kuwait.custom.CustomEditText;

public final class LoginBinding implements ViewBinding {
    /**
     * This is the same view object that bind received. bind casts it to ConstraintLayout, so a
     * root of any other type fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final CustomButton loginBt;

    @NonNull
    public final CustomEditText loginMobile;

    @NonNull
    public final CustomEditText loginPass;

    @NonNull
    public final CustomEditText membershipId;

    private LoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView, @NonNull CustomButton loginBt,
            @NonNull CustomEditText loginMobile, @NonNull CustomEditText loginPass,
            @NonNull CustomEditText membershipId) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.loginBt = loginBt;
        this.loginMobile = loginMobile;
        this.loginPass = loginPass;
        this.membershipId = membershipId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets it supply the root's layout params, while false keeps the root
        // unattached until the optional addView below. If attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so when a lookup returns null and the block is left,
            // id still holds the id that failed. The checks run in this order, so if several views
            // are missing only the first one, starting with appCompatImageView, is reported.
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.login_bt;
            CustomButton loginBt = ViewBindings.findChildViewById(rootView, id);
            if (loginBt == null) {
                break missingId;
            }

            id = R.id.login_mobile;
            CustomEditText loginMobile = ViewBindings.findChildViewById(rootView, id);
            if (loginMobile == null) {
                break missingId;
            }

            id = R.id.login_pass;
            CustomEditText loginPass = ViewBindings.findChildViewById(rootView, id);
            if (loginPass == null) {
                break missingId;
            }

            id = R.id.membership_id;
            CustomEditText membershipId = ViewBindings.findChildViewById(rootView, id);
            if (membershipId == null) {
                break missingId;
            }

            // This line is reached only after all five lookups returned non-null. The root cast
            // happens here, after every child lookup.
            return new LoginBinding((ConstraintLayout) rootView, appCompatImageView, loginBt,
                    loginMobile, loginPass, membershipId);
        }
        // getResourceName returns the full package:type/entry name, so a missing login_bt produces
        // a message ending in :id/login_bt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
