/*
 * Declares the data-binding contract for the pharma_view_holder2 layout: eight view references
 * plus three bindable variables, a PharmaResponseBody item, an AppLanguage and a
 * PharmaViewHolderClick2 handler. The getters read the protected fields directly, while the
 * setters are abstract so the generated subclass can record what changed and schedule a rebind.
 * The static inflate and bind overloads either inflate the layout or bind an already inflated view
 * through ViewDataBinding, and the overloads without a component supply DataBindingUtil's default
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.HorizontalScrollView;
import carbon.widget.ImageView;

import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.pharma.viewUtils.PharmaViewHolderClick2;

public abstract class PharmaViewHolder2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandDetails;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final HorizontalScrollView parentLayout;

  @NonNull
  public final ConstraintLayout pharmaDetails;

  @NonNull
  public final ImageView pharmaIcon;

  @NonNull
  public final CustomTextView pharmaName;

  @NonNull
  public final CustomTextView pharmaTitle;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Written only by the subclass setters; the getters below return whatever was last set,
   * including null.
   */
  @Bindable
  protected PharmaResponseBody mPharmaObject;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected PharmaViewHolderClick2 mClickHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * view arguments arrive already resolved by the subclass.
   */
  protected PharmaViewHolder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandDetails, ImageView brandIcon, HorizontalScrollView parentLayout,
      ConstraintLayout pharmaDetails, ImageView pharmaIcon, CustomTextView pharmaName,
      CustomTextView pharmaTitle, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandDetails = brandDetails;
    this.brandIcon = brandIcon;
    this.parentLayout = parentLayout;
    this.pharmaDetails = pharmaDetails;
    this.pharmaIcon = pharmaIcon;
    this.pharmaName = pharmaName;
    this.pharmaTitle = pharmaTitle;
    this.videoList = videoList;
  }

  /**
   * The implementation stores the item and marks it dirty so the next binding pass redraws the
   * views that depend on it.
   */
  public abstract void setPharmaObject(@Nullable PharmaResponseBody pharmaObject);

  @Nullable
  public PharmaResponseBody getPharmaObject() {
    return mPharmaObject;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(@Nullable PharmaViewHolderClick2 clickHandler);

  @Nullable
  public PharmaViewHolderClick2 getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static PharmaViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmaViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pharma_view_holder2, attaches it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<PharmaViewHolder2Binding>inflateInternal(inflater, net.telteria.doctorapp.R.layout.pharma_view_holder2, root, attachToRoot, component);
  }

  @NonNull
  public static PharmaViewHolder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmaViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row's root has no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<PharmaViewHolder2Binding>inflateInternal(inflater, net.telteria.doctorapp.R.layout.pharma_view_holder2, null, false, component);
  }

  public static PharmaViewHolder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmaViewHolder2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pharma_view_holder2 layout.
    return (PharmaViewHolder2Binding)bind(component, view, net.telteria.doctorapp.R.layout.pharma_view_holder2);
  }
}
