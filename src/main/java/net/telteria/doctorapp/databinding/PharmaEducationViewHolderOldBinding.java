/*
 * Creates bindings for the pharma_education_view_holder_old layout, which declares no variables
 * and exposes no views. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take a component. Those resolve the
 * concrete class through ViewDataBinding by layout id.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;

public abstract class PharmaEducationViewHolderOldBinding extends ViewDataBinding {

  protected PharmaEducationViewHolderOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PharmaEducationViewHolderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PharmaEducationViewHolderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects this binding type; the other overloads reach it
    // through this call or the one below.
    return ViewDataBinding.<PharmaEducationViewHolderOldBinding>inflateInternal(inflater, R.layout.pharma_education_view_holder_old, root, attachToRoot, component);
  }

  @NonNull
  public static PharmaEducationViewHolderOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PharmaEducationViewHolderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root view gets no parent layout parameters.
    return ViewDataBinding.<PharmaEducationViewHolderOldBinding>inflateInternal(inflater, R.layout.pharma_education_view_holder_old, null, false, component);
  }

  @NonNull
  public static PharmaEducationViewHolderOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmaEducationViewHolderOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (PharmaEducationViewHolderOldBinding)bind(component, view, R.layout.pharma_education_view_holder_old);
  }
}
