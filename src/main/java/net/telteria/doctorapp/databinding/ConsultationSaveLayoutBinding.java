/*
 * Declares typed handles to the views of the consultation save layout, plus three bindable
 * variables whose setters the concrete subclass supplies along with the binding logic. Every
 * static inflate and bind overload resolves to R.layout.consultation_save_layout. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. Callers get an instance from these factories and then set isUpdate and
 * the two names.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class ConsultationSaveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addConsultation;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomEditText consultationNameArLayout;

  @NonNull
  public final CustomEditText consultationNameLayout;

  @NonNull
  public final CustomTextView descTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView onePatient;

  @NonNull
  public final CustomTextView toOnePatientLayout;

  /**
   * Nullable. The subclass's binding treats null the same as false when it picks the titles.
   */
  @Bindable
  protected Boolean mIsUpdate;

  @Bindable
  protected String mArabicName;

  @Bindable
  protected String mEnglishName;

  /**
   * Only stores the view references that the subclass has already looked up and cast.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected ConsultationSaveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addConsultation, Guideline bottomGuideLine, ConstraintLayout constraintLayout,
      CustomEditText consultationNameArLayout, CustomEditText consultationNameLayout,
      CustomTextView descTextView, View divider, AppCompatImageView onePatient,
      CustomTextView toOnePatientLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addConsultation = addConsultation;
    this.bottomGuideLine = bottomGuideLine;
    this.constraintLayout = constraintLayout;
    this.consultationNameArLayout = consultationNameArLayout;
    this.consultationNameLayout = consultationNameLayout;
    this.descTextView = descTextView;
    this.divider = divider;
    this.onePatient = onePatient;
    this.toOnePatientLayout = toOnePatientLayout;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind.
   */
  public abstract void setIsUpdate(@Nullable Boolean isUpdate);

  @Nullable
  public Boolean getIsUpdate() {
    return mIsUpdate;
  }

  /**
   * The subclass implements this. Its implementation only stores the value.
   */
  public abstract void setArabicName(@Nullable String arabicName);

  @Nullable
  public String getArabicName() {
    return mArabicName;
  }

  public abstract void setEnglishName(@Nullable String englishName);

  @Nullable
  public String getEnglishName() {
    return mEnglishName;
  }

  @NonNull
  public static ConsultationSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the save layout into parent, honouring attachToParent, and returns
    // the binding object for that layout.
    return ViewDataBinding.<ConsultationSaveLayoutBinding>inflateInternal(inflater, R.layout.consultation_save_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ConsultationSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ConsultationSaveLayoutBinding>inflateInternal(inflater, R.layout.consultation_save_layout, null, false, component);
  }

  @NonNull
  public static ConsultationSaveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationSaveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this root view and layout id. The cast assumes
    // that layout maps to this binding class.
    return (ConsultationSaveLayoutBinding)bind(component, view, R.layout.consultation_save_layout);
  }
}
