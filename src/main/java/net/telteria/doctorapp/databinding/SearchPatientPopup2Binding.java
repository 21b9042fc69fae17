/*
 * Gives typed, final references to the views of the search_patient_popup2 layout, so callers don't
 * repeat lookups by id. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each of the thirteen required children in a fixed order and calls the private
 * constructor only when all of them are found. On the first missing child, bind throws a
 * NullPointerException that names that id, so a returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.Keyboard;

public final class SearchPatientPopup2Binding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind, cast to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Keyboard appKeyboard;

  @NonNull
  public final Guideline bottomGuideLine;

  /**
   * Typed as the carbon.widget ConstraintLayout, not the androidx one used for the root. The view
   * under this id must be of that class, or the implicit cast when bind assigns it throws a
   * ClassCastException.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout constraintLayout;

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
  public final CountryCodePicker phonePickerView;

  @NonNull
  public final RelativeLayout phonePickerViewHolder;

  @NonNull
  public final CustomTextView searchButton;

  @NonNull
  public final View shadow2;

  @NonNull
  public final CustomTextView toOnePatientLayout;

  /**
   * Private, so bind is the only way to build an instance. It does no checking of its own.
   */
  private SearchPatientPopup2Binding(@NonNull ConstraintLayout rootView, @NonNull Keyboard appKeyboard,
      @NonNull Guideline bottomGuideLine, @NonNull carbon.widget.ConstraintLayout constraintLayout,
      @NonNull CustomTextView descTextView, @NonNull View divider,
      @NonNull carbon.widget.ConstraintLayout keyboardLayout, @NonNull ImageView onePatient,
      @NonNull CustomEditText patientMobileNumber, @NonNull CountryCodePicker phonePickerView,
      @NonNull RelativeLayout phonePickerViewHolder, @NonNull CustomTextView searchButton,
      @NonNull View shadow2, @NonNull CustomTextView toOnePatientLayout) {
    this.rootView = rootView;
    this.appKeyboard = appKeyboard;
    this.bottomGuideLine = bottomGuideLine;
    this.constraintLayout = constraintLayout;
    this.descTextView = descTextView;
    this.divider = divider;
    this.keyboardLayout = keyboardLayout;
    this.onePatient = onePatient;
    this.patientMobileNumber = patientMobileNumber;
    this.phonePickerView = phonePickerView;
    this.phonePickerViewHolder = phonePickerViewHolder;
    this.searchButton = searchButton;
    this.shadow2 = shadow2;
    this.toOnePatientLayout = toOnePatientLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams from the root's layout attributes,
   * so the root has none until a parent gives it some.
   */
  @NonNull
  public static SearchPatientPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPatientPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When parent is given, it only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.search_patient_popup2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // root is added before bind runs, so if a child is missing, the root is already in parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPatientPopup2Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // In this labeled block, each failed lookup breaks out past the return and falls to the throw,
    // with id still set. Example: if appKeyboard is found but bottomGuideLine is not, id keeps
    // bottomGuideLine's value and no later view is searched.
    missingId: {
      // Ids are read from both telteria.apps.doctorApp.R and net.telteria.doctorapp.R. A lookup only
      // succeeds when the id value matches the one in the inflated layout.
      id = telteria.apps.doctorApp.R.id.appKeyboard;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. It returns null when rootView is not a ViewGroup, so the first lookup would then
      // fail.
      Keyboard appKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (appKeyboard == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.constraintLayout;
      carbon.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = telteria.apps.doctorApp.R.id.searchButton;
      CustomTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.shadow2;
      View shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.toOnePatientLayout;
      CustomTextView toOnePatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (toOnePatientLayout == null) {
        break missingId;
      }

      // This cast needs the layout's root to be an androidx ConstraintLayout. Any other root type
      // ends in a ClassCastException here, after all the lookups have passed.
      return new SearchPatientPopup2Binding((ConstraintLayout) rootView, appKeyboard,
          bottomGuideLine, constraintLayout, descTextView, divider, keyboardLayout, onePatient,
          patientMobileNumber, phonePickerView, phonePickerViewHolder, searchButton, shadow2,
          toOnePatientLayout);
    }
    // Turns the numeric id into its package, type and entry name for the message. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
