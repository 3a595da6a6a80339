/*
 * Wraps the achan_message layout in an object with one public final field per bound view: three
 * CustomTextViews, an ImageView, an inner LinearLayout, a toolbar and a CustomButton. inflate
 * builds the tree and delegates to bind, which resolves each view by id in declaration order. bind
 * either builds the binding with all seven views or throws, naming the first id it could not find.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomButton;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class AchanMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView achansName;

  @NonNull
  public final CustomTextView achansParish;

  @NonNull
  public final ImageView achansPhoto;

  @NonNull
  public final CustomTextView messageContent;

  /**
   * Looked up by id below the root rather than being the root itself, so it is a different view
   * from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout pastor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomButton viewMessageBt;

  private AchanMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView achansName, @NonNull CustomTextView achansParish,
      @NonNull ImageView achansPhoto, @NonNull CustomTextView messageContent,
      @NonNull LinearLayout pastor, @NonNull Toolbar toolbar,
      @NonNull CustomButton viewMessageBt) {
    this.rootView = rootView;
    this.achansName = achansName;
    this.achansParish = achansParish;
    this.achansPhoto = achansPhoto;
    this.messageContent = messageContent;
    this.pastor = pastor;
    this.toolbar = toolbar;
    this.viewMessageBt = viewMessageBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params, and attaching happens after inflation through
   * addView. Because of that, attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static AchanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.achan_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchanMessageBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.achans_name;
      CustomTextView achansName = ViewBindings.findChildViewById(rootView, id);
      if (achansName == null) {
        break missingId;
      }

      id = R.id.achans_parish;
      CustomTextView achansParish = ViewBindings.findChildViewById(rootView, id);
      if (achansParish == null) {
        break missingId;
      }

      id = R.id.achans_photo;
      // The photo is a plain ImageView while the text views are CustomTextView. A view whose class
      // does not match the declared type fails with ClassCastException on this assignment rather
      // than through the missing-id path.
      ImageView achansPhoto = ViewBindings.findChildViewById(rootView, id);
      if (achansPhoto == null) {
        break missingId;
      }

      id = R.id.message_content;
      CustomTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.pastor;
      LinearLayout pastor = ViewBindings.findChildViewById(rootView, id);
      if (pastor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_message_bt;
      // This is the last lookup, so reaching the constructor below guarantees all seven fields are
      // non-null, as their NonNull annotations state.
      CustomButton viewMessageBt = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageBt == null) {
        break missingId;
      }

      return new AchanMessageBinding((LinearLayout) rootView, achansName, achansParish,
          achansPhoto, messageContent, pastor, toolbar, viewMessageBt);
    }
    // getResourceName turns the failed integer id into a readable name such as
    // package:id/view_message_bt, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
