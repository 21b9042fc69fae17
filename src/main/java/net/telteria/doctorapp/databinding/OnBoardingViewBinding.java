/*
 * Holds typed references to the views of the onboarding layout, so callers reach them without
 * doing their own lookups. inflate builds the view tree from R.layout.on_boarding_view and passes
 * its root to bind. bind finds each child by ID and stops with the resource name of the first view
 * it cannot find; when all are found, it passes them to the private constructor. The result never
 * changes once built: each field is final and set once, and getRoot returns the same
 * ConstraintLayout that was bound.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.hbb20.CountryCodePicker;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4Digit;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.Keyboard;

/**
 * Implementing ViewBinding lets code that knows only that interface ask for the root view through
 * getRoot.
 */
public final class OnBoardingViewBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; bind passes the same object here and to activityRootView, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public alias of the root, typed as the androidx ConstraintLayout. bind takes it from the cast
   * root view and does not look it up by ID.
   */
  @NonNull
  public final ConstraintLayout activityRootView;

  @NonNull
  public final Keyboard appKeyboard;

  @NonNull
  public final CustomTextView arabic;

  @NonNull
  public final ImageView backIconAr;

  @NonNull
  public final ImageView backIconEn;

  @NonNull
  public final CustomTextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final CustomTextView english;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final Guideline guidelineTop2;

  /**
   * Carbon's ConstraintLayout is a different class from the androidx ConstraintLayout used for the
   * root. The fully qualified name keeps the two apart.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout keyboardLayout;

  /**
   * LinearLayout here is carbon.widget.LinearLayout from the import, not
   * android.widget.LinearLayout.
   */
  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final RelativeLayout mobileRelative;

  @NonNull
  public final CustomTextView nextMobileNumber;

  @NonNull
  public final CustomTextView nextWifi;

  @NonNull
  public final CustomPinCodeView4Digit otpCode;

  @NonNull
  public final CustomEditText patientMobileNumber;

  /**
   * CountryCodePicker comes from the com.hbb20 library; bind finds it under the ID
   * phone_picker_view.
   */
  @NonNull
  public final CountryCodePicker phonePickerView;

  @NonNull
  public final RelativeLayout phonePickerViewHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView resendCode;

  @NonNull
  public final View shadow2;

  @NonNull
  public final View shadow3;

  @NonNull
  public final carbon.widget.ConstraintLayout stepEnterCode;

  @NonNull
  public final carbon.widget.ConstraintLayout stepLanguage;

  @NonNull
  public final carbon.widget.ConstraintLayout stepLoginByMobileNumber;

  @NonNull
  public final carbon.widget.ConstraintLayout stepWifi;

  /**
   * Unlike the other text views, bind looks this one up under carbon.R.id.title, so the layout
   * must use an ID with that value.
   */
  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView verifyCode;

  @NonNull
  public final CustomTextView welcomeDoctor;

  @NonNull
  public final FrameLayout wifiFrameLayout;

  /**
   * Private, so instances come only from bind, which has already checked each view for null. The
   * arguments are stored as given, with no further work.
   */
  private OnBoardingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRootView, @NonNull Keyboard appKeyboard,
      @NonNull CustomTextView arabic, @NonNull ImageView backIconAr, @NonNull ImageView backIconEn,
      @NonNull CustomTextView desc, @NonNull View divider, @NonNull View divider2,
      @NonNull ImageView doctorImage, @NonNull CustomTextView english,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart2,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTop1,
      @NonNull Guideline guidelineTop2, @NonNull carbon.widget.ConstraintLayout keyboardLayout,
      @NonNull LinearLayout logo, @NonNull RelativeLayout mobileRelative,
      @NonNull CustomTextView nextMobileNumber, @NonNull CustomTextView nextWifi,
      @NonNull CustomPinCodeView4Digit otpCode, @NonNull CustomEditText patientMobileNumber,
      @NonNull CountryCodePicker phonePickerView, @NonNull RelativeLayout phonePickerViewHolder,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView resendCode, @NonNull View shadow2,
      @NonNull View shadow3, @NonNull carbon.widget.ConstraintLayout stepEnterCode,
      @NonNull carbon.widget.ConstraintLayout stepLanguage,
      @NonNull carbon.widget.ConstraintLayout stepLoginByMobileNumber,
      @NonNull carbon.widget.ConstraintLayout stepWifi, @NonNull CustomTextView title,
      @NonNull CustomTextView verifyCode, @NonNull CustomTextView welcomeDoctor,
      @NonNull FrameLayout wifiFrameLayout) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.appKeyboard = appKeyboard;
    this.arabic = arabic;
    this.backIconAr = backIconAr;
    this.backIconEn = backIconEn;
    this.desc = desc;
    this.divider = divider;
    this.divider2 = divider2;
    this.doctorImage = doctorImage;
    this.english = english;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineTop = guidelineTop;
    this.guidelineTop1 = guidelineTop1;
    this.guidelineTop2 = guidelineTop2;
    this.keyboardLayout = keyboardLayout;
    this.logo = logo;
    this.mobileRelative = mobileRelative;
    this.nextMobileNumber = nextMobileNumber;
    this.nextWifi = nextWifi;
    this.otpCode = otpCode;
    this.patientMobileNumber = patientMobileNumber;
    this.phonePickerView = phonePickerView;
    this.phonePickerViewHolder = phonePickerViewHolder;
    this.progressBar = progressBar;
    this.resendCode = resendCode;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.stepEnterCode = stepEnterCode;
    this.stepLanguage = stepLanguage;
    this.stepLoginByMobileNumber = stepLoginByMobileNumber;
    this.stepWifi = stepWifi;
    this.title = title;
    this.verifyCode = verifyCode;
    this.welcomeDoctor = welcomeDoctor;
    this.wifiFrameLayout = wifiFrameLayout;
  }

  /**
   * Returns the object bound as the root, which is the same object as activityRootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. LayoutInflater then does not build the root's layout params
   * against a parent; that happens only once the caller adds the view somewhere.
   */
  @NonNull
  public static OnBoardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. When LayoutInflater
    // attaches itself, it returns the parent instead, and bind needs the layout's own root view.
    View root = inflater.inflate(R.layout.on_boarding_view, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated on_boarding_view tree. The root must itself be an androidx
   * ConstraintLayout, or the casts at the return throw a ClassCastException after every lookup has
   * already succeeded.
   */
  @NonNull
  public static OnBoardingViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // IDs here come from telteria.apps.doctorApp.R, net.telteria.doctorapp.R and carbon.R. A lookup
      // matches only on the resulting int, so a view is found only if its ID in the inflated
      // layout has that same value.
      id = telteria.apps.doctorApp.R.id.appKeyboard;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. Its result is cast to the declared type, so a view of another class under this ID
      // fails with a ClassCastException instead of breaking out.
      Keyboard appKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (appKeyboard == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.arabic;
      CustomTextView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.backIconAr;
      ImageView backIconAr = ViewBindings.findChildViewById(rootView, id);
      if (backIconAr == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.backIconEn;
      ImageView backIconEn = ViewBindings.findChildViewById(rootView, id);
      if (backIconEn == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.desc;
      CustomTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The unprefixed R is net.telteria.doctorapp.R from the import. Example: if no divider
      // exists, id stays R.id.divider, the break skips every later lookup, and the exception
      // message names this ID.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.doctorImage;
      ImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.english;
      CustomTextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTop1;
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop1 == null) {
        break missingId;
      }

      id = R.id.guidelineTop2;
      Guideline guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.keyboardLayout;
      carbon.widget.ConstraintLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.mobileRelative;
      RelativeLayout mobileRelative = ViewBindings.findChildViewById(rootView, id);
      if (mobileRelative == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.nextMobileNumber;
      CustomTextView nextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (nextMobileNumber == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.nextWifi;
      CustomTextView nextWifi = ViewBindings.findChildViewById(rootView, id);
      if (nextWifi == null) {
        break missingId;
      }

      // The ID is spelled otp_code while the field is otpCode, so a search for the field name will
      // not find the layout ID.
      id = telteria.apps.doctorApp.R.id.otp_code;
      CustomPinCodeView4Digit otpCode = ViewBindings.findChildViewById(rootView, id);
      if (otpCode == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientMobileNumber;
      CustomEditText patientMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (patientMobileNumber == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phone_picker_view;
      CountryCodePicker phonePickerView = ViewBindings.findChildViewById(rootView, id);
      if (phonePickerView == null) {
        break missingId;
      }

      // phonePickerViewHolder uses net.telteria.doctorapp.R, while phonePickerView above uses
      // telteria.apps.doctorApp.R. The two ID lookups are independent.
      id = R.id.phone_picker_view_holder;
      RelativeLayout phonePickerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (phonePickerViewHolder == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.resendCode;
      CustomTextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.shadow2;
      View shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.shadow3;
      View shadow3 = ViewBindings.findChildViewById(rootView, id);
      if (shadow3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.stepEnterCode;
      carbon.widget.ConstraintLayout stepEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (stepEnterCode == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.stepLanguage;
      carbon.widget.ConstraintLayout stepLanguage = ViewBindings.findChildViewById(rootView, id);
      if (stepLanguage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.stepLoginByMobileNumber;
      carbon.widget.ConstraintLayout stepLoginByMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepLoginByMobileNumber == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.stepWifi;
      carbon.widget.ConstraintLayout stepWifi = ViewBindings.findChildViewById(rootView, id);
      if (stepWifi == null) {
        break missingId;
      }

      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.verifyCode;
      CustomTextView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.welcomeDoctor;
      CustomTextView welcomeDoctor = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDoctor == null) {
        break missingId;
      }

      id = R.id.wifiFrameLayout;
      FrameLayout wifiFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiFrameLayout == null) {
        break missingId;
      }

      // This is the only return, reached only when every lookup above found its view. rootView is
      // cast twice, once for the private root and once for activityRootView.
      return new OnBoardingViewBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          appKeyboard, arabic, backIconAr, backIconEn, desc, divider, divider2, doctorImage,
          english, guidelineEnd, guidelineEnd2, guidelineStart, guidelineStart2, guidelineTop,
          guidelineTop1, guidelineTop2, keyboardLayout, logo, mobileRelative, nextMobileNumber,
          nextWifi, otpCode, patientMobileNumber, phonePickerView, phonePickerViewHolder,
          progressBar, resendCode, shadow2, shadow3, stepEnterCode, stepLanguage,
          stepLoginByMobileNumber, stepWifi, title, verifyCode, welcomeDoctor, wifiFrameLayout);
    }
    // Reached only through a break, with id holding the last ID tried. getResourceName turns that
    // int into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, instead of
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
