/*
 * Abstract data-binding base for the prescription_view_holder layout. It holds five child views
 * fixed at construction and four bindable variables: a language, a position, a click handler and a
 * PrescribedAlbum. Getters return the protected fields, which stay null until assigned; the
 * setters are abstract, so a concrete subclass decides how values reach the views. Every inflate
 * and bind overload passes either DataBindingUtil's default component or an explicit one into
 * ViewDataBinding's static inflateInternal or bind, keyed by R.layout.prescription_view_holder.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import telteria.apps.services.repository.patientManagement.response.PrescribedAlbum;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.cart.filterPresciptions.SelectedAlbumsInterface;

public abstract class PrescriptionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final carbon.widget.ImageView pharmaImage;

  @NonNull
  public final CustomTextView videoTitle;

  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * A boxed Integer, so getPosition can return null and callers unboxing it must check first.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SelectedAlbumsInterface mClickHandler;

  @Bindable
  protected PrescribedAlbum mContentResult;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The five view
   * arguments are stored as public final fields.
   */
  protected PrescriptionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuide, ConstraintLayout constraintLayout, ImageView imageView,
      carbon.widget.ImageView pharmaImage, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.pharmaImage = pharmaImage;
    this.videoTitle = videoTitle;
  }

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public SelectedAlbumsInterface getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable SelectedAlbumsInterface clickHandler);

  @Nullable
  public PrescribedAlbum getContentResult() {
    return mContentResult;
  }

  public abstract void setContentResult(@Nullable PrescribedAlbum contentResult);

  @NonNull
  public static PrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID, parent and attach flag are passed through as given, together with the
    // component.
    return ViewDataBinding.<PrescriptionViewHolderBinding>inflateInternal(inflater, R.layout.prescription_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload above, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false attach, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<PrescriptionViewHolderBinding>inflateInternal(inflater, R.layout.prescription_view_holder, null, false, component);
  }

  @NonNull
  public static PrescriptionViewHolderBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for R.layout.prescription_view_holder.
    // The cast narrows it to this class.
    return (PrescriptionViewHolderBinding)bind(component, view, R.layout.prescription_view_holder);
  }
}
