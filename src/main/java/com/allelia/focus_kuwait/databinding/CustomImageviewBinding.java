/*
 * Gives the directory's search header typed access to the views of R.layout.custom_imageview.
 * These are the activity_name text and the image views filter_button, id_search, person_search,
 * place_search and search_back. inflate builds the tree and passes its root to bind. bind checks
 * those six children in declaration order and throws a NullPointerException naming the first one
 * that is absent. The Toolbar root serves both as getRoot() and as the toolbar field, so code can
 * reach it by either name.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

/**
 * Holds the views of R.layout.custom_imageview, the directory's search header. toolbar and
 * getRoot() are the same Toolbar, so the header can be found by R.id.toolbar where it is included.
 */
public final class CustomImageviewBinding implements ViewBinding {
    /**
     * Typed as a Toolbar, so getRoot can be used directly where a Toolbar is needed, for example
     * as an action bar.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final CustomTextView activityName;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final ImageView idSearch;

    @NonNull
    public final ImageView personSearch;

    @NonNull
    public final ImageView placeSearch;

    @NonNull
    public final ImageView searchBack;

    /**
     * The same object as rootView, not a separate child. It is never looked up, so it can never be
     * the id reported as missing.
     */
    @NonNull
    public final Toolbar toolbar;

    private CustomImageviewBinding(@NonNull Toolbar rootView,
            @NonNull CustomTextView activityName, @NonNull ImageView filterButton,
            @NonNull ImageView idSearch, @NonNull ImageView personSearch,
            @NonNull ImageView placeSearch, @NonNull ImageView searchBack,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.activityName = activityName;
        this.filterButton = filterButton;
        this.idSearch = idSearch;
        this.personSearch = personSearch;
        this.placeSearch = placeSearch;
        this.searchBack = searchBack;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the header detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomImageviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so inflate returns the Toolbar root itself. With attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.custom_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomImageviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Only the first absent view is reported. For example, if filter_button and
            // search_back are both absent, the message names filter_button, because it is checked
            // first.
            id = R.id.activity_name;
            CustomTextView activityName = ViewBindings.findChildViewById(rootView, id);
            if (activityName == null) {
                break missingId;
            }

            id = R.id.filter_button;
            ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.id_search;
            ImageView idSearch = ViewBindings.findChildViewById(rootView, id);
            if (idSearch == null) {
                break missingId;
            }

            id = R.id.person_search;
            ImageView personSearch = ViewBindings.findChildViewById(rootView, id);
            if (personSearch == null) {
                break missingId;
            }

            id = R.id.place_search;
            ImageView placeSearch = ViewBindings.findChildViewById(rootView, id);
            if (placeSearch == null) {
                break missingId;
            }

            // This is the last lookup that can break out. After it, id keeps R.id.search_back, but
            // no further break follows, so the message never names the toolbar.
            id = R.id.search_back;
            ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
            if (searchBack == null) {
                break missingId;
            }

            // The toolbar id is on the root itself, which findChildViewById does not search, so
            // the root is cast here. A root that is not a Toolbar throws ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            // rootView is passed twice, once as the root and once through toolbar, so both fields
            // refer to the same Toolbar.
            return new CustomImageviewBinding((Toolbar) rootView, activityName, filterButton,
                    idSearch, personSearch, placeSearch, searchBack, toolbar);
        }
        // id holds the last id assigned before the break, which is the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
