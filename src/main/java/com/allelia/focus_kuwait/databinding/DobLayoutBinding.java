/*
 * Binds the dob_layout layout, whose LinearLayout root holds two CustomTextViews, three ImageViews
 * and an inner bishop_root LinearLayout. The inflate overloads create the view tree and pass it to
 * bind. bind looks up all six views in order and throws at the first one missing, so a returned
 * binding always has every field set.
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

public final class DobLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from bishopRoot, because lookups search only below the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bdayRelation;

  @NonNull
  public final ImageView birthdayMsg;

  @NonNull
  public final CustomTextView bishopAdapterTxt;

  @NonNull
  public final ImageView bishopProfileImage;

  /**
   * A LinearLayout found by the bishop_root id below the outer root. It is therefore a separate
   * view from rootView despite its name.
   */
  @NonNull
  public final LinearLayout bishopRoot;

  @NonNull
  public final ImageView dobPhone;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DobLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView bdayRelation,
      @NonNull ImageView birthdayMsg, @NonNull CustomTextView bishopAdapterTxt,
      @NonNull ImageView bishopProfileImage, @NonNull LinearLayout bishopRoot,
      @NonNull ImageView dobPhone) {
    this.rootView = rootView;
    this.bdayRelation = bdayRelation;
    this.birthdayMsg = birthdayMsg;
    this.bishopAdapterTxt = bishopAdapterTxt;
    this.bishopProfileImage = bishopProfileImage;
    this.bishopRoot = bishopRoot;
    this.dobPhone = dobPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attaching done by the addView below. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DobLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bday_relation, birthday_msg, bishop_adapter_txt,
    // bishop_profile_image, bishop_root, dob_phone. For example, if bishop_profile_image and
    // dob_phone are both absent, the break happens after three successful lookups, and the
    // exception names bishop_profile_image.
    missingId: {
      id = R.id.bday_relation;
      CustomTextView bdayRelation = ViewBindings.findChildViewById(rootView, id);
      if (bdayRelation == null) {
        break missingId;
      }

      id = R.id.birthday_msg;
      // ImageView is the declared type, so the view under this id must be an ImageView or a
      // subclass for the assignment to succeed.
      ImageView birthdayMsg = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMsg == null) {
        break missingId;
      }

      id = R.id.bishop_adapter_txt;
      CustomTextView bishopAdapterTxt = ViewBindings.findChildViewById(rootView, id);
      if (bishopAdapterTxt == null) {
        break missingId;
      }

      id = R.id.bishop_profile_image;
      ImageView bishopProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (bishopProfileImage == null) {
        break missingId;
      }

      id = R.id.bishop_root;
      LinearLayout bishopRoot = ViewBindings.findChildViewById(rootView, id);
      if (bishopRoot == null) {
        break missingId;
      }

      id = R.id.dob_phone;
      ImageView dobPhone = ViewBindings.findChildViewById(rootView, id);
      if (dobPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException rather than the missing-view exception.
      return new DobLayoutBinding((LinearLayout) rootView, bdayRelation, birthdayMsg,
          bishopAdapterTxt, bishopProfileImage, bishopRoot, dobPhone);
    }
    // Runs only after a break, with id left at the first identifier whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
