/*
 * Gives typed access to the views of a video row and to six values it binds: row type, video,
 * click callback, position, language and click handler. Instances come from the inflate overloads,
 * which create the view tree for content_category_video_view_holder, or from bind on a view
 * already inflated from it. The view fields are final and set once in the constructor. The six
 * variables are written only through the abstract setters, which the subclass implements to
 * refresh the views, and they are read back through the getters.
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

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.CategoryContentClickInterface;
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.CategoryContentType;
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.ContentCategoryVideoViewHolderHandler;

public abstract class ContentCategoryVideoViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AVLoadingIndicatorView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final CustomTextView videoDescription;

  @NonNull
  public final CustomTextView videoDuration;

  @NonNull
  public final ConstraintLayout videoPlayingLayout;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final CustomTextView videoTimeAgo;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * The subclass shows the check control only when this equals VIDEO_WITH_SHARE; null and every
   * other type hide it.
   */
  @Bindable
  protected CategoryContentType mVideoViewHolderType;

  /**
   * Source of the row's texts, thumbnail and visibility states. When it is null the bound texts
   * become null, the play icon shows and the check icon falls back to unchecked.
   */
  @Bindable
  protected ContentVideo mVideo;

  /**
   * No view reads this; it is only passed to mClickHandler together with each click.
   */
  @Bindable
  protected CategoryContentClickInterface mOnVideoClick;

  /**
   * Read only when the check control is clicked, and then passed on to the handler.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Stored and returned by the getter, but no view reads it.
   */
  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * Receives both click events; while it is null, clicks do nothing.
   */
  @Bindable
  protected ContentCategoryVideoViewHolderHandler mClickHandler;

  /**
   * The subclass passes the views in the order of this parameter list. The field names follow the
   * layout ids as they stand, including imageView3 and imageView4.
   */
  protected ContentCategoryVideoViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, ImageView imageView3, AVLoadingIndicatorView imageView4,
      LinearLayout linearLayout, ImageView playVideo, CustomTextView videoDescription,
      CustomTextView videoDuration, ConstraintLayout videoPlayingLayout, ImageView videoThumbnail,
      CustomTextView videoTimeAgo, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.playVideo = playVideo;
    this.videoDescription = videoDescription;
    this.videoDuration = videoDuration;
    this.videoPlayingLayout = videoPlayingLayout;
    this.videoThumbnail = videoThumbnail;
    this.videoTimeAgo = videoTimeAgo;
    this.videoTitle = videoTitle;
  }

  public abstract void setVideoViewHolderType(@Nullable CategoryContentType videoViewHolderType);

  @Nullable
  public CategoryContentType getVideoViewHolderType() {
    return mVideoViewHolderType;
  }

  public abstract void setVideo(@Nullable ContentVideo video);

  @Nullable
  public ContentVideo getVideo() {
    return mVideo;
  }

  public abstract void setOnVideoClick(@Nullable CategoryContentClickInterface onVideoClick);

  @Nullable
  public CategoryContentClickInterface getOnVideoClick() {
    return mOnVideoClick;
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

  public abstract void setClickHandler(@Nullable ContentCategoryVideoViewHolderHandler clickHandler);

  @Nullable
  public ContentCategoryVideoViewHolderHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view itself.
   */
  @NonNull
  public static ContentCategoryVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCategoryVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCategoryVideoViewHolderBinding>inflateInternal(inflater, R.layout.content_category_video_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets parent layout parameters only once it is
   * added to a container.
   */
  @NonNull
  public static ContentCategoryVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCategoryVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCategoryVideoViewHolderBinding>inflateInternal(inflater, R.layout.content_category_video_view_holder, null, false, component);
  }

  /**
   * The view has to come from content_category_video_view_holder, because the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ContentCategoryVideoViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCategoryVideoViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentCategoryVideoViewHolderBinding)bind(component, view, R.layout.content_category_video_view_holder);
  }
}
