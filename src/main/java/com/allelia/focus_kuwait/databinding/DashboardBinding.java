/*
 * Binds the dashboard layout, whose ConstraintLayout root holds an image, a flash_news text view,
 * a guideline, a LinearLayout, nine SquareLayout tiles menu1 to menu9, a menu_bt image, an inner
 * ConstraintLayout and two plain views. inflate builds the tree and passes it to bind. bind looks
 * up all seventeen descendants in a fixed order and stops at the first one missing. Only after
 * every lookup succeeds does the private constructor store them as final non-null fields, with the
 * root kept apart for getRoot.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.SquareLayout;

public final class DashboardBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is never one of the public fields,
   * because lookups search only below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView flashNews;

  /**
   * A Guideline is a view in the hierarchy, so it is fetched and checked like the rest even though
   * it only positions other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SquareLayout menu1;

  @NonNull
  public final SquareLayout menu2;

  @NonNull
  public final SquareLayout menu3;

  @NonNull
  public final SquareLayout menu4;

  @NonNull
  public final SquareLayout menu5;

  @NonNull
  public final SquareLayout menu6;

  @NonNull
  public final SquareLayout menu7;

  @NonNull
  public final SquareLayout menu8;

  @NonNull
  public final SquareLayout menu9;

  @NonNull
  public final AppCompatImageView menuBt;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from rootView even
   * though the two share a class.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Typed as plain View, so any view class carrying the view3 id satisfies the lookup; the same
   * holds for view4.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, and called only from bind once all seventeen lookups have returned non-null. This is
   * what lets every field carry NonNull.
   */
  private DashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView flashNews,
      @NonNull Guideline guideline1, @NonNull LinearLayout linearLayout,
      @NonNull SquareLayout menu1, @NonNull SquareLayout menu2, @NonNull SquareLayout menu3,
      @NonNull SquareLayout menu4, @NonNull SquareLayout menu5, @NonNull SquareLayout menu6,
      @NonNull SquareLayout menu7, @NonNull SquareLayout menu8, @NonNull SquareLayout menu9,
      @NonNull AppCompatImageView menuBt, @NonNull ConstraintLayout relativeLayout,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.flashNews = flashNews;
    this.guideline1 = guideline1;
    this.linearLayout = linearLayout;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menu6 = menu6;
    this.menu7 = menu7;
    this.menu8 = menu8;
    this.menu9 = menu9;
    this.menuBt = menuBt;
    this.relativeLayout = relativeLayout;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root during inflation. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    // Lookups after it are skipped.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.flash_news;
      AppCompatTextView flashNews = ViewBindings.findChildViewById(rootView, id);
      if (flashNews == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // menu1 to menu9 are checked in numeric order. If, say, menu5 and menu8 are both absent, the
      // break comes at menu5, and the exception names menu5 only.
      id = R.id.menu1;
      SquareLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      SquareLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      SquareLayout menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      SquareLayout menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu5;
      SquareLayout menu5 = ViewBindings.findChildViewById(rootView, id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.menu6;
      SquareLayout menu6 = ViewBindings.findChildViewById(rootView, id);
      if (menu6 == null) {
        break missingId;
      }

      id = R.id.menu7;
      SquareLayout menu7 = ViewBindings.findChildViewById(rootView, id);
      if (menu7 == null) {
        break missingId;
      }

      id = R.id.menu8;
      SquareLayout menu8 = ViewBindings.findChildViewById(rootView, id);
      if (menu8 == null) {
        break missingId;
      }

      id = R.id.menu9;
      SquareLayout menu9 = ViewBindings.findChildViewById(rootView, id);
      if (menu9 == null) {
        break missingId;
      }

      id = R.id.menu_bt;
      AppCompatImageView menuBt = ViewBindings.findChildViewById(rootView, id);
      if (menuBt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // view3 and view4 come last, so a layout missing one of them still performs all fifteen
      // earlier lookups before failing.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the dashboard layout's root to be a ConstraintLayout. Any other root
      // class throws ClassCastException here instead of the missing-view exception.
      return new DashboardBinding((ConstraintLayout) rootView, appCompatImageView2, flashNews,
          guideline1, linearLayout, menu1, menu2, menu3, menu4, menu5, menu6, menu7, menu8, menu9,
          menuBt, relativeLayout, view3, view4);
    }
    // getResourceName yields the name in the form package:id/entry, so the message points at the
    // layout attribute to check rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
