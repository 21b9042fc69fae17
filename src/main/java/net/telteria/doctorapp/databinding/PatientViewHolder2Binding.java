/*
 * Declares the data-binding class for the patient_view_holder2 layout. It exposes the patientImage
 * CircleImageView and a bindable PatientProfileResponse variable whose setter is supplied by
 * PatientViewHolder2BindingImpl. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which create the
 * binding through ViewDataBinding.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse;

import net.telteria.doctorapp.R;

public abstract class PatientViewHolder2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView patientImage;

  /**
   * Backing field for getPatient, assigned by the subclass's setPatient.
   */
  @Bindable
  protected PatientProfileResponse mPatient;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observable fields;
   * PatientViewHolder2BindingImpl passes 0.
   */
  protected PatientViewHolder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView patientImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientImage = patientImage;
  }

  public abstract void setPatient(@Nullable PatientProfileResponse patient);

  @Nullable
  public PatientProfileResponse getPatient() {
    return mPatient;
  }

  @NonNull
  public static PatientViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding inflate patient_view_holder2 and return its
    // binding, which is cast to this type.
    return ViewDataBinding.<PatientViewHolder2Binding>inflateInternal(inflater, R.layout.patient_view_holder2, root, attachToRoot, component);
  }

  @NonNull
  public static PatientViewHolder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientViewHolder2Binding>inflateInternal(inflater, R.layout.patient_view_holder2, null, false, component);
  }

  public static PatientViewHolder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientViewHolder2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view using the layout id patient_view_holder2 and casts the result
    // to this type.
    return (PatientViewHolder2Binding)bind(component, view, R.layout.patient_view_holder2);
  }
}
