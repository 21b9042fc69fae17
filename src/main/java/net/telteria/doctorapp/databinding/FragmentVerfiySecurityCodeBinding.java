/*
 * Binds the views of the fragment_verfiy_security_code layout to typed final fields, so callers
 * skip repeated id lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves each required child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds. A missing child ends binding with a NullPointerException that names
 * the id, so a partly filled instance is never built. The object holds only these references, and
 * getRoot returns the inflated root.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4Digit;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.LoginImageView;

public final class FragmentVerfiySecurityCodeBinding implements ViewBinding {
  /**
   * The inflated root. bind requires it to be a ConstraintLayout, and its cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than searching for a child,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout activityRootView;

  @NonNull
  public final RelativeLayout autoLoginLoadingView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomTextView connectToWifi;

  @NonNull
  public final CustomTextView createTxt;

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
  public final LinearLayout logo;

  @NonNull
  public final CustomPinCodeView4Digit otpCode;

  @NonNull
  public final CustomTextView resendCode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadow;

  @NonNull
  public final LoginImageView topView;

  @NonNull
  public final CustomTextView tvLogIn;

  @NonNull
  public final CustomTextView welcomeMsg;

  /**
   * Private, so instances come only from bind, after each reference has been checked to be
   * non-null.
   */
  private FragmentVerfiySecurityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRootView, @NonNull RelativeLayout autoLoginLoadingView,
      @NonNull ImageView close, @NonNull CustomTextView connectToWifi,
      @NonNull CustomTextView createTxt, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStart2, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineTop1, @NonNull LinearLayout logo,
      @NonNull CustomPinCodeView4Digit otpCode, @NonNull CustomTextView resendCode,
      @NonNull NestedScrollView scrollView, @NonNull View shadow, @NonNull LoginImageView topView,
      @NonNull CustomTextView tvLogIn, @NonNull CustomTextView welcomeMsg) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.autoLoginLoadingView = autoLoginLoadingView;
    this.close = close;
    this.connectToWifi = connectToWifi;
    this.createTxt = createTxt;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineTop = guidelineTop;
    this.guidelineTop1 = guidelineTop1;
    this.logo = logo;
    this.otpCode = otpCode;
    this.resendCode = resendCode;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.topView = topView;
    this.tvLogIn = tvLogIn;
    this.welcomeMsg = welcomeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerfiySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerfiySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while root
    // stays the returned view. The attach is then done by hand below. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verfiy_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVerfiySecurityCodeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id that failed. The error
    // path below reads it.
    int id;
    // Any break leaves this labeled block and skips the return, so the code after the block is the
    // single error exit. Lookups run in the order below, so when several views are missing the
    // message names only the first. For example, with both autoLoginLoadingView and close absent,
    // only autoLoginLoadingView is reported.
    missingId: {
      ConstraintLayout activityRootView = (ConstraintLayout) rootView;

      // Ids here come from three R classes: telteria.apps.doctorApp, net.telteria.doctorapp and carbon.
      // A view in the layout must carry the exact value of the constant used for it, or its lookup
      // returns null.
      id = telteria.apps.doctorApp.R.id.autoLoginLoadingView;
      // The local's type is inferred from the generic return of findChildViewById. A view that has
      // this id but a different class therefore fails with ClassCastException here, not with a
      // null.
      RelativeLayout autoLoginLoadingView = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.autoLoginLoadingView);
      if (autoLoginLoadingView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.close);
      if (close == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectToWifi;
      CustomTextView connectToWifi = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.connectToWifi);
      if (connectToWifi == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.createTxt;
      CustomTextView createTxt = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.createTxt);
      if (createTxt == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd2);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, R.id.guidelineStart2);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTop1;
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, R.id.guidelineTop1);
      if (guidelineTop1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.otp_code;
      CustomPinCodeView4Digit otpCode = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.otp_code);
      if (otpCode == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.resendCode;
      CustomTextView resendCode = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.resendCode);
      if (resendCode == null) {
        break missingId;
      }

      // scrollView is the only lookup that uses the carbon library's R, so the layout's scroll
      // view must carry that exact id value.
      id = carbon.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, carbon.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.topView;
      LoginImageView topView = ViewBindings.findChildViewById(rootView, R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tv_log_in;
      CustomTextView tvLogIn = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.tv_log_in);
      if (tvLogIn == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.welcome_msg;
      CustomTextView welcomeMsg = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.welcome_msg);
      if (welcomeMsg == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as activityRootView, so both fields
      // refer to the root.
      return new FragmentVerfiySecurityCodeBinding((ConstraintLayout) rootView, activityRootView,
          autoLoginLoadingView, close, connectToWifi, createTxt, guidelineEnd, guidelineEnd2,
          guidelineStart, guidelineStart2, guidelineTop, guidelineTop1, logo, otpCode, resendCode,
          scrollView, shadow, topView, tvLogIn, welcomeMsg);
    }
    // getResourceName turns the failed id into a package:type/name string for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
