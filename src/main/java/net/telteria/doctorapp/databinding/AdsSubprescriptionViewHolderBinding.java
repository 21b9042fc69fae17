/*
 * Declares the data-binding contract for the ads_subprescription_view_holder layout. It exposes
 * the eleven views that carry ids, six bindable variables describing one ad video item, and
 * factory methods that inflate or bind the layout. The variable setters are abstract, so a
 * subclass decides which changes mark views for redraw, while the getters here return the stored
 * fields. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import telteria.apps.services.repository.pharma.model.response.NewAds;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType;

/**
 * Abstract, so callers get the concrete binding that the data-binding framework creates through
 * the inflate and bind factories below.
 */
public abstract class AdsSubprescriptionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addToCart;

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
  public final ConstraintLayout shareParent;

  @NonNull
  public final CustomTextView videoDuration;

  @NonNull
  public final ConstraintLayout videoPlayingLayout;

  @NonNull
  public final carbon.widget.ImageView videoThumbnail;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * Bindable variables are protected so the implementing subclass can read them while computing
   * bindings; each stays null until its setter runs.
   */
  @Bindable
  protected NewAds mVideo;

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
   * Called only by a subclass, with the views already located in the inflated tree.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected AdsSubprescriptionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView addToCart, CustomTextView circleImageView,
      ImageView imageView3, AVLoadingIndicatorView imageView4, ImageView imageView5,
      ImageView playVideo, ConstraintLayout shareParent, CustomTextView videoDuration,
      ConstraintLayout videoPlayingLayout, carbon.widget.ImageView videoThumbnail,
      CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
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
   * Abstract, so whether storing a value also schedules a rebind is left to the subclass; the
   * getter below only returns the field.
   */
  public abstract void setVideo(@Nullable NewAds video);

  @Nullable
  public NewAds getVideo() {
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

  public abstract void setClickHandler(@Nullable PatientPrescriptionDetailsView.ClickEvent clickHandler);

  @Nullable
  public PatientPrescriptionDetailsView.ClickEvent getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default, so binding adapters
   * supplied through that component apply here too.
   */
  @NonNull
  public static AdsSubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsSubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default component as the single-argument form, but lets the caller choose the parent
    // and whether to attach to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsSubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root, adding the view
    // to parent only when attachToParent is true.
    return ViewDataBinding.<AdsSubprescriptionViewHolderBinding>inflateInternal(inflater, R.layout.ads_subprescription_view_holder, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AdsSubprescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<AdsSubprescriptionViewHolderBinding>inflateInternal(inflater, R.layout.ads_subprescription_view_holder, null, false, component);
  }

  @NonNull
  public static AdsSubprescriptionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsSubprescriptionViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for the given layout id, and the cast relies
    // on view being the root of ads_subprescription_view_holder.
    return (AdsSubprescriptionViewHolderBinding)bind(component, view, R.layout.ads_subprescription_view_holder);
  }
}
