/*
 * Binds the views of the activity_main layout to typed final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the layout tree and hand its root to bind. bind
 * looks up each of the 22 required children by id in a fixed order and, once all are found, passes
 * them with the root to the private constructor. If any lookup fails, bind stops at that id and
 * throws a NullPointerException naming the resource, so a finished binding never holds a null
 * view.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Immutable holder: every field is final and set once by the constructor, and bind is the only
 * place that calls that constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryNumber1RecyclerView;

  @NonNull
  public final RecyclerView categoryNumber2RecyclerView;

  @NonNull
  public final RecyclerView categoryNumber3RecyclerView;

  @NonNull
  public final RecyclerView categoryNumber4RecyclerView;

  @NonNull
  public final RecyclerView categoryNumber5RecyclerView;

  @NonNull
  public final RecyclerView categoryNumber6RecyclerView;

  @NonNull
  public final RecyclerView categoryNumber7RecyclerView;

  @NonNull
  public final RecyclerView categoryNumber8RecyclerView;

  @NonNull
  public final RecyclerView categoryNumberFavRecyclerView;

  @NonNull
  public final CustomTextView clinicName;

  @NonNull
  public final CardView doctorCard;

  @NonNull
  public final CardView doctorCardPlaceHolder;

  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final CircleImageView doctorImagePlaceHolder;

  @NonNull
  public final RelativeLayout drDetailsSection;

  @NonNull
  public final RelativeLayout drSection;

  @NonNull
  public final RelativeLayout headerDetails;

  @NonNull
  public final CardView logoutLayout;

  @NonNull
  public final ImageView telteriaLogo;

  @NonNull
  public final CardView otherLanguage;

  @NonNull
  public final CustomTextView otherLanguageTxt;

  @NonNull
  public final RelativeLayout settingLayout;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryNumber1RecyclerView,
      @NonNull RecyclerView categoryNumber2RecyclerView,
      @NonNull RecyclerView categoryNumber3RecyclerView,
      @NonNull RecyclerView categoryNumber4RecyclerView,
      @NonNull RecyclerView categoryNumber5RecyclerView,
      @NonNull RecyclerView categoryNumber6RecyclerView,
      @NonNull RecyclerView categoryNumber7RecyclerView,
      @NonNull RecyclerView categoryNumber8RecyclerView,
      @NonNull RecyclerView categoryNumberFavRecyclerView, @NonNull CustomTextView clinicName,
      @NonNull CardView doctorCard, @NonNull CardView doctorCardPlaceHolder,
      @NonNull CircleImageView doctorImage, @NonNull CircleImageView doctorImagePlaceHolder,
      @NonNull RelativeLayout drDetailsSection, @NonNull RelativeLayout drSection,
      @NonNull RelativeLayout headerDetails, @NonNull CardView logoutLayout,
      @NonNull ImageView telteriaLogo, @NonNull CardView otherLanguage,
      @NonNull CustomTextView otherLanguageTxt, @NonNull RelativeLayout settingLayout) {
    this.rootView = rootView;
    this.categoryNumber1RecyclerView = categoryNumber1RecyclerView;
    this.categoryNumber2RecyclerView = categoryNumber2RecyclerView;
    this.categoryNumber3RecyclerView = categoryNumber3RecyclerView;
    this.categoryNumber4RecyclerView = categoryNumber4RecyclerView;
    this.categoryNumber5RecyclerView = categoryNumber5RecyclerView;
    this.categoryNumber6RecyclerView = categoryNumber6RecyclerView;
    this.categoryNumber7RecyclerView = categoryNumber7RecyclerView;
    this.categoryNumber8RecyclerView = categoryNumber8RecyclerView;
    this.categoryNumberFavRecyclerView = categoryNumberFavRecyclerView;
    this.clinicName = clinicName;
    this.doctorCard = doctorCard;
    this.doctorCardPlaceHolder = doctorCardPlaceHolder;
    this.doctorImage = doctorImage;
    this.doctorImagePlaceHolder = doctorImagePlaceHolder;
    this.drDetailsSection = drDetailsSection;
    this.drSection = drSection;
    this.headerDetails = headerDetails;
    this.logoutLayout = logoutLayout;
    this.telteriaLogo = telteriaLogo;
    this.otherLanguage = otherLanguage;
    this.otherLanguageTxt = otherLanguageTxt;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the root's layout params come from it, and LayoutInflater then returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, because this
      // call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a complete set of views
    // reaches the return inside it. For example, if logoutLayout is absent, id is
    // R.id.logoutLayout when control falls through to the error path.
    missingId: {
      id = R.id.category_number_1_recycler_view;
      // findChildViewById searches under rootView for this id and returns null when nothing
      // matches. The result is cast to the declared type, so a view of another class with this id
      // causes a ClassCastException instead of a break.
      RecyclerView categoryNumber1RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber1RecyclerView == null) {
        break missingId;
      }

      id = R.id.category_number_2_recycler_view;
      RecyclerView categoryNumber2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber2RecyclerView == null) {
        break missingId;
      }

      id = R.id.category_number_3_recycler_view;
      RecyclerView categoryNumber3RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber3RecyclerView == null) {
        break missingId;
      }

      id = R.id.category_number_4_recycler_view;
      RecyclerView categoryNumber4RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber4RecyclerView == null) {
        break missingId;
      }

      id = R.id.category_number_5_recycler_view;
      RecyclerView categoryNumber5RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber5RecyclerView == null) {
        break missingId;
      }

      id = R.id.category_number_6_recycler_view;
      RecyclerView categoryNumber6RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber6RecyclerView == null) {
        break missingId;
      }

      id = R.id.category_number_7_recycler_view;
      RecyclerView categoryNumber7RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber7RecyclerView == null) {
        break missingId;
      }

      id = R.id.category_number_8_recycler_view;
      RecyclerView categoryNumber8RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber8RecyclerView == null) {
        break missingId;
      }

      id = R.id.category_number_Fav_recycler_view;
      RecyclerView categoryNumberFavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumberFavRecyclerView == null) {
        break missingId;
      }

      // This id comes from telteria.apps.doctorApp.R rather than the imported R. The lookup only
      // succeeds if that int equals the id the inflated layout actually carries, and the same
      // holds for every lookup that uses that class.
      id = telteria.apps.doctorApp.R.id.clinicName;
      CustomTextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      // Lookups switch back to the imported R here. Each id below is taken from whichever of the
      // two R classes its line names.
      id = R.id.doctorCard;
      CardView doctorCard = ViewBindings.findChildViewById(rootView, id);
      if (doctorCard == null) {
        break missingId;
      }

      id = R.id.doctorCardPlaceHolder;
      CardView doctorCardPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (doctorCardPlaceHolder == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.doctorImage;
      CircleImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.doctorImagePlaceHolder;
      CircleImageView doctorImagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (doctorImagePlaceHolder == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drDetailsSection;
      RelativeLayout drDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (drDetailsSection == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drSection;
      RelativeLayout drSection = ViewBindings.findChildViewById(rootView, id);
      if (drSection == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.headerDetails;
      RelativeLayout headerDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerDetails == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      CardView logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      // The field is named telteriaLogo, but the resource it looks up is telteria_logo in the
      // other R class.
      id = telteria.apps.doctorApp.R.id.telteria_logo;
      ImageView telteriaLogo = ViewBindings.findChildViewById(rootView, id);
      if (telteriaLogo == null) {
        break missingId;
      }

      id = R.id.otherLanguage;
      CardView otherLanguage = ViewBindings.findChildViewById(rootView, id);
      if (otherLanguage == null) {
        break missingId;
      }

      id = R.id.otherLanguage_txt;
      CustomTextView otherLanguageTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherLanguageTxt == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, categoryNumber1RecyclerView,
          categoryNumber2RecyclerView, categoryNumber3RecyclerView, categoryNumber4RecyclerView,
          categoryNumber5RecyclerView, categoryNumber6RecyclerView, categoryNumber7RecyclerView,
          categoryNumber8RecyclerView, categoryNumberFavRecyclerView, clinicName, doctorCard,
          doctorCardPlaceHolder, doctorImage, doctorImagePlaceHolder, drDetailsSection, drSection,
          headerDetails, logoutLayout, telteriaLogo, otherLanguage, otherLanguageTxt, settingLayout);
    }
    // getResourceName turns the int id into its package:type/name form for the message. If the id
    // has no resource in this context, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
