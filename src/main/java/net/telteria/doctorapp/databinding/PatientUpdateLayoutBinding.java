/*
 * Gives typed access to the views of patient_update_layout, which include two
 * CustomViewWithSelection children, a carbon LinearLayout and several CustomTextView elements. The
 * inflate overloads create the view tree and pass it to bind. bind requires every listed id to be
 * present and throws, naming the first absent one. Two different ConstraintLayout classes meet
 * here: the root is the androidx one, while the constraintLayout child is carbon's, written with
 * its full name to avoid a clash with the import.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.CustomViewWithSelection;

public final class PatientUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewWithSelection arabic;

  @NonNull
  public final Guideline bottomGuideLine;

  /**
   * Fully qualified because the bare name ConstraintLayout already means the androidx class in
   * this file.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final CustomViewWithSelection english;

  @NonNull
  public final ImageView onePatient;

  @NonNull
  public final LinearLayout patientLangLayout;

  /**
   * Plain View type, so bind accepts any view with the shadow2 id.
   */
  @NonNull
  public final View shadow2;

  @NonNull
  public final CustomTextView toOnePatientLayout;

  @NonNull
  public final CustomTextView updatePatientButton;

  private PatientUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewWithSelection arabic, @NonNull Guideline bottomGuideLine,
      @NonNull carbon.widget.ConstraintLayout constraintLayout,
      @NonNull CustomViewWithSelection english, @NonNull ImageView onePatient,
      @NonNull LinearLayout patientLangLayout, @NonNull View shadow2,
      @NonNull CustomTextView toOnePatientLayout, @NonNull CustomTextView updatePatientButton) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.bottomGuideLine = bottomGuideLine;
    this.constraintLayout = constraintLayout;
    this.english = english;
    this.onePatient = onePatient;
    this.patientLangLayout = patientLangLayout;
    this.shadow2 = shadow2;
    this.toOnePatientLayout = toOnePatientLayout;
    this.updatePatientButton = updatePatientButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's top view, which the final constructor call
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.patient_update_layout, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientUpdateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the view that was not
    // found, and the throw below reports it.
    missingId: {
      // Some ids in this method, such as this one, are read from telteria.apps.doctorApp.R, and
      // others from the imported net.telteria.doctorapp.R. Both must resolve to ids present in the
      // inflated layout.
      id = telteria.apps.doctorApp.R.id.arabic;
      CustomViewWithSelection arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.constraintLayout;
      // The generic lookup result is cast to the assigned type. A view here that is not a carbon
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-id error.
      carbon.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.english;
      CustomViewWithSelection english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.onePatient;
      ImageView onePatient = ViewBindings.findChildViewById(rootView, id);
      if (onePatient == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientLangLayout;
      LinearLayout patientLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientLangLayout == null) {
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

      id = R.id.updatePatientButton;
      CustomTextView updatePatientButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePatientButton == null) {
        break missingId;
      }

      return new PatientUpdateLayoutBinding((ConstraintLayout) rootView, arabic, bottomGuideLine,
          constraintLayout, english, onePatient, patientLangLayout, shadow2, toOnePatientLayout,
          updatePatientButton);
    }
    // getResourceName gives a package:type/name string. For example, for a missing english view,
    // the message ends with that view's id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
