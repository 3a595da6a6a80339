/*
 * Binds the achen_msg_detail layout, whose root RelativeLayout holds a WebView and a toolbar. bind
 * looks those two up by id and reuses the root itself as the achenMsgDetail field. It throws if
 * either child is missing.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;

public final class AchenMsgDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView achansMessageContent;

  /**
   * Refers to the same object as rootView; it is exposed under the root's own id name rather than
   * found by a search.
   */
  @NonNull
  public final RelativeLayout achenMsgDetail;

  @NonNull
  public final Toolbar toolbar;

  private AchenMsgDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView achansMessageContent, @NonNull RelativeLayout achenMsgDetail,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.achansMessageContent = achansMessageContent;
    this.achenMsgDetail = achenMsgDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchenMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchenMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.achen_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchenMsgDetailBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.achans_message_content;
      WebView achansMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (achansMessageContent == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the WebView id, and the toolbar assignment below
      // overwrites it before the next possible break. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, before the toolbar is checked.
      RelativeLayout achenMsgDetail = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AchenMsgDetailBinding((RelativeLayout) rootView, achansMessageContent,
          achenMsgDetail, toolbar);
    }
    // Example: if the toolbar is missing, id is R.id.toolbar and the message names it. The root's
    // id never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
