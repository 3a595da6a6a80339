/*
 * Binds the customdialog1 layout: a RelativeLayout root with camera_lyt and gallery_lyt
 * LinearLayouts, a cancel Button and a title CustomTextView. The inflate overloads produce the
 * view tree and pass it to bind. bind checks the four views in turn and builds the binding only
 * when all are present.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class Customdialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraLyt;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout galleryLyt;

  @NonNull
  public final CustomTextView title;

  private Customdialog1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cameraLyt,
      @NonNull Button cancel, @NonNull LinearLayout galleryLyt, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.cameraLyt = cameraLyt;
    this.cancel = cancel;
    this.galleryLyt = galleryLyt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Customdialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Customdialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching stays with the addView
    // below. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.customdialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Customdialog1Binding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order camera_lyt, cancel, gallery_lyt, title. For example, if only
    // gallery_lyt is absent, the first two lookups succeed, id is left at gallery_lyt, title is
    // never looked up, and the exception names gallery_lyt.
    missingId: {
      id = R.id.camera_lyt;
      LinearLayout cameraLyt = ViewBindings.findChildViewById(rootView, id);
      if (cameraLyt == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallery_lyt;
      LinearLayout galleryLyt = ViewBindings.findChildViewById(rootView, id);
      if (galleryLyt == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another class makes this throw
      // ClassCastException.
      return new Customdialog1Binding((RelativeLayout) rootView, cameraLyt, cancel, galleryLyt,
          title);
    }
    // Reached only through a break, with id still set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
