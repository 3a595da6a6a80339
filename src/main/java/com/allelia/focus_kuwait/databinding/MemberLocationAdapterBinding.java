/*
 * Gives typed access to the two CustomTextViews in the member_location_adapter layout, under a
 * LinearLayout root. Inflating always goes through bind, which requires both text views. If either
 * is missing, bind throws a NullPointerException naming the first id it cannot find. Callers that
 * already hold an inflated view from this layout can call bind on it directly instead of inflating
 * again.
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

public final class MemberLocationAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView parishAdapterTxt;

    @NonNull
    public final CustomTextView parishAddressAdapterTxt;

    private MemberLocationAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView parishAdapterTxt,
            @NonNull CustomTextView parishAddressAdapterTxt) {
        this.rootView = rootView;
        this.parishAdapterTxt = parishAdapterTxt;
        this.parishAddressAdapterTxt = parishAddressAdapterTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberLocationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberLocationAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params, and the returned root is
        // left for the caller to add. With it true, parent must be non-null.
        View root = inflater.inflate(R.layout.member_location_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberLocationAdapterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // If parish_adapter_txt is missing, the block exits before parish_address_adapter_txt
            // is searched, so only the first missing id is ever reported.
            id = R.id.parish_adapter_txt;
            CustomTextView parishAdapterTxt = ViewBindings.findChildViewById(rootView, id);
            if (parishAdapterTxt == null) {
                break missingId;
            }

            id = R.id.parish_address_adapter_txt;
            CustomTextView parishAddressAdapterTxt = ViewBindings.findChildViewById(rootView, id);
            if (parishAddressAdapterTxt == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after both lookups, so a root of the wrong type
            // surfaces as ClassCastException, not as a missing-view message.
            return new MemberLocationAdapterBinding((LinearLayout) rootView, parishAdapterTxt,
                    parishAddressAdapterTxt);
        }
        // The message holds the resource name of whichever of the two ids was assigned last before
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
