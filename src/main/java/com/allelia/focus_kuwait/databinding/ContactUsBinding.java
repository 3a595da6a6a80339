/*
 * Binds the parish contact page, whose root is a NestedScrollView. inflate builds the view tree
 * from R.layout.contact_us, and bind looks up eleven required children by id in a fixed order
 * before passing them to the private constructor. The first missing child stops the lookup and
 * throws a NullPointerException naming that id, so a binding is only made with all eleven views
 * present. Each field is final and set once, and getRoot returns the root typed as
 * NestedScrollView.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

/**
 * Holds the views of R.layout.contact_us, the parish contact page. Text fields show the parish row
 * and the ImageViews are its dial, website, mail and map buttons.
 */
public final class ContactUsBinding implements ViewBinding {
    /**
     * Held as NestedScrollView so that getRoot can return that type, narrowing the View declared
     * by ViewBinding.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CustomTextView aboutContent;

    @NonNull
    public final CustomTextView address;

    @NonNull
    public final CustomTextView parishEmail;

    @NonNull
    public final ImageView parishEmailBt;

    @NonNull
    public final ImageView parishLandBt;

    @NonNull
    public final CustomTextView parishLandNo;

    @NonNull
    public final ImageView parishMap;

    @NonNull
    public final ImageView parishPhone;

    @NonNull
    public final CustomTextView parishPhoneNo;

    @NonNull
    public final ImageView parishWebsite;

    @NonNull
    public final CustomTextView websiteParish;

    /**
     * Private, so only bind calls it, and only after every lookup has returned a view.
     */
    private ContactUsBinding(@NonNull NestedScrollView rootView,
            @NonNull CustomTextView aboutContent, @NonNull CustomTextView address,
            @NonNull CustomTextView parishEmail, @NonNull ImageView parishEmailBt,
            @NonNull ImageView parishLandBt, @NonNull CustomTextView parishLandNo,
            @NonNull ImageView parishMap, @NonNull ImageView parishPhone,
            @NonNull CustomTextView parishPhoneNo, @NonNull ImageView parishWebsite,
            @NonNull CustomTextView websiteParish) {
        this.rootView = rootView;
        this.aboutContent = aboutContent;
        this.address = address;
        this.parishEmail = parishEmail;
        this.parishEmailBt = parishEmailBt;
        this.parishLandBt = parishLandBt;
        this.parishLandNo = parishLandNo;
        this.parishMap = parishMap;
        this.parishPhone = parishPhone;
        this.parishPhoneNo = parishPhoneNo;
        this.parishWebsite = parishWebsite;
        this.websiteParish = websiteParish;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and attach false, so the root's layout
        // attributes from XML get no layout params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so bind receives the root. The parent only gives layout
        // params, and attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.contact_us, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. A null parent throws NullPointerException
            // here, after the inflate has already run.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This order decides which id is reported: if both address and parish_map are missing,
            // the error names address.
            id = R.id.about_content;
            // The generic findChildViewById takes its type from this assignment, so a view with
            // this id but of another class throws ClassCastException instead of the missing-id
            // error.
            CustomTextView aboutContent = ViewBindings.findChildViewById(rootView, id);
            if (aboutContent == null) {
                break missingId;
            }

            id = R.id.address;
            CustomTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.parish_email;
            CustomTextView parishEmail = ViewBindings.findChildViewById(rootView, id);
            if (parishEmail == null) {
                break missingId;
            }

            id = R.id.parish_email_bt;
            ImageView parishEmailBt = ViewBindings.findChildViewById(rootView, id);
            if (parishEmailBt == null) {
                break missingId;
            }

            // The land-line number and its button are separate views, the parish_land_no text and
            // the parish_land_bt image, and both are required.
            id = R.id.parish_land_bt;
            ImageView parishLandBt = ViewBindings.findChildViewById(rootView, id);
            if (parishLandBt == null) {
                break missingId;
            }

            id = R.id.parish_land_no;
            CustomTextView parishLandNo = ViewBindings.findChildViewById(rootView, id);
            if (parishLandNo == null) {
                break missingId;
            }

            id = R.id.parish_map;
            ImageView parishMap = ViewBindings.findChildViewById(rootView, id);
            if (parishMap == null) {
                break missingId;
            }

            id = R.id.parish_phone;
            ImageView parishPhone = ViewBindings.findChildViewById(rootView, id);
            if (parishPhone == null) {
                break missingId;
            }

            id = R.id.parish_phone_no;
            CustomTextView parishPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (parishPhoneNo == null) {
                break missingId;
            }

            id = R.id.parish_website;
            ImageView parishWebsite = ViewBindings.findChildViewById(rootView, id);
            if (parishWebsite == null) {
                break missingId;
            }

            // This is the last lookup, and control reaches the constructor call only when it
            // succeeds.
            id = R.id.website_parish;
            CustomTextView websiteParish = ViewBindings.findChildViewById(rootView, id);
            if (websiteParish == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a NestedScrollView.
            return new ContactUsBinding((NestedScrollView) rootView, aboutContent, address,
                    parishEmail, parishEmailBt, parishLandBt, parishLandNo, parishMap, parishPhone,
                    parishPhoneNo, parishWebsite, websiteParish);
        }
        // getResourceName returns the package-qualified name, for example
        // com.allelia.focus_kuwait:id/website_parish.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither inflate nor bind declares it, and callers
        // get it at inflate time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
