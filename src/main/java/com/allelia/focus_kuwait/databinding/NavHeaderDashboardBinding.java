/*
 * Binds the nav_header_dashboard layout to four typed child views under a LinearLayout root. One
 * of them is a CircleImageView from an external library, and the rest are CustomTextViews. The
 * inflate overloads inflate the layout and pass the tree to bind. bind searches the tree once per
 * id in a fixed order and throws on the first missing one. Fields are final and set once by the
 * private constructor, so the binding always points at the views found by that single bind call.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView pgName;

    /**
     * bind assigns the lookup result to this type, so a view of another class at profile_image
     * throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final CustomTextView usermobile;

    @NonNull
    public final CustomTextView username;

    private NavHeaderDashboardBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView pgName, @NonNull CircleImageView profileImage,
            @NonNull CustomTextView usermobile, @NonNull CustomTextView username) {
        this.rootView = rootView;
        this.pgName = pgName;
        this.profileImage = profileImage;
        this.usermobile = usermobile;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the header root has no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and the optional addView below does the attaching. Passing
        // true for attachToParent with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.nav_header_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderDashboardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order is pg_name, profile_image, usermobile, username. Because id is updated
            // before each lookup, a missing usermobile, for example, leaves id equal to the
            // usermobile id when the block is exited.
            id = R.id.pg_name;
            CustomTextView pgName = ViewBindings.findChildViewById(rootView, id);
            if (pgName == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.usermobile;
            CustomTextView usermobile = ViewBindings.findChildViewById(rootView, id);
            if (usermobile == null) {
                break missingId;
            }

            id = R.id.username;
            CustomTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once all four children exist.
            return new NavHeaderDashboardBinding((LinearLayout) rootView, pgName, profileImage,
                    usermobile, username);
        }
        // Maps the failing id to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
