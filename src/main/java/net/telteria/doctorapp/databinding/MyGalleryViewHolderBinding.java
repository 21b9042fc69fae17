/*
 * Declares the view fields and bindable variables of a gallery item row that has title, duration,
 * thumbnail, play, checked, open-file and add-to-cart views. The setters are abstract, and the
 * getters return the protected m-fields, which only a subclass can assign. The static inflate and
 * bind methods create the row from my_gallery_view_holder, or attach to an already inflated one,
 * through the data-binding library, using either the default binding component or one passed in.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.wang.avi.AVLoadingIndicatorView;

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;
import net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick;

/**
 * Contains no binding logic itself; view updates and listener wiring are left to a subclass that
 * implements the abstract setters.
 */
public abstract class MyGalleryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addToCart;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AVLoadingIndicatorView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final ImageView openFile;

  @NonNull
  public final carbon.widget.ImageView playVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shareParent;

  @NonNull
  public final CustomTextView videoDuration;

  @NonNull
  public final ConstraintLayout videoPlayingLayout;

  @NonNull
  public final carbon.widget.ImageView videoThumbnail;

  @NonNull
  public final CustomTextView videoTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Bindable variables. Each getter returns its field as last stored, which is null until a
   * subclass assigns it.
   */
  @Bindable
  protected ContentVideo mCategoryContent;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected OnVideoClick mGalleryInterface;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  @Bindable
  protected Boolean mIsNeedAddToCart;

  @Bindable
  protected MyGalleryViewHolderClick mClickHandler;

  /**
   * Fields are assigned in parameter order, so callers must pass views in exactly this sequence.
   * Several parameters share a type, such as ImageView or CustomTextView, so swapping two of them
   * compiles but binds the wrong view.
   */
  protected MyGalleryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addToCart, ImageView checked,
      ConstraintLayout constraintLayout2, ImageView imageView3, AVLoadingIndicatorView imageView4,
      AppCompatImageView imageView5, ImageView openFile, carbon.widget.ImageView playVideo,
      androidx.constraintlayout.widget.ConstraintLayout shareParent, CustomTextView videoDuration,
      ConstraintLayout videoPlayingLayout, carbon.widget.ImageView videoThumbnail,
      CustomTextView videoTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.checked = checked;
    this.constraintLayout2 = constraintLayout2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.openFile = openFile;
    this.playVideo = playVideo;
    this.shareParent = shareParent;
    this.videoDuration = videoDuration;
    this.videoPlayingLayout = videoPlayingLayout;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setCategoryContent(@Nullable ContentVideo categoryContent);

  @Nullable
  public ContentVideo getCategoryContent() {
    return mCategoryContent;
  }

  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setGalleryInterface(@Nullable OnVideoClick galleryInterface);

  @Nullable
  public OnVideoClick getGalleryInterface() {
    return mGalleryInterface;
  }

  public abstract void setAddStatisticsInterface(
      @Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  public abstract void setIsNeedAddToCart(@Nullable Boolean isNeedAddToCart);

  @Nullable
  public Boolean getIsNeedAddToCart() {
    return mIsNeedAddToCart;
  }

  public abstract void setClickHandler(@Nullable MyGalleryViewHolderClick clickHandler);

  @Nullable
  public MyGalleryViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default component from DataBindingUtil and hands off to the overload that takes an
   * explicit component.
   */
  @NonNull
  public static MyGalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component. Every inflate overload ends in
   * inflateInternal with the same layout resource.
   */
  @NonNull
  @Deprecated
  public static MyGalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyGalleryViewHolderBinding>inflateInternal(inflater, R.layout.my_gallery_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static MyGalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyGalleryViewHolderBinding>inflateInternal(inflater, R.layout.my_gallery_view_holder, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from my_gallery_view_holder, using the default
   * component.
   */
  @NonNull
  public static MyGalleryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGalleryViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind call is cast to this type for the my_gallery_view_holder
    // layout.
    return (MyGalleryViewHolderBinding)bind(component, view, R.layout.my_gallery_view_holder);
  }
}
