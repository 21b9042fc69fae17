/*
 * Binds the login_tv_view layout by finding seventeen required views under its ConstraintLayout
 * root and keeping each in a public final field. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass it to bind. bind performs the lookups in the same
 * order as the fields. The first lookup that returns null ends the search with a
 * NullPointerException naming that id, so a binding exists only when all seventeen views were
 * found.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4Serial5Digit;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.LoginImageView;

public final class LoginTvViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout autoLoginLoadingView;

  @NonNull
  public final CustomTextView autoLoginText;

  @NonNull
  public final CustomTextView connectToWifi;

  @NonNull
  public final CustomTextView createTxt;

  /**
   * The six Guideline fields are bound like any other view. Removing one from the layout makes
   * bind throw even if no code reads that field.
   */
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
   * Its type comes from the com.wang.avi library. The layout's loginLoader view must be an
   * AVLoadingIndicatorView for the assignment in bind to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView loginLoader;

  /**
   * Typed as the carbon library's LinearLayout, not android.widget.LinearLayout. The view under
   * the logo id must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final carbon.widget.LinearLayout logo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomPinCodeView4Serial5Digit serial;

  @NonNull
  public final LoginImageView topView;

  @NonNull
  public final CustomTextView tvLogIn;

  @NonNull
  public final CustomTextView welcomeMsg;

  private LoginTvViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoLoginLoadingView, @NonNull CustomTextView autoLoginText,
      @NonNull CustomTextView connectToWifi, @NonNull CustomTextView createTxt,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart2,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTop1,
      @NonNull AVLoadingIndicatorView loginLoader, @NonNull carbon.widget.LinearLayout logo,
      @NonNull NestedScrollView scrollView, @NonNull CustomPinCodeView4Serial5Digit serial,
      @NonNull LoginImageView topView, @NonNull CustomTextView tvLogIn,
      @NonNull CustomTextView welcomeMsg) {
    this.rootView = rootView;
    this.autoLoginLoadingView = autoLoginLoadingView;
    this.autoLoginText = autoLoginText;
    this.connectToWifi = connectToWifi;
    this.createTxt = createTxt;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineTop = guidelineTop;
    this.guidelineTop1 = guidelineTop1;
    this.loginLoader = loginLoader;
    this.logo = logo;
    this.scrollView = scrollView;
    this.serial = serial;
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
  public static LoginTvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated ConstraintLayout itself rather than
    // parent. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.login_tv_view, parent, false);
    // Calling the three-argument overload with attachToParent true and a null parent fails at
    // addView. The one-argument overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTvViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ids come from three R classes: this package's R, telteria.apps.doctorApp.R and carbon.R. Each
      // lookup uses whichever constant is named at that step.
      id = telteria.apps.doctorApp.R.id.autoLoginLoadingView;
      // A null here jumps straight to the message and skips the sixteen later lookups. id already
      // holds this constant.
      LinearLayout autoLoginLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginLoadingView == null) {
        break missingId;
      }

      id = R.id.autoLoginText;
      CustomTextView autoLoginText = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginText == null) {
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

      id = telteria.apps.doctorApp.R.id.loginLoader;
      AVLoadingIndicatorView loginLoader = ViewBindings.findChildViewById(rootView, id);
      if (loginLoader == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.logo;
      carbon.widget.LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The lookup matches only a view carrying this exact integer. If the layout's
      // NestedScrollView uses a different id value, the lookup returns null and bind throws.
      id = carbon.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.serial;
      // serial is typed as CustomPinCodeView4Serial5Digit, so the view under the serial id must be
      // that class or a subclass.
      CustomPinCodeView4Serial5Digit serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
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

      // The ConstraintLayout cast comes last. A layout with all seventeen views but a different
      // root type fails here with ClassCastException rather than the missing-view message.
      return new LoginTvViewBinding((ConstraintLayout) rootView, autoLoginLoadingView,
          autoLoginText, connectToWifi, createTxt, guidelineEnd, guidelineEnd2, guidelineStart,
          guidelineStart2, guidelineTop, guidelineTop1, loginLoader, logo, scrollView, serial,
          topView, tvLogIn, welcomeMsg);
    }
    // getResourceName turns the stored integer back into a package:type/entry name for the
    // message. For example, if only the last lookup failed, it names the welcome_msg id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
