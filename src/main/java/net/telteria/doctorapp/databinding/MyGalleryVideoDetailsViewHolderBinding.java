/*
 * Data-binding holder for the my_gallery_video_details_view_holder layout. It carries seventeen
 * final references to the layout's views and eight bindable variables: a ContentVideo, a list of
 * them, a holder type, an AppLanguage, a position and three callback objects. The variables are
 * written only through abstract setters, so a concrete subclass decides how a new value reaches
 * the views. The getters here just return the stored fields. Instances come from the inflate
 * overloads or bind, each of which passes the layout id and a binding component to the
 * ViewDataBinding base class and casts the result.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.myGalleryView.viewUtils.GalleryInterface;
import net.telteria.doctorapp.views.myGalleryView.viewUtils.OnVideoClick;
import net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderClick;
import net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderType;

public abstract class MyGalleryVideoDetailsViewHolderBinding extends ViewDataBinding {
  /**
   * Each bindable variable is null until its setter runs, and the matching getter returns it
   * unchanged, so readers must handle null.
   */
  @Bindable
  protected ContentVideo mCategoryContent;

  @Bindable
  protected VideoViewHolderType mVideoViewHolderType;

  @Bindable
  protected ArrayList<ContentVideo> mListOfDAta;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected OnVideoClick mOnVideoClick;

  /**
   * A boxed Integer, so an unset position reads back as null rather than 0, and unboxing it
   * without a check throws a NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected GalleryInterface mGalleryInterface;

  @Bindable
  protected VideoViewHolderClick mClickHandler;

  public final ImageView bottomView;

  public final FrameLayout close;

  public final ImageView imageView3;

  public final AVLoadingIndicatorView imageView4;

  public final LinearLayout linearLayout;

  /**
   * pictureHolder, playVideo and videoThumbnail are Carbon ImageViews, written fully qualified
   * because the bare name ImageView refers to android.widget's here.
   */
  public final carbon.widget.ImageView pictureHolder;

  public final carbon.widget.ImageView playVideo;

  public final CircleProgress progressCountdown;

  public final ImageView share;

  public final FrameLayout timeLeft;

  public final CustomTextView timeLeftText;

  public final CustomTextView videoDescription;

  public final CustomTextView videoDuration;

  /**
   * RelativeLayout and LinearLayout in this class are Carbon's widgets, as the imports show.
   */
  public final RelativeLayout videoPlayingLayout;

  public final carbon.widget.ImageView videoThumbnail;

  public final CustomTextView videoTimeAgo;

  public final CustomTextView videoTitle;

  protected MyGalleryVideoDetailsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomView, FrameLayout close, ImageView imageView3,
      AVLoadingIndicatorView imageView4, LinearLayout linearLayout,
      carbon.widget.ImageView pictureHolder, carbon.widget.ImageView playVideo,
      CircleProgress progressCountdown, ImageView share, FrameLayout timeLeft,
      CustomTextView timeLeftText, CustomTextView videoDescription, CustomTextView videoDuration,
      RelativeLayout videoPlayingLayout, carbon.widget.ImageView videoThumbnail,
      CustomTextView videoTimeAgo, CustomTextView videoTitle) {
    // The component, root and local field count go to the ViewDataBinding base unchanged, and each
    // view argument is stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.close = close;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.pictureHolder = pictureHolder;
    this.playVideo = playVideo;
    this.progressCountdown = progressCountdown;
    this.share = share;
    this.timeLeft = timeLeft;
    this.timeLeftText = timeLeftText;
    this.videoDescription = videoDescription;
    this.videoDuration = videoDuration;
    this.videoPlayingLayout = videoPlayingLayout;
    this.videoThumbnail = videoThumbnail;
    this.videoTimeAgo = videoTimeAgo;
    this.videoTitle = videoTitle;
  }

  /**
   * Abstract, so storing a value and pushing it to the views is left to the concrete subclass.
   * Assigning the protected field directly would skip whatever that setter does.
   */
  public abstract void setCategoryContent(@Nullable ContentVideo categoryContent);

  @Nullable
  public ContentVideo getCategoryContent() {
    return mCategoryContent;
  }

  public abstract void setVideoViewHolderType(@Nullable VideoViewHolderType videoViewHolderType);

  @Nullable
  public VideoViewHolderType getVideoViewHolderType() {
    return mVideoViewHolderType;
  }

  public abstract void setListOfDAta(@Nullable ArrayList<ContentVideo> listOfDAta);

  @Nullable
  public ArrayList<ContentVideo> getListOfDAta() {
    return mListOfDAta;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setOnVideoClick(@Nullable OnVideoClick onVideoClick);

  @Nullable
  public OnVideoClick getOnVideoClick() {
    return mOnVideoClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setGalleryInterface(@Nullable GalleryInterface galleryInterface);

  @Nullable
  public GalleryInterface getGalleryInterface() {
    return mGalleryInterface;
  }

  public abstract void setClickHandler(@Nullable VideoViewHolderClick clickHandler);

  @Nullable
  public VideoViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static MyGalleryVideoDetailsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGalleryVideoDetailsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns a ViewDataBinding. The cast holds only if
    // that layout yields this binding type, and otherwise throws ClassCastException.
    return (MyGalleryVideoDetailsViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_gallery_video_details_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MyGalleryVideoDetailsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGalleryVideoDetailsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parented overload, with a null parent and attaching off.
    return (MyGalleryVideoDetailsViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_gallery_video_details_view_holder, null, false, component);
  }

  public static MyGalleryVideoDetailsViewHolderBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyGalleryVideoDetailsViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with component, view and layout id, then casts the
    // result to this type.
    return (MyGalleryVideoDetailsViewHolderBinding)bind(component, view, R.layout.my_gallery_video_details_view_holder);
  }
}
