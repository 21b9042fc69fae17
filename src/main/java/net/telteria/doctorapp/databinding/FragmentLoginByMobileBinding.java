/*
 * Gives the mobile-number login screen's layout typed fields, so callers reach its views without
 * doing their own id lookups. Either inflate overload builds the view tree and passes it to bind.
 * Callers can also call bind directly on a tree they already hold. bind finds each required child
 * by id and hands all of them to the private constructor. Every field is final, so a binding keeps
 * the views found at bind time, and getRoot returns the same ConstraintLayout object as
 * activityRootView.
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

import com.hbb20.CountryCodePicker;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditTextWithError;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.LoginImageView;

public final class FragmentLoginByMobileBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast to ConstraintLayout in bind rather than looked up by id, so unlike the
   * other fields it can never be reported missing.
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
  public final View divider;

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
  public final CustomEditTextWithError phone;

  @NonNull
  public final CountryCodePicker phonePickerView;

  @NonNull
  public final RelativeLayout phonePickerViewHolder;

  @NonNull
  public final RelativeLayout phoneView;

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

  private FragmentLoginByMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRootView, @NonNull RelativeLayout autoLoginLoadingView,
      @NonNull CustomTextView connectToWifi, @NonNull CustomTextView createTxt,
      @NonNull View divider, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart2,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTop1,
      @NonNull LinearLayout logo, @NonNull CustomEditTextWithError phone,
      @NonNull CountryCodePicker phonePickerView, @NonNull RelativeLayout phonePickerViewHolder,
      @NonNull RelativeLayout phoneView, @NonNull NestedScrollView scrollView, @NonNull View shadow,
      @NonNull LoginImageView topView, @NonNull CustomTextView tvLogIn,
      @NonNull CustomTextView welcomeMsg) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.autoLoginLoadingView = autoLoginLoadingView;
    this.connectToWifi = connectToWifi;
    this.createTxt = createTxt;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineTop = guidelineTop;
    this.guidelineTop1 = guidelineTop1;
    this.logo = logo;
    this.phone = phone;
    this.phonePickerView = phonePickerView;
    this.phonePickerViewHolder = phonePickerViewHolder;
    this.phoneView = phoneView;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.topView = topView;
    this.tvLogIn = tvLogIn;
    this.welcomeMsg = welcomeMsg;
  }

  /**
   * Returns the tree passed to bind, the same object stored in activityRootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached;
   * the caller must add it to a view group itself.
   */
  @NonNull
  public static FragmentLoginByMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true; parent is passed only so the
    // root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_login_by_mobile, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind then fails on a missing id, the view is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByMobileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found and feeds the error message.
    int id;
    // Each lookup below either finds its view or breaks out of this labeled block, so only a run
    // where every view is found reaches the return.
    missingId: {
      // The root is cast before any id is checked, so a root that is not a ConstraintLayout fails
      // with ClassCastException ahead of any missing-id error.
      ConstraintLayout activityRootView = (ConstraintLayout) rootView;

      // Ids here come from more than one R class, this package's and others; the inflated views
      // must carry exactly these id values or the lookup returns null.
      id = telteria.apps.doctorApp.R.id.autoLoginLoadingView;
      // findChildViewById is generic, so assigning its result to RelativeLayout inserts a cast: a
      // view of another class under this id throws ClassCastException here, not the missing-id
      // error.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = telteria.apps.doctorApp.R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phone;
      CustomEditTextWithError phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phone_picker_view;
      CountryCodePicker phonePickerView = ViewBindings.findChildViewById(rootView, id);
      if (phonePickerView == null) {
        break missingId;
      }

      id = R.id.phone_picker_view_holder;
      RelativeLayout phonePickerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (phonePickerViewHolder == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phoneView;
      RelativeLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // The scroll view's id is read from the carbon library's R class, so the layout has to use
      // that id for this lookup to succeed.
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

      // Reached only when all twenty lookups succeeded; rootView is cast again for the private
      // root field, the same object as activityRootView.
      return new FragmentLoginByMobileBinding((ConstraintLayout) rootView, activityRootView,
          autoLoginLoadingView, connectToWifi, createTxt, divider, guidelineEnd, guidelineEnd2,
          guidelineStart, guidelineStart2, guidelineTop, guidelineTop1, logo, phone,
          phonePickerView, phonePickerViewHolder, phoneView, scrollView, shadow, topView, tvLogIn,
          welcomeMsg);
    }
    // Lookups run in field order and stop at the first miss. If both phone and welcomeMsg are
    // absent, the message names only phone's id, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
