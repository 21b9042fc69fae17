/*
 * Binds the fragment_log_in_by_security_code layout, giving callers typed access to its root and
 * 16 required child views. inflate loads the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind first treats the root itself as activityRootView, then finds each
 * child by id in order. If all are found, it builds the binding. The first missing one makes bind
 * throw with that id's name. The binding only holds references, so each field points into the one
 * inflated hierarchy.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.LoginImageView;

/**
 * Every public field is guaranteed non-null, because bind throws before construction if any
 * required view is absent.
 */
public final class FragmentLogInBySecurityCodeBinding implements ViewBinding {
  /**
   * The root returned by getRoot. The same object is also stored in activityRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up. bind assigns the root view itself, so this field and getRoot() return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout activityRootView;

  @NonNull
  public final RelativeLayout autoLoginLoadingView;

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

  /**
   * This is carbon.widget.LinearLayout from the imports, not android.widget.LinearLayout, so the
   * layout must declare that class for the id.
   */
  @NonNull
  public final LinearLayout logo;

  /**
   * The layout's custom pin-entry view, found by the otp_code id.
   */
  @NonNull
  public final CustomPinCodeView otpCode;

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
   * Private: bind is the only caller, after all views are resolved.
   */
  private FragmentLogInBySecurityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRootView,
      @NonNull RelativeLayout autoLoginLoadingView, @NonNull CustomTextView connectToWifi,
      @NonNull CustomTextView createTxt, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStart2, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineTop1, @NonNull LinearLayout logo,
      @NonNull CustomPinCodeView otpCode, @NonNull NestedScrollView scrollView,
      @NonNull View shadow, @NonNull LoginImageView topView, @NonNull CustomTextView tvLogIn,
      @NonNull CustomTextView welcomeMsg) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.autoLoginLoadingView = autoLoginLoadingView;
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
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.topView = topView;
    this.tvLogIn = tvLogIn;
    this.welcomeMsg = welcomeMsg;
  }

  /**
   * Returns the ConstraintLayout root that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so nothing is attached, and the root gets no container-derived layout
   * params.
   */
  @NonNull
  public static FragmentLogInBySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInBySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind always gets the layout's root. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_log_in_by_security_code, parent, false);
    // Dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and the view with the otp_code id must be a
   * CustomPinCodeView. Otherwise the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentLogInBySecurityCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout activityRootView = (ConstraintLayout) rootView;

      // This id is read from telteria.apps.doctorApp.R. The layout must use that same value, or the
      // lookup returns null and bind throws.
      id = telteria.apps.doctorApp.R.id.autoLoginLoadingView;
      RelativeLayout autoLoginLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginLoadingView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectToWifi;
      CustomTextView connectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (connectToWifi == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.createTxt;
      CustomTextView createTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTxt == null) {
        break missingId;
      }

      // Lookups run in declaration order. If every view up to createTxt is found but guidelineEnd
      // is not, id holds the guidelineEnd id at the break, so it is the name reported.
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

      id = telteria.apps.doctorApp.R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.otp_code;
      CustomPinCodeView otpCode = ViewBindings.findChildViewById(rootView, id);
      if (otpCode == null) {
        break missingId;
      }

      id = carbon.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.topView;
      LoginImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tv_log_in;
      CustomTextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.welcome_msg;
      CustomTextView welcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMsg == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded. activityRootView and the first argument are
      // the same view.
      return new FragmentLogInBySecurityCodeBinding((ConstraintLayout) rootView, activityRootView,
          autoLoginLoadingView, connectToWifi, createTxt, guidelineEnd, guidelineEnd2,
          guidelineStart, guidelineStart2, guidelineTop, guidelineTop1, logo, otpCode, scrollView,
          shadow, topView, tvLogIn, welcomeMsg);
    }
    // Reached only by a break. getResourceName produces the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException for the absent view. No binding object is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
