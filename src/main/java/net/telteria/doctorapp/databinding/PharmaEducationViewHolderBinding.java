/*
 * Declares the data-binding class for pharma_education_view_holder. It has five view fields and
 * six @Bindable variables that layout expressions can read: advertiser, brand, a show-brand flag,
 * app language, click handler and position. The setters are abstract, so a concrete subclass
 * stores each value and refreshes the views, while the getters here just return the stored fields.
 * Instances come from the inflate or bind factories, which pass the layout id and a binding
 * component to ViewDataBinding. Callers set the variables once the binding exists.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser;
import telteria.apps.services.repository.prescriptions.response.pharma.Brand;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.PharmaEducationViewHolderClick;

public abstract class PharmaEducationViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView openVideo;

  @NonNull
  public final CustomTextView videoTitle;

  @Bindable
  protected Advertiser mAdvertiser;

  @Bindable
  protected Brand mBrand;

  /**
   * Boxed Boolean, so it can be null as well as true or false, and anything reading it must allow
   * for null.
   */
  @Bindable
  protected Boolean mShowBrand;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected PharmaEducationViewHolderClick mClickHandler;

  /**
   * Boxed Integer, which lets position be null; unboxing it without a check would throw
   * NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The views arrive already resolved, and _localFieldCount is handed to ViewDataBinding to size
   * its tracking of observable local fields.
   */
  protected PharmaEducationViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImageView, AppCompatImageView brandImage, View divider,
      CustomTextView openVideo, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.brandImage = brandImage;
    this.divider = divider;
    this.openVideo = openVideo;
    this.videoTitle = videoTitle;
  }

  public abstract void setAdvertiser(@Nullable Advertiser advertiser);

  @Nullable
  public Advertiser getAdvertiser() {
    return mAdvertiser;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  public abstract void setShowBrand(@Nullable Boolean showBrand);

  @Nullable
  public Boolean getShowBrand() {
    return mShowBrand;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(@Nullable PharmaEducationViewHolderClick clickHandler);

  @Nullable
  public PharmaEducationViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static PharmaEducationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which may be null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmaEducationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id, and the type argument
    // fixes the binding type returned.
    return ViewDataBinding.<PharmaEducationViewHolderBinding>inflateInternal(inflater, R.layout.pharma_education_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PharmaEducationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmaEducationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, like the other overload without a parent.
    return ViewDataBinding.<PharmaEducationViewHolderBinding>inflateInternal(inflater, R.layout.pharma_education_view_holder, null, false, component);
  }

  @NonNull
  public static PharmaEducationViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmaEducationViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the returned
    // ViewDataBinding to this type.
    return (PharmaEducationViewHolderBinding)bind(component, view, R.layout.pharma_education_view_holder);
  }
}
