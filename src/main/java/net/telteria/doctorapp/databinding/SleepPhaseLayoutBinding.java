/*
 * Entry points for the sleep phase layout binding. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.sleep_phase_layout. The shorter overloads fill
 * in DataBindingUtil's default component, and the type adds nothing beyond these factories.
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

public abstract class SleepPhaseLayoutBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected SleepPhaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SleepPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SleepPhaseLayoutBinding>inflateInternal(inflater, R.layout.sleep_phase_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SleepPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and takes no layout params from a parent.
    return ViewDataBinding.<SleepPhaseLayoutBinding>inflateInternal(inflater, R.layout.sleep_phase_layout, null, false, component);
  }

  @NonNull
  public static SleepPhaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepPhaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of sleep_phase_layout.
    return (SleepPhaseLayoutBinding)bind(component, view, R.layout.sleep_phase_layout);
  }
}
