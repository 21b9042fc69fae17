/*
 * Declares the data-binding base class for the video_view_holder layout: ten final references to
 * that layout's views plus seven bindable variables for the item being shown and its handlers.
 * Each variable has an abstract setter, left to a concrete subclass, and a getter that only
 * returns the protected field. The static inflate and bind methods all pass the layout id to
 * ViewDataBinding and cast the result to this type. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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

import carbon.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import telteria.apps.services.repository.pharma.model.response.NewAds;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClickNew;
import net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.VideoViewHolderClick;

public abstract class VideoViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AVLoadingIndicatorView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final carbon.widget.ImageView playVideo;

  @NonNull
  public final CustomTextView videoDuration;

  @NonNull
  public final carbon.widget.ConstraintLayout videoPlayingLayout;

  @NonNull
  public final carbon.widget.ImageView videoThumbnail;

  @NonNull
  public final CustomTextView videoTimeAgo;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * The bindable fields are not assigned anywhere in this class; only subclass setters write them,
   * so each getter returns null until its setter has been called.
   */
  @Bindable
  protected OnVideoClickNew mOnVideoClick;

  @Bindable
  protected NewAds mVideo;

  /**
   * Boxed Integer rather than int, so an unset position reads as null, not 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ArrayList<NewAds> mListOfDAta;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected VideoViewHolderClick mClickHandler;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the
   * remaining arguments are stored as the view fields in order.
   */
  protected VideoViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, AVLoadingIndicatorView imageView4, LinearLayout linearLayout,
      ConstraintLayout parentView, carbon.widget.ImageView playVideo,
      CustomTextView videoDuration, carbon.widget.ConstraintLayout videoPlayingLayout,
      carbon.widget.ImageView videoThumbnail, CustomTextView videoTimeAgo,
      CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.parentView = parentView;
    this.playVideo = playVideo;
    this.videoDuration = videoDuration;
    this.videoPlayingLayout = videoPlayingLayout;
    this.videoThumbnail = videoThumbnail;
    this.videoTimeAgo = videoTimeAgo;
    this.videoTitle = videoTitle;
  }

  /**
   * Abstract, so storing the value and any rebinding it triggers belong to the concrete subclass;
   * getOnVideoClick only reads what that setter stored.
   */
  public abstract void setOnVideoClick(@Nullable OnVideoClickNew onVideoClick);

  @Nullable
  public OnVideoClickNew getOnVideoClick() {
    return mOnVideoClick;
  }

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

  public abstract void setListOfDAta(@Nullable ArrayList<NewAds> listOfDAta);

  @Nullable
  public ArrayList<NewAds> getListOfDAta() {
    return mListOfDAta;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(@Nullable VideoViewHolderClick clickHandler);

  @Nullable
  public VideoViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  public abstract void setAddStatisticsInterface(
      @Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  @NonNull
  public static VideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the process-wide default component, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding built for it; the explicit type argument types the result as this class.
    return ViewDataBinding.<VideoViewHolderBinding>inflateInternal(inflater, R.layout.video_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static VideoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no root and no attaching, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<VideoViewHolderBinding>inflateInternal(inflater, R.layout.video_view_holder, null, false, component);
  }

  @NonNull
  public static VideoViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_view_holder layout; the binding ViewDataBinding creates
    // for that layout is cast to this abstract type.
    return (VideoViewHolderBinding)bind(component, view, R.layout.video_view_holder);
  }
}
