/*
 * Creates bindings for the pharma_placeholder_layout layout, which declares no variables and
 * exposes no views. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component. The deprecated overloads then let ViewDataBinding build the concrete class
 * chosen by layout id.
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

public abstract class PharmaPlaceholderLayoutBinding extends ViewDataBinding {

  protected PharmaPlaceholderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PharmaPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PharmaPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here determines the concrete binding type.
    return ViewDataBinding.<PharmaPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.pharma_placeholder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PharmaPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PharmaPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's layout parameters are not resolved against any container.
    return ViewDataBinding.<PharmaPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.pharma_placeholder_layout, null, false, component);
  }

  @NonNull
  public static PharmaPlaceholderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmaPlaceholderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pharma_placeholder_layout.
    return (PharmaPlaceholderLayoutBinding)bind(component, view, R.layout.pharma_placeholder_layout);
  }
}
