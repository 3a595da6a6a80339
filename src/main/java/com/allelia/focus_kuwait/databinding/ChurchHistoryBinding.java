/*
 * Binds the church_history layout, whose RelativeLayout root holds one CustomTextView. bind
 * exposes the root twice, as rootView and as churchHistoryDetail, and looks up only
 * history_content, throwing if it is absent.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class ChurchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; no lookup is done for it.
   */
  @NonNull
  public final RelativeLayout churchHistoryDetail;

  @NonNull
  public final CustomTextView historyContent;

  private ChurchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout churchHistoryDetail, @NonNull CustomTextView historyContent) {
    this.rootView = rootView;
    this.churchHistoryDetail = churchHistoryDetail;
    this.historyContent = historyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChurchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChurchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.church_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChurchHistoryBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before id is set, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout churchHistoryDetail = (RelativeLayout) rootView;

      id = R.id.history_content;
      // This is the only lookup, so it is the only way to reach the break below.
      CustomTextView historyContent = ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      return new ChurchHistoryBinding((RelativeLayout) rootView, churchHistoryDetail,
          historyContent);
    }
    // id can only be R.id.history_content here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
