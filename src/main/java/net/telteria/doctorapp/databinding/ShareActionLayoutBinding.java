/*
 * Binds the share_action_layout resource, whose root is an androidx ConstraintLayout, to fifteen
 * typed child fields. These include a custom Keyboard, a CustomEditText, several CustomTextViews
 * and images, RelativeLayouts, carbon ConstraintLayouts and a MaterialShadowViewWrapper. Both
 * inflate paths end in bind, which checks the ids in field order and throws on the first absent
 * one, so every public field is non-null once the binding exists. getRoot returns the root that
 * callers attach or set as content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.Keyboard;

public final class ShareActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Keyboard appKeyboard;

  /**
   * carbon.widget.ConstraintLayout is a different class from the androidx ConstraintLayout used
   * for the root, so casts between them fail.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView countryCodeImage;

  @NonNull
  public final CustomTextView countryCodeNumber;

  @NonNull
  public final CustomTextView descTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final carbon.widget.ConstraintLayout keyboardLayout;

  @NonNull
  public final ImageView onePatient;

  @NonNull
  public final CustomEditText patientMobileNumber;

  @NonNull
  public final RelativeLayout phonePickerViewHolder;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final MaterialShadowViewWrapper shadowView;

  @NonNull
  public final CustomTextView startBtn2;

  @NonNull
  public final carbon.widget.ConstraintLayout toOnePatientDetailsLayout;

  @NonNull
  public final CustomTextView toOnePatientLayout;

  /**
   * Private so instances come only from bind, which guarantees none of these sixteen arguments is
   * null.
   */
  private ShareActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Keyboard appKeyboard, @NonNull carbon.widget.ConstraintLayout constraintLayout,
      @NonNull ImageView countryCodeImage, @NonNull CustomTextView countryCodeNumber,
      @NonNull CustomTextView descTextView, @NonNull View divider,
      @NonNull carbon.widget.ConstraintLayout keyboardLayout, @NonNull ImageView onePatient,
      @NonNull CustomEditText patientMobileNumber, @NonNull RelativeLayout phonePickerViewHolder,
      @NonNull RelativeLayout phoneView, @NonNull MaterialShadowViewWrapper shadowView,
      @NonNull CustomTextView startBtn2,
      @NonNull carbon.widget.ConstraintLayout toOnePatientDetailsLayout,
      @NonNull CustomTextView toOnePatientLayout) {
    this.rootView = rootView;
    this.appKeyboard = appKeyboard;
    this.constraintLayout = constraintLayout;
    this.countryCodeImage = countryCodeImage;
    this.countryCodeNumber = countryCodeNumber;
    this.descTextView = descTextView;
    this.divider = divider;
    this.keyboardLayout = keyboardLayout;
    this.onePatient = onePatient;
    this.patientMobileNumber = patientMobileNumber;
    this.phonePickerViewHolder = phonePickerViewHolder;
    this.phoneView = phoneView;
    this.shadowView = shadowView;
    this.startBtn2 = startBtn2;
    this.toOnePatientDetailsLayout = toOnePatientDetailsLayout;
    this.toOnePatientLayout = toOnePatientLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached root whose XML layout parameters are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareActionLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order follows field order, and that decides which id the exception names when
      // several views are missing: only the first absent one is reported, e.g. appKeyboard before
      // any later view.
      id = telteria.apps.doctorApp.R.id.appKeyboard;
      Keyboard appKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (appKeyboard == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.constraintLayout;
      // findChildViewById is generic, so the declared local type fixes the cast; a view with this
      // id that is not a carbon ConstraintLayout fails with ClassCastException rather than the
      // missing-view error.
      carbon.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.countryCodeImage;
      ImageView countryCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeImage == null) {
        break missingId;
      }

      id = R.id.countryCodeNumber;
      CustomTextView countryCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeNumber == null) {
        break missingId;
      }

      id = R.id.descTextView;
      CustomTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.keyboardLayout;
      carbon.widget.ConstraintLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.onePatient;
      ImageView onePatient = ViewBindings.findChildViewById(rootView, id);
      if (onePatient == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientMobileNumber;
      CustomEditText patientMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (patientMobileNumber == null) {
        break missingId;
      }

      // Ids come from the R class each line names, mixing the app's net.telteria R with another R
      // class; each must match the id used in the layout.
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

      id = R.id.shadow_view;
      // The shadow wrapper type comes from the materialshadows library, so this view must be
      // declared with that class in the layout.
      MaterialShadowViewWrapper shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startBtn2;
      CustomTextView startBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (startBtn2 == null) {
        break missingId;
      }

      id = R.id.toOnePatientDetailsLayout;
      carbon.widget.ConstraintLayout toOnePatientDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toOnePatientDetailsLayout == null) {
        break missingId;
      }

      id = R.id.toOnePatientLayout;
      CustomTextView toOnePatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (toOnePatientLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to the androidx
      // ConstraintLayout, and a root of another type throws ClassCastException here.
      return new ShareActionLayoutBinding((ConstraintLayout) rootView, appKeyboard,
          constraintLayout, countryCodeImage, countryCodeNumber, descTextView, divider,
          keyboardLayout, onePatient, patientMobileNumber, phonePickerViewHolder, phoneView,
          shadowView, startBtn2, toOnePatientDetailsLayout, toOnePatientLayout);
    }
    // Only a break reaches this point, so id always names the failing view and getResourceName can
    // resolve it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
