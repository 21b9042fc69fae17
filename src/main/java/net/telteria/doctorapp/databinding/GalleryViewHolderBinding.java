/*
 * Declares the abstract binding for the gallery_view_holder layout. It holds five view references
 * fixed at construction and four bindable variables: position, view type, media content and click
 * listener. The setters are abstract so a subclass can record what changed and request a rebind,
 * while the getters here only read the protected fields. The static inflate and bind methods go
 * through ViewDataBinding.inflateInternal or bind with the default binding component, so callers
 * get an instance without naming the subclass.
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

import carbon.widget.ConstraintLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.galleryOrFlash.GalleryViewType;
import net.telteria.doctorapp.views.galleryOrFlash.MediaContent;
import net.telteria.doctorapp.views.galleryOrFlash.SelectedVideoInterface;

public abstract class GalleryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView videoDuration;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * The bindable variables are protected so subclass setters can write them directly before
   * flagging a rebind. All four stay null until they are set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected GalleryViewType mViewType;

  @Bindable
  protected MediaContent mMediaContent;

  @Bindable
  protected SelectedVideoInterface mClickListener;

  /**
   * Receives views already resolved from the inflated layout and stores them as final fields. The
   * three leading arguments go to ViewDataBinding unchanged.
   */
  protected GalleryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageThumbnail, ImageView imageView,
      CustomTextView videoDuration, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageThumbnail = imageThumbnail;
    this.imageView = imageView;
    this.videoDuration = videoDuration;
    this.videoTitle = videoTitle;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewType(@Nullable GalleryViewType viewType);

  @Nullable
  public GalleryViewType getViewType() {
    return mViewType;
  }

  public abstract void setMediaContent(@Nullable MediaContent mediaContent);

  @Nullable
  public MediaContent getMediaContent() {
    return mMediaContent;
  }

  public abstract void setClickListener(@Nullable SelectedVideoInterface clickListener);

  @Nullable
  public SelectedVideoInterface getClickListener() {
    return mClickListener;
  }

  /**
   * Passing DataBindingUtil.getDefaultComponent() spares callers from supplying a binding
   * component. attachToRoot behaves as it does in LayoutInflater.inflate.
   */
  @NonNull
  public static GalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryViewHolderBinding>inflateInternal(inflater, R.layout.gallery_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static GalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryViewHolderBinding>inflateInternal(inflater, R.layout.gallery_view_holder, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast in the component overload assumes the
   * view came from gallery_view_holder.
   */
  public static GalleryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryViewHolderBinding)bind(component, view, R.layout.gallery_view_holder);
  }
}
