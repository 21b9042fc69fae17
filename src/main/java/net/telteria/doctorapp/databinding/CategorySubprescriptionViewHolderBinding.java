/*
 * Holds the three named views and six bindable variables of the
 * category_subprescription_view_holder layout for a prescription-details list item. The inflate
 * and bind methods pass that layout id to ViewDataBinding, which returns the binding object for
 * it. The views are fixed in the constructor. The variables start null and change only through the
 * abstract setters, which a concrete subclass implements. Each getter returns the last value its
 * setter stored.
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

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType;

public abstract class CategorySubprescriptionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final CustomTextView albumTitle;

  /**
   * Although named like an image view, this field is a CustomTextView.
   */
  @NonNull
  public final CustomTextView circleImageView;

  /**
   * The bindable variables are protected so that subclass setters can store into them, and each is
   * null until set.
   */
  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected Integer mPoistion;

  @Bindable
  protected PrescriptionDetailsViewType mViewType;

  @Bindable
  protected PatientPrescriptionDetailsView.ClickEvent mClickListener;

  @Bindable
  protected ContentResult mSelectedObject;

  /**
   * Being a Boolean, this can be null, which callers of getIsRead see as distinct from false.
   */
  @Bindable
  protected Boolean mIsRead;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected CategorySubprescriptionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView albumImage, CustomTextView albumTitle,
      CustomTextView circleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.albumTitle = albumTitle;
    this.circleImageView = circleImageView;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  /**
   * Returns the stored value, which is null until setAppLanguage is called.
   */
  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setPoistion(@Nullable Integer poistion);

  @Nullable
  public Integer getPoistion() {
    return mPoistion;
  }

  public abstract void setViewType(@Nullable PrescriptionDetailsViewType viewType);

  @Nullable
  public PrescriptionDetailsViewType getViewType() {
    return mViewType;
  }

  public abstract void setClickListener(@Nullable PatientPrescriptionDetailsView.ClickEvent clickListener);

  @Nullable
  public PatientPrescriptionDetailsView.ClickEvent getClickListener() {
    return mClickListener;
  }

  public abstract void setSelectedObject(@Nullable ContentResult selectedObject);

  @Nullable
  public ContentResult getSelectedObject() {
    return mSelectedObject;
  }

  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    return mIsRead;
  }

  /**
   * Uses the default component. Root gives layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static CategorySubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CategorySubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates category_subprescription_view_holder, passing the component on untyped.
    return ViewDataBinding.<CategorySubprescriptionViewHolderBinding>inflateInternal(inflater, R.layout.category_subprescription_view_holder, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static CategorySubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CategorySubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategorySubprescriptionViewHolderBinding>inflateInternal(inflater, R.layout.category_subprescription_view_holder, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component instead of inflating a new
   * one.
   */
  @NonNull
  public static CategorySubprescriptionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static CategorySubprescriptionViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind finds the binding by
    // the layout id.
    return (CategorySubprescriptionViewHolderBinding)bind(component, view, R.layout.category_subprescription_view_holder);
  }
}
