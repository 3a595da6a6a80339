/*
 * Binds the views of the family_details layout so a screen can fill and wire them through one
 * object: a LinearLayout root holding a toolbar, a scroll view, text fields, image buttons, image
 * views and two recycler views. The inflate overloads create the tree and pass it to bind, and
 * bind can also be given an existing root. bind resolves thirty-one child views by ID in the order
 * of the fields and binds the root itself as familyDetails. It stops at the first missing ID with
 * a NullPointerException naming it, so every public field of a returned binding is non-null.
 */
package com.allelia.focus_kuwait.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.custom.CustomTextView;

public final class FamilyDetailsBinding implements ViewBinding {
  /**
   * This is the same object as familyDetails; both refer to the LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView address1;

  @NonNull
  public final CustomTextView civilId;

  @NonNull
  public final CustomTextView companyName;

  /**
   * familyAnniversary, familyBirthday and familyBlood are ImageButtons, while icons such as
   * phoneButton1 and landlineButton are plain ImageViews. If the layout changes a view's class,
   * the declared type here must change with it, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton familyAnniversary;

  @NonNull
  public final ImageButton familyBirthday;

  @NonNull
  public final ImageButton familyBlood;

  /**
   * Not found by lookup: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout familyDetails;

  @NonNull
  public final CustomTextView familyEmail;

  @NonNull
  public final CustomTextView familyKuwait;

  @NonNull
  public final CustomTextView familyLandline;

  @NonNull
  public final CustomTextView familyPhone1;

  @NonNull
  public final CustomTextView familyPhone2;

  @NonNull
  public final NestedScrollView familyScroll;

  @NonNull
  public final ImageView famityPhoto;

  @NonNull
  public final CustomTextView headName;

  @NonNull
  public final CustomTextView homeAddress;

  @NonNull
  public final ImageView landlineButton;

  @NonNull
  public final ImageView memMap;

  @NonNull
  public final ImageView memMapIndia;

  @NonNull
  public final CustomTextView moh;

  @NonNull
  public final ImageView phoneButton1;

  @NonNull
  public final ImageView phoneButton2;

  /**
   * One of two RecyclerView fields. bind requires both recycler_family and rview_family, so a
   * layout that has only one of them cannot be bound.
   */
  @NonNull
  public final RecyclerView recyclerFamily;

  @NonNull
  public final CustomTextView regId;

  @NonNull
  public final LinearLayout regidLyt;

  @NonNull
  public final RecyclerView rviewFamily;

  @NonNull
  public final ImageView telephoneIndiaBt;

  @NonNull
  public final CustomTextView telephoneIndiaTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView unit;

  @NonNull
  public final CustomTextView wifeWorkPlace;

  @NonNull
  public final CustomTextView workingDiscipline;

