/*
 * Wraps the profile_view layout so screen code gets typed references to its views. inflate turns
 * the layout resource into a view tree and passes the tree's root to bind. bind finds each named
 * child view by id and stores it in a final public field, so callers need no lookups of their own.
 * The constructor only copies references; bind is the one place that checks them, and it throws a
 * NullPointerException naming the first id it cannot find. getRoot hands back the outer
 * LinearLayout, which the caller puts on screen or attaches to a parent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

/**
 * Holds the references for one inflated tree. Every field is final and set once in the
 * constructor, so an instance always points at the same views for its whole life.
 */
public final class ProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout backToOnBoarding;

  @NonNull
  public final Guideline centerGuild;

  @NonNull
  public final ImageView changeAvatar;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View changeLanguage;

  @NonNull
  public final CustomEditTextWithErrorIcon email;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomEditTextWithErrorIcon etFullNameAr;

  @NonNull
  public final CustomEditTextWithErrorIcon etFullNameEn;

  @NonNull
  public final CustomTextView languageValue;

  @NonNull
  public final CustomTextView mobileNumber;

  @NonNull
  public final CustomEditTextWithErrorIcon phone;

  @NonNull
  public final CountryCodePicker phonePickerView;

  @NonNull
  public final RelativeLayout phonePickerViewHolder;

  /**
   * A carbon RelativeLayout, unlike phonePickerViewHolder and vChangeLanguage, which use the
   * imported android.widget.RelativeLayout.
   */
  @NonNull
  public final carbon.widget.RelativeLayout pictureHolder;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView sendStats;

  @NonNull
  public final View shadow;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final View tip1backToOnBoard;

  @NonNull
  public final View tip2RemoveDemo;

  @NonNull
  public final View tip2ShowDemo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolBar;

  @NonNull
  public final InnerToolBarLayout toolbarLayout;

  /**
   * A carbon LinearLayout, while the root held in rootView is an android.widget.LinearLayout.
   */
  @NonNull
  public final carbon.widget.LinearLayout top;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final RelativeLayout vChangeLanguage;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor itself checks nothing.
   */
  private ProfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout backToOnBoarding, @NonNull Guideline centerGuild,
      @NonNull ImageView changeAvatar, @NonNull View changeLanguage,
      @NonNull CustomEditTextWithErrorIcon email, @NonNull Guideline endGuideline,
      @NonNull CustomEditTextWithErrorIcon etFullNameAr,
      @NonNull CustomEditTextWithErrorIcon etFullNameEn,
      @NonNull CustomTextView languageValue, @NonNull CustomTextView mobileNumber,
      @NonNull CustomEditTextWithErrorIcon phone, @NonNull CountryCodePicker phonePickerView,
      @NonNull RelativeLayout phonePickerViewHolder,
      @NonNull carbon.widget.RelativeLayout pictureHolder,
      @NonNull CircleImageView profilePicture, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView sendStats, @NonNull View shadow,
      @NonNull Guideline startGuideline, @NonNull CustomTextView submit,
      @NonNull View tip1backToOnBoard, @NonNull View tip2RemoveDemo, @NonNull View tip2ShowDemo,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout toolBar,
      @NonNull InnerToolBarLayout toolbarLayout, @NonNull carbon.widget.LinearLayout top,
      @NonNull CustomTextView userName, @NonNull RelativeLayout vChangeLanguage) {
    this.rootView = rootView;
    this.backToOnBoarding = backToOnBoarding;
    this.centerGuild = centerGuild;
    this.changeAvatar = changeAvatar;
    this.changeLanguage = changeLanguage;
    this.email = email;
    this.endGuideline = endGuideline;
    this.etFullNameAr = etFullNameAr;
    this.etFullNameEn = etFullNameEn;
    this.languageValue = languageValue;
    this.mobileNumber = mobileNumber;
    this.phone = phone;
    this.phonePickerView = phonePickerView;
    this.phonePickerViewHolder = phonePickerViewHolder;
    this.pictureHolder = pictureHolder;
    this.profilePicture = profilePicture;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.sendStats = sendStats;
    this.shadow = shadow;
    this.startGuideline = startGuideline;
    this.submit = submit;
    this.tip1backToOnBoard = tip1backToOnBoard;
    this.tip2RemoveDemo = tip2RemoveDemo;
    this.tip2ShowDemo = tip2ShowDemo;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.top = top;
    this.userName = userName;
    this.vChangeLanguage = vChangeLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root get no LayoutParams from a parent,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent. That root is what bind needs, and it is added by hand below.
    View root = inflater.inflate(R.layout.profile_view, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent, because this call goes straight to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, it names the view that was not found.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw. Lookups run in
    // field order, so the first absent id is the one reported. For example, if both email and
    // phone are absent, the message names email.
    missingId: {
      id = R.id.backToOnBoarding;
      // findChildViewById searches the descendants of rootView for the id. Only absence is
      // checked; the result is assigned directly to the field's type.
      ConstraintLayout backToOnBoarding = ViewBindings.findChildViewById(rootView, R.id.backToOnBoarding);
      if (backToOnBoarding == null) {
        break missingId;
      }

      id = R.id.centerGuild;
      Guideline centerGuild = ViewBindings.findChildViewById(rootView, R.id.centerGuild);
      if (centerGuild == null) {
        break missingId;
      }

      // From here some ids come from the telteria.apps.doctorApp.R class rather than the imported
      // R. In each step, the constant stored in id must match the one passed to the lookup, or the
      // error message would name the wrong view.
      id = telteria.apps.doctorApp.R.id.change_avatar;
      ImageView changeAvatar = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.change_avatar);
      if (changeAvatar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.change_language;
      View changeLanguage = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.change_language);
      if (changeLanguage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.email;
      CustomEditTextWithErrorIcon email = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.email);
      if (email == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.endGuideline);
      if (endGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.et_full_name_ar;
      CustomEditTextWithErrorIcon etFullNameAr = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.et_full_name_ar);
      if (etFullNameAr == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.et_full_name_en;
      CustomEditTextWithErrorIcon etFullNameEn = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.et_full_name_en);
      if (etFullNameEn == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.languageValue;
      CustomTextView languageValue = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.languageValue);
      if (languageValue == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.mobileNumber;
      CustomTextView mobileNumber = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.mobileNumber);
      if (mobileNumber == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phone;
      CustomEditTextWithErrorIcon phone = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phone_picker_view;
      CountryCodePicker phonePickerView = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.phone_picker_view);
      if (phonePickerView == null) {
        break missingId;
      }

      // Back to the imported R class for this id. The lookup and the id assignment still use the
      // same constant.
      id = R.id.phone_picker_view_holder;
      RelativeLayout phonePickerViewHolder = ViewBindings.findChildViewById(rootView, R.id.phone_picker_view_holder);
      if (phonePickerViewHolder == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.picture_holder;
      carbon.widget.RelativeLayout pictureHolder = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.picture_holder);
      if (pictureHolder == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.profile_picture);
      if (profilePicture == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id comes from carbon.R. As elsewhere, id and the lookup share the constant.
      id = carbon.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, carbon.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.sendStats;
      CustomTextView sendStats = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.sendStats);
      if (sendStats == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.startGuideline);
      if (startGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.submit;
      CustomTextView submit = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // The three tip views are typed as plain View, so only View methods are available on them
      // without a cast.
      id = R.id.tip1backToOnBoard;
      View tip1backToOnBoard = ViewBindings.findChildViewById(rootView, R.id.tip1backToOnBoard);
      if (tip1backToOnBoard == null) {
        break missingId;
      }

      id = R.id.tip2RemoveDemo;
      View tip2RemoveDemo = ViewBindings.findChildViewById(rootView, R.id.tip2RemoveDemo);
      if (tip2RemoveDemo == null) {
        break missingId;
      }

      id = R.id.tip2ShowDemo;
      View tip2ShowDemo = ViewBindings.findChildViewById(rootView, R.id.tip2ShowDemo);
      if (tip2ShowDemo == null) {
        break missingId;
      }

      // The lookup is typed as the androidx ConstraintLayout to match the toolBar field.
      id = R.id.tool_bar;
      androidx.constraintlayout.widget.ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      InnerToolBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top;
      carbon.widget.LinearLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.user_name;
      CustomTextView userName = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_change_language;
      RelativeLayout vChangeLanguage = ViewBindings.findChildViewById(rootView, R.id.v_change_language);
      if (vChangeLanguage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast assumes the layout's root
      // is a LinearLayout; a different root class would fail here with a ClassCastException rather
      // than the NullPointerException below.
      return new ProfileViewBinding((LinearLayout) rootView, backToOnBoarding, centerGuild,
          changeAvatar, changeLanguage, email, endGuideline, etFullNameAr, etFullNameEn,
          languageValue, mobileNumber, phone, phonePickerView, phonePickerViewHolder, pictureHolder,
          profilePicture, refreshLayout, scrollView, sendStats, shadow, startGuideline, submit,
          tip1backToOnBoard, tip2RemoveDemo, tip2ShowDemo, toolBar, toolbarLayout, top, userName,
          vChangeLanguage);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the name of the missing view, so a layout that lacks any expected id cannot
    // produce a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
