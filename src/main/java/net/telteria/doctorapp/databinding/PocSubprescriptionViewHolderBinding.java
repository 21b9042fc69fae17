/*
 * Declares the data-binding contract for the poc_subprescription_view_holder layout: four views
 * and six bindable variables that a holder sets before the layout is redrawn. The setters are
 * abstract, and the getters return whatever the implementing class last stored. The static inflate
 * and bind methods hand the work to ViewDataBinding and DataBindingUtil. That machinery picks the
 * concrete class for this layout, which is why the result is cast back to this type.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import telteria.apps.services.repository.pharma.model.response.AttachmentContent;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType;

/**
 * Abstract, so callers never construct it; they get an instance from inflate or bind.
 */
public abstract class PocSubprescriptionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardHolder;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final CustomTextView name;

  /**
   * The m-prefixed variables are protected so the generated subclass can read them when it
   * evaluates the layout's expressions.
   */
  @Bindable
  protected AttachmentContent mContent;

  @Bindable
  protected PrescriptionDetailsViewType mViewType;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected PatientPrescriptionDetailsView.ClickEvent mClickHandler;

  @Bindable
  protected Boolean mIsRead;

  /**
   * Spelled mPostion, matching the setPostion and getPostion accessors; renaming one side alone
   * breaks the pairing the binding machinery relies on.
   */
  @Bindable
  protected Integer mPostion;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * through to ViewDataBinding.
   */
  protected PocSubprescriptionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardHolder, ImageView itemIcon, CardView mainView,
      CustomTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.itemIcon = itemIcon;
    this.mainView = mainView;
    this.name = name;
  }

  /**
   * The subclass decides which setters mark the binding dirty and trigger a rebind.
   */
  public abstract void setContent(@Nullable AttachmentContent content);

  public abstract void setViewType(@Nullable PrescriptionDetailsViewType viewType);

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  public abstract void setClickHandler(@Nullable PatientPrescriptionDetailsView.ClickEvent clickHandler);

  public abstract void setIsRead(@Nullable Boolean isRead);

  public abstract void setPostion(@Nullable Integer postion);

  @Nullable
  public AttachmentContent getContent() {
    return mContent;
  }

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  @Nullable
  public Integer getPostion() {
    return mPostion;
  }

  @Nullable
  public Boolean getIsRead() {
    return mIsRead;
  }

  @Nullable
  public PrescriptionDetailsViewType getViewType() {
    return mViewType;
  }

  @Nullable
  public PatientPrescriptionDetailsView.ClickEvent getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static PocSubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PocSubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PocSubprescriptionViewHolderBinding>inflateInternal(inflater, R.layout.poc_subprescription_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PocSubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PocSubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PocSubprescriptionViewHolderBinding>inflateInternal(inflater, R.layout.poc_subprescription_view_holder, null, false, component);
  }

  @NonNull
  public static PocSubprescriptionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PocSubprescriptionViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the view's layout, and the cast assumes that
    // view was inflated from poc_subprescription_view_holder.
    return (PocSubprescriptionViewHolderBinding)bind(component, view, R.layout.poc_subprescription_view_holder);
  }
}
