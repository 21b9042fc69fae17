package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import telteria.apps.services.repository.prescriptions.response.pharma.Brand;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.pharmaTab.viewUtils.BrandViewHolderClick;

/**
 * Binding for brand_view_holder. It exposes four views and three variables, and the variable
 * setters are left to the concrete subclass.
 */
public abstract class BrandViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView pharmaImage;

  @NonNull
  public final CustomTextView pharmaTitle;

  /**
   * The three variables are written only by the subclass setters. Each getter returns null until
   * its setter is called.
   */
  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected BrandViewHolderClick mClickHandler;

  @Bindable
  protected Brand mBrand;

  /**
   * _localFieldCount is the number of observed fields. BrandViewHolderBindingImpl passes 0.
   */
  protected BrandViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View gradientView, ImageView pharmaImage,
      CustomTextView pharmaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.gradientView = gradientView;
    this.pharmaImage = pharmaImage;
    this.pharmaTitle = pharmaTitle;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(@Nullable BrandViewHolderClick clickHandler);

  @Nullable
  public BrandViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static BrandViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overloads that take an explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandViewHolderBinding>inflateInternal(inflater, R.layout.brand_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static BrandViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is never attached.
    return ViewDataBinding.<BrandViewHolderBinding>inflateInternal(inflater, R.layout.brand_view_holder, null, false, component);
  }

  @NonNull
  public static BrandViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a brand_view_holder layout for this cast to hold.
    return (BrandViewHolderBinding)bind(component, view, R.layout.brand_view_holder);
  }
}
