/*
 * Defines the binding for the shared_contents_item_layout_mobile layout. It exposes eight views as
 * public final fields and declares no bindable variables. A subclass passes the mapped views to
 * the constructor, which assigns each field once. The static inflate and bind overloads fill in
 * DataBindingUtil's default component where none is given and resolve the concrete class by layout
 * id.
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

public abstract class SharedContentsItemLayoutMobileBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is never reassigned, so callers can hold
   * onto it for the binding's lifetime.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardHolder;

  @NonNull
  public final android.widget.ImageView deleteImageView;

  @NonNull
  public final android.widget.ImageView itemIcon;

  /**
   * This is a CardView field; whether it is the root depends on the subclass's mapping.
   */
  @NonNull
  public final androidx.cardview.widget.CardView mainView;

  @NonNull
  public final net.telteria.doctorapp.utils.customViews.CustomTextView name;

  @NonNull
  public final android.widget.ImageView playIcon;

  @NonNull
  public final android.widget.ImageView playInner;

  @NonNull
  public final android.widget.ImageView playOuter;


  /**
   * The parameter order is the contract a subclass must follow when passing views out of its
   * bindings array.
   */
  protected SharedContentsItemLayoutMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cardHolder,
      android.widget.ImageView deleteImageView,
      android.widget.ImageView itemIcon,
      androidx.cardview.widget.CardView mainView,
      net.telteria.doctorapp.utils.customViews.CustomTextView name,
      android.widget.ImageView playIcon,
      android.widget.ImageView playInner,
      android.widget.ImageView playOuter) {
    // The superclass is initialised before the fields are assigned; the fields are final, so they
    // cannot change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.deleteImageView = deleteImageView;
    this.itemIcon = itemIcon;
    this.mainView = mainView;
    this.name = name;
    this.playIcon = playIcon;
    this.playInner = playInner;
    this.playOuter = playOuter;
  }

  @NonNull
  public static SharedContentsItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharedContentsItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here chooses the concrete binding class.
    return ViewDataBinding.<SharedContentsItemLayoutMobileBinding>inflateInternal(inflater, R.layout.shared_contents_item_layout_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static SharedContentsItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharedContentsItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<SharedContentsItemLayoutMobileBinding>inflateInternal(inflater, R.layout.shared_contents_item_layout_mobile, null, false, component);
  }

  @NonNull
  public static SharedContentsItemLayoutMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharedContentsItemLayoutMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from shared_contents_item_layout_mobile.
    return (SharedContentsItemLayoutMobileBinding)bind(component, view, R.layout.shared_contents_item_layout_mobile);
  }
}
