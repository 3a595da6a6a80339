/*
 * Gives typed access to the seven required child views of the member layout, under a LinearLayout
 * root. Both inflate overloads funnel into bind, which checks each id in turn and builds the
 * binding only when every lookup succeeds. If a lookup fails, bind leaves its labeled block and
 * throws a NullPointerException that carries the resource name of the failing id. The constructor
 * is private and every field is final, so a MemberBinding always holds a complete, fixed set of
 * non-null views.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomEditText;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class MemberBinding implements ViewBinding {
    /**
     * This is the object passed to bind and returned by getRoot. It is not the same object as
     * allFilterRoot, which bind finds by id among the root's descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton allFilterCloseIb;

    @NonNull
    public final LinearLayout allFilterRoot;

    @NonNull
    public final CustomTextView allFilterTv;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final CustomEditText searchEt;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView toolbarTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private MemberBinding(@NonNull LinearLayout rootView, @NonNull ImageButton allFilterCloseIb,
            @NonNull LinearLayout allFilterRoot, @NonNull CustomTextView allFilterTv,
            @NonNull RecyclerView myRecyclerView, @NonNull CustomEditText searchEt,
            @NonNull Toolbar toolbar, @NonNull CustomTextView toolbarTitle) {
        this.rootView = rootView;
        this.allFilterCloseIb = allFilterCloseIb;
        this.allFilterRoot = allFilterRoot;
        this.allFilterTv = allFilterTv;
        this.myRecyclerView = myRecyclerView;
        this.searchEt = searchEt;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false in this call, and any attaching happens in the explicit
        // addView that follows. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The seven checks run in this fixed order. If both all_filter_close_ib and toolbar
            // were absent, the exception would name all_filter_close_ib because it is checked
            // first.
            id = R.id.all_filter_close_ib;
            ImageButton allFilterCloseIb = ViewBindings.findChildViewById(rootView, id);
            if (allFilterCloseIb == null) {
                break missingId;
            }

            id = R.id.all_filter_root;
            LinearLayout allFilterRoot = ViewBindings.findChildViewById(rootView, id);
            if (allFilterRoot == null) {
                break missingId;
            }

            id = R.id.all_filter_tv;
            CustomTextView allFilterTv = ViewBindings.findChildViewById(rootView, id);
            if (allFilterTv == null) {
                break missingId;
            }

            id = R.id.my_recycler_view;
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_et;
            CustomEditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The lookup result is assigned to a Toolbar variable, so a view of a different class
            // at this id throws ClassCastException instead of breaking out.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            // toolbar_title is searched from rootView, not from inside the Toolbar, so it can sit
            // anywhere below the root.
            CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a root that is not a
            // LinearLayout fails here and not earlier.
            return new MemberBinding((LinearLayout) rootView, allFilterCloseIb, allFilterRoot,
                    allFilterTv, myRecyclerView, searchEt, toolbar, toolbarTitle);
        }
        // Builds the message from the last id assigned, which is the id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
