/*
 * Gives the contact form typed access to the message field, the submit button and the toolbar of
 * R.layout.contact. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. When all three are present it returns a binding whose root
 * is cast to LinearLayout.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomButton;
import com.allelia.focus_kuwait.custom.CustomEditText;

/**
 * Binds R.layout.contact, the contact-admin form. The LinearLayout root must hold message,
 * submit_bt and toolbar below it.
 */
public final class ContactBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which returns it typed as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomEditText message;

    @NonNull
    public final CustomButton submitBt;

    @NonNull
    public final Toolbar toolbar;

    private ContactBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText message,
            @NonNull CustomButton submitBt, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.message = message;
        this.submitBt = submitBt;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so inflate returns the contact root itself and bind searches the right
        // tree. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of lookups decides which id is reported. For example, if both message and
            // toolbar are absent, the exception names message.
            id = R.id.message;
            CustomEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.submit_bt;
            CustomButton submitBt = ViewBindings.findChildViewById(rootView, id);
            if (submitBt == null) {
                break missingId;
            }

            // Unlike CustomImageviewBinding, the toolbar here is a child of the root, so it is
            // found by lookup and can be the reported missing id.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root unchecked, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new ContactBinding((LinearLayout) rootView, message, submitBt, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
