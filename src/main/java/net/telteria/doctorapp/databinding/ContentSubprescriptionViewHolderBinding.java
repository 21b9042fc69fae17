/*
 * Declares the typed handle for the subprescription video item layout: twelve view references
 * fixed at construction and six bindable variables that the layout's expressions read. Each getter
 * returns the protected field as last stored, while the matching setter is abstract, so the
 * subclass decides whether a change schedules a rebind. The static inflate and bind methods route,
 * with the default binding component unless one is given, into ViewDataBinding, which builds the
 * concrete binding for R.layout.content_subprescription_view_holder.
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

import com.wang.avi.AVLoadingIndicatorView;

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType;

public abstract class ContentSubprescriptionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addToCart;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final CustomTextView circleImageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AVLoadingIndicatorView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shareParent;

  @NonNull
  public final CustomTextView videoDuration;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout videoPlayingLayout;

  @NonNull
  public final carbon.widget.ImageView videoThumbnail;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * The bindable fields are written only through the abstract setters, so a getter returns null
   * until its variable has been set, or after it has been set to null.
   */
  @Bindable
  protected ContentVideo mVideo;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PrescriptionDetailsViewType mViewType;

  @Bindable
  protected Boolean mIsRead;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected PatientPrescriptionDetailsView.ClickEvent mClickHandler;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must already be the
   * instances found in the inflated layout, because the final fields can't be reassigned later.
   */
  protected ContentSubprescriptionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView addToCart, ImageView checked,
      CustomTextView circleImageView, ImageView imageView3, AVLoadingIndicatorView imageView4,
      ImageView imageView5, ImageView playVideo,
      androidx.constraintlayout.widget.ConstraintLayout shareParent, CustomTextView videoDuration,
      androidx.constraintlayout.widget.ConstraintLayout videoPlayingLayout,
      carbon.widget.ImageView videoThumbnail, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.checked = checked;
    this.circleImageView = circleImageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.playVideo = playVideo;
    this.shareParent = shareParent;
    this.videoDuration = videoDuration;
    this.videoPlayingLayout = videoPlayingLayout;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  /**
   * Implementations store the value in mVideo. Whether storing it also marks the binding for a
   * rebind is left to the subclass.
   */
  public abstract void setVideo(@Nullable ContentVideo video);

  @Nullable
  public ContentVideo getVideo() {
    return mVideo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewType(@Nullable PrescriptionDetailsViewType viewType);

  @Nullable
  public PrescriptionDetailsViewType getViewType() {
    return mViewType;
  }

  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    return mIsRead;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(
      @Nullable PatientPrescriptionDetailsView.ClickEvent clickHandler);

  @Nullable
  public PatientPrescriptionDetailsView.ClickEvent getClickHandler() {
    return mClickHandler;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view. The default binding component is used.
   */
  @NonNull
  public static ContentSubprescriptionViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the same as the three-argument form but takes an explicit binding component, which may
   * be null. Every inflate overload ends in inflateInternal with the same layout resource.
   */
  @Deprecated
  public static ContentSubprescriptionViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ContentSubprescriptionViewHolderBinding>inflateInternal(inflater, R.layout.content_subprescription_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ContentSubprescriptionViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSubprescriptionViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentSubprescriptionViewHolderBinding>inflateInternal(inflater, R.layout.content_subprescription_view_holder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from content_subprescription_view_holder, using the
   * default binding component.
   */
  public static ContentSubprescriptionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSubprescriptionViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is a
    // ContentSubprescriptionViewHolderBinding.
    return (ContentSubprescriptionViewHolderBinding)bind(component, view, R.layout.content_subprescription_view_holder);
  }
}