  /**
   * Stores the references as given, without checks. Only bind calls it, after every lookup has
   * succeeded. Many parameters share the CustomTextView type, so swapping two arguments at the
   * call would still compile and bind the wrong views.
   */
  private FamilyDetailsBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView address1,
      @NonNull CustomTextView civilId, @NonNull CustomTextView companyName,
      @NonNull ImageButton familyAnniversary, @NonNull ImageButton familyBirthday,
      @NonNull ImageButton familyBlood, @NonNull LinearLayout familyDetails,
      @NonNull CustomTextView familyEmail, @NonNull CustomTextView familyKuwait,
      @NonNull CustomTextView familyLandline, @NonNull CustomTextView familyPhone1,
      @NonNull CustomTextView familyPhone2, @NonNull NestedScrollView familyScroll,
      @NonNull ImageView famityPhoto, @NonNull CustomTextView headName,
      @NonNull CustomTextView homeAddress, @NonNull ImageView landlineButton,
      @NonNull ImageView memMap, @NonNull ImageView memMapIndia, @NonNull CustomTextView moh,
      @NonNull ImageView phoneButton1, @NonNull ImageView phoneButton2,
      @NonNull RecyclerView recyclerFamily, @NonNull CustomTextView regId,
      @NonNull LinearLayout regidLyt, @NonNull RecyclerView rviewFamily,
      @NonNull ImageView telephoneIndiaBt, @NonNull CustomTextView telephoneIndiaTv,
      @NonNull Toolbar toolbar, @NonNull CustomTextView unit,
      @NonNull CustomTextView wifeWorkPlace, @NonNull CustomTextView workingDiscipline) {
    this.rootView = rootView;
    this.address1 = address1;
    this.civilId = civilId;
    this.companyName = companyName;
    this.familyAnniversary = familyAnniversary;
    this.familyBirthday = familyBirthday;
    this.familyBlood = familyBlood;
    this.familyDetails = familyDetails;
    this.familyEmail = familyEmail;
    this.familyKuwait = familyKuwait;
    this.familyLandline = familyLandline;
    this.familyPhone1 = familyPhone1;
    this.familyPhone2 = familyPhone2;
    this.familyScroll = familyScroll;
    this.famityPhoto = famityPhoto;
    this.headName = headName;
    this.homeAddress = homeAddress;
    this.landlineButton = landlineButton;
    this.memMap = memMap;
    this.memMapIndia = memMapIndia;
    this.moh = moh;
    this.phoneButton1 = phoneButton1;
    this.phoneButton2 = phoneButton2;
    this.recyclerFamily = recyclerFamily;
    this.regId = regId;
    this.regidLyt = regidLyt;
    this.rviewFamily = rviewFamily;
    this.telephoneIndiaBt = telephoneIndiaBt;
    this.telephoneIndiaTv = telephoneIndiaTv;
    this.toolbar = toolbar;
    this.unit = unit;
    this.wifeWorkPlace = wifeWorkPlace;
    this.workingDiscipline = workingDiscipline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching is done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id naming the failing
    // view. Only the first missing view is reported: if both moh and unit are absent, the message
    // names moh, because it is checked first.
    missingId: {
      id = R.id.address1;
      // findChildViewById searches the children of rootView and not rootView itself, so the root
      // can never satisfy a lookup. A match of a different class throws ClassCastException on
      // assignment.
      CustomTextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.civil_id;
      CustomTextView civilId = ViewBindings.findChildViewById(rootView, id);
      if (civilId == null) {
        break missingId;
      }

      id = R.id.company_name;
      CustomTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.family_anniversary;
      ImageButton familyAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (familyAnniversary == null) {
        break missingId;
      }

      id = R.id.family_birthday;
      ImageButton familyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (familyBirthday == null) {
        break missingId;
      }

      id = R.id.family_blood;
      ImageButton familyBlood = ViewBindings.findChildViewById(rootView, id);
      if (familyBlood == null) {
        break missingId;
      }

      // The root needs no lookup. If the root is not a LinearLayout, this cast throws
      // ClassCastException after the first six views have already been found.
      LinearLayout familyDetails = (LinearLayout) rootView;

      id = R.id.family_email;
      CustomTextView familyEmail = ViewBindings.findChildViewById(rootView, id);
      if (familyEmail == null) {
        break missingId;
      }

      id = R.id.family_kuwait;
      CustomTextView familyKuwait = ViewBindings.findChildViewById(rootView, id);
      if (familyKuwait == null) {
        break missingId;
      }

      id = R.id.family_landline;
      CustomTextView familyLandline = ViewBindings.findChildViewById(rootView, id);
      if (familyLandline == null) {
        break missingId;
      }

      id = R.id.family_phone1;
      CustomTextView familyPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (familyPhone1 == null) {
        break missingId;
      }

      id = R.id.family_phone2;
      CustomTextView familyPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (familyPhone2 == null) {
        break missingId;
      }

      // The search covers only the subtree under this root, so family_scroll can also be an ID in
      // another layout without interfering.
      id = R.id.family_scroll;
      NestedScrollView familyScroll = ViewBindings.findChildViewById(rootView, id);
      if (familyScroll == null) {
        break missingId;
      }

      id = R.id.famity_photo;
      ImageView famityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (famityPhoto == null) {
        break missingId;
      }

      id = R.id.head_name;
      CustomTextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.home_address;
      CustomTextView homeAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeAddress == null) {
        break missingId;
      }

      id = R.id.landline_button;
      ImageView landlineButton = ViewBindings.findChildViewById(rootView, id);
      if (landlineButton == null) {
        break missingId;
      }

      id = R.id.mem_map;
      ImageView memMap = ViewBindings.findChildViewById(rootView, id);
      if (memMap == null) {
        break missingId;
      }

      id = R.id.mem_map_india;
      ImageView memMapIndia = ViewBindings.findChildViewById(rootView, id);
      if (memMapIndia == null) {
        break missingId;
      }

      id = R.id.moh;
      CustomTextView moh = ViewBindings.findChildViewById(rootView, id);
      if (moh == null) {
        break missingId;
      }

      id = R.id.phone_button1;
      ImageView phoneButton1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton1 == null) {
        break missingId;
      }

      id = R.id.phone_button2;
      ImageView phoneButton2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton2 == null) {
        break missingId;
      }

      id = R.id.recycler_family;
      RecyclerView recyclerFamily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamily == null) {
        break missingId;
      }

      id = R.id.reg_id;
      CustomTextView regId = ViewBindings.findChildViewById(rootView, id);
      if (regId == null) {
        break missingId;
      }

      id = R.id.regid_lyt;
      LinearLayout regidLyt = ViewBindings.findChildViewById(rootView, id);
      if (regidLyt == null) {
        break missingId;
      }

      id = R.id.rview_family;
      RecyclerView rviewFamily = ViewBindings.findChildViewById(rootView, id);
      if (rviewFamily == null) {
        break missingId;
      }

      id = R.id.telephone_india_bt;
      ImageView telephoneIndiaBt = ViewBindings.findChildViewById(rootView, id);
      if (telephoneIndiaBt == null) {
        break missingId;
      }

      id = R.id.telephone_india_tv;
      CustomTextView telephoneIndiaTv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneIndiaTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unit;
      CustomTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.wife_work_place;
      CustomTextView wifeWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (wifeWorkPlace == null) {
        break missingId;
      }

      id = R.id.working_discipline;
      CustomTextView workingDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (workingDiscipline == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held in
      // familyDetails.
      return new FamilyDetailsBinding((LinearLayout) rootView, address1, civilId, companyName,
          familyAnniversary, familyBirthday, familyBlood, familyDetails, familyEmail, familyKuwait,
          familyLandline, familyPhone1, familyPhone2, familyScroll, famityPhoto, headName,
          homeAddress, landlineButton, memMap, memMapIndia, moh, phoneButton1, phoneButton2,
          recyclerFamily, regId, regidLyt, rviewFamily, telephoneIndiaBt, telephoneIndiaTv, toolbar,
          unit, wifeWorkPlace, workingDiscipline);
    }
    // Reached only by a break. getResourceName turns the stored integer into a readable name; if
    // only working_discipline is missing, the message ends in a name of the form
    // package:id/working_discipline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
