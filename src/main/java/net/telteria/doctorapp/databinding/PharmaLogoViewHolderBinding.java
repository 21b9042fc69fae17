/*
 * Defines the pharma_logo_view_holder binding: it exposes the advertiserLogo image view and holds
 * a bindable NewAds value. A subclass must implement setAdvertiser to store that value and mark it
 * for rebinding. The static inflate and bind overloads fill in DataBindingUtil's default component
 * where none is given and resolve the concrete class by layout id.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import telteria.apps.services.repository.pharma.model.response.NewAds;

import net.telteria.doctorapp.R;

public abstract class PharmaLogoViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertiserLogo;

  /**
   * Subclasses write this field, and getAdvertiser returns it as is, possibly null.
   */
  @Bindable
  protected NewAds mAdvertiser;

  protected PharmaLogoViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advertiserLogo) {
    // The local field count goes to ViewDataBinding, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiserLogo = advertiserLogo;
  }

  /**
   * Implementations store the value and schedule a binding pass; the view itself is updated later,
   * not during this call.
   */
  public abstract void setAdvertiser(@Nullable NewAds advertiser);

  @Nullable
  public NewAds getAdvertiser() {
    // This returns the last value stored, even if the view has not yet been rebound to it.
    return mAdvertiser;
  }

  @NonNull
  public static PharmaLogoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PharmaLogoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding the library creates.
    return ViewDataBinding.<PharmaLogoViewHolderBinding>inflateInternal(inflater, R.layout.pharma_logo_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PharmaLogoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PharmaLogoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<PharmaLogoViewHolderBinding>inflateInternal(inflater, R.layout.pharma_logo_view_holder, null, false, component);
  }

  @NonNull
  public static PharmaLogoViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmaLogoViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pharma_logo_view_holder.
    return (PharmaLogoViewHolderBinding)bind(component, view, R.layout.pharma_logo_view_holder);
  }
}
