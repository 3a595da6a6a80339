/*
 * Binds the parish_directory layout, whose DrawerLayout root also serves as the drawerLayout1
 * field, to three child views found by id. The inflate overloads inflate the layout and call bind.
 * bind casts the root first and then looks up filter_layout, rview_members and search_name in that
 * order, throwing on the first one missing. The fields are final and set once, so every binding
 * holds a complete set of views.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.FastScrollRecycler.FastScrollRecyclerView;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomEditText;

public final class ParishDirectoryBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root rather than
     * by an id lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout1;

    @NonNull
    public final FrameLayout filterLayout;

    @NonNull
    public final FastScrollRecyclerView rviewMembers;

    @NonNull
    public final CustomEditText searchName;

    private ParishDirectoryBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout1, @NonNull FrameLayout filterLayout,
            @NonNull FastScrollRecyclerView rviewMembers, @NonNull CustomEditText searchName) {
        this.rootView = rootView;
        this.drawerLayout1 = drawerLayout1;
        this.filterLayout = filterLayout;
        this.rviewMembers = rviewMembers;
        this.searchName = searchName;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParishDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParishDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. attachToParent true requires a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.parish_directory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParishDirectoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a DrawerLayout throws
            // ClassCastException before any child id is checked. This step has no null check and
            // cannot break out.
            DrawerLayout drawerLayout1 = (DrawerLayout) rootView;

            // The three lookups run in the order filter_layout, rview_members, search_name, and
            // the first null one is the one reported.
            id = R.id.filter_layout;
            FrameLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.rview_members;
            FastScrollRecyclerView rviewMembers = ViewBindings.findChildViewById(rootView, id);
            if (rviewMembers == null) {
                break missingId;
            }

            id = R.id.search_name;
            CustomEditText searchName = ViewBindings.findChildViewById(rootView, id);
            if (searchName == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as drawerLayout1.
            return new ParishDirectoryBinding((DrawerLayout) rootView, drawerLayout1, filterLayout,
                    rviewMembers, searchName);
        }
        // Turns the id whose lookup failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
