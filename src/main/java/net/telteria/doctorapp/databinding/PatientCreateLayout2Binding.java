/*
 * Declares the data-binding contract for the patient creation layout: typed references to its
 * views, plus three bindable Boolean variables (isCreate, isConsultation and withExtendData).
 * Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.patient_create_layout2, using DataBindingUtil's default component unless the caller
 * supplies one. The setters are abstract, so the concrete subclass that ViewDataBinding returns
 * supplies them. The getters only read the protected fields.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class PatientCreateLayout2Binding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addPatientButton;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final ConstraintLayout areaLayout;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final carbon.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView dateOfBirth;

  @NonNull
  public final CustomTextView descTextView;

  @NonNull
  public final ConstraintLayout diseasesLayout;

  @NonNull
  public final CustomTextView diseasesTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout extendPatientLayout;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final CustomTextView genderStatus;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final ImageView onePatient;

  @NonNull
  public final ConstraintLayout patientLangLayout;

  @NonNull
  public final CustomTextView patientLangText;

  @NonNull
  public final View patientLangView;

  @NonNull
  public final CustomEditText patientNameLayout;

  @NonNull
  public final CustomTextView regionText;

  @NonNull
  public final CustomTextView toOnePatientLayout;

  /**
   * Boxed Boolean, so null can stand for a value not yet set. No code here writes these fields; a
   * value appears only through a setter supplied by a subclass.
   */
  @Bindable
  protected Boolean mIsCreate;

  @Bindable
  protected Boolean mIsConsultation;

  @Bindable
  protected Boolean mWithExtendData;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as passed, with no checks here.
   */
  protected PatientCreateLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addPatientButton, ConstraintLayout ageLayout, ConstraintLayout areaLayout,
      Guideline bottomGuideLine, carbon.widget.ConstraintLayout constraintLayout,
      CustomTextView dateOfBirth, CustomTextView descTextView, ConstraintLayout diseasesLayout,
      CustomTextView diseasesTextView, View divider, LinearLayout extendPatientLayout,
      ConstraintLayout genderLayout, CustomTextView genderStatus, Guideline guideline1,
      Guideline guideline11, Guideline guideline19, Guideline guideline21, Guideline guideline31,
      ImageView onePatient, ConstraintLayout patientLangLayout, CustomTextView patientLangText,
      View patientLangView, CustomEditText patientNameLayout, CustomTextView regionText,
      CustomTextView toOnePatientLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientButton = addPatientButton;
    this.ageLayout = ageLayout;
    this.areaLayout = areaLayout;
    this.bottomGuideLine = bottomGuideLine;
    this.constraintLayout = constraintLayout;
    this.dateOfBirth = dateOfBirth;
    this.descTextView = descTextView;
    this.diseasesLayout = diseasesLayout;
    this.diseasesTextView = diseasesTextView;
    this.divider = divider;
    this.extendPatientLayout = extendPatientLayout;
    this.genderLayout = genderLayout;
    this.genderStatus = genderStatus;
    this.guideline1 = guideline1;
    this.guideline11 = guideline11;
    this.guideline19 = guideline19;
    this.guideline21 = guideline21;
    this.guideline31 = guideline31;
    this.onePatient = onePatient;
    this.patientLangLayout = patientLangLayout;
    this.patientLangText = patientLangText;
    this.patientLangView = patientLangView;
    this.patientNameLayout = patientNameLayout;
    this.regionText = regionText;
    this.toOnePatientLayout = toOnePatientLayout;
  }

  /**
   * Abstract: the subclass decides how the value is stored and which views it updates. The
   * parameter accepts null.
   */
  public abstract void setIsCreate(@Nullable Boolean isCreate);

  /**
   * Returns null until a setter has stored a value, so callers must handle null rather than unbox
   * it directly.
   */
  @Nullable
  public Boolean getIsCreate() {
    return mIsCreate;
  }

  public abstract void setIsConsultation(@Nullable Boolean isConsultation);

  @Nullable
  public Boolean getIsConsultation() {
    return mIsConsultation;
  }

  public abstract void setWithExtendData(@Nullable Boolean withExtendData);

  @Nullable
  public Boolean getWithExtendData() {
    return mWithExtendData;
  }

  /**
   * Same as calling the four-argument form with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static PatientCreateLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientCreateLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates patient_create_layout2 into root, attaching it when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<PatientCreateLayout2Binding>inflateInternal(inflater, R.layout.patient_create_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static PatientCreateLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientCreateLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach mean the view is not added anywhere; the caller places it
    // later.
    return ViewDataBinding.<PatientCreateLayout2Binding>inflateInternal(inflater, R.layout.patient_create_layout2, null, false, component);
  }

  /**
   * Expects a view inflated from patient_create_layout2, and binds it with the default component.
   */
  public static PatientCreateLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientCreateLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind(Object, View, int) is given this class's layout ID, and its
    // result is cast to PatientCreateLayout2Binding.
    return (PatientCreateLayout2Binding)bind(component, view, R.layout.patient_create_layout2);
  }
}
