/*
 * Declares the data-binding contract for one row of the popup's video list: the row's views as
 * public final fields, plus five bindable variables covering video, popup interface, position,
 * click handler and app language. Each getter returns its protected m-field. The setters are
 * abstract, so a concrete subclass decides what each assignment does to the views. All static
 * inflate and bind methods go through ViewDataBinding with the content_popup_view_holder layout,
 * which returns the concrete binding for that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.popup.ContentPopup;
import net.telteria.doctorapp.views.education.popup.VideoClickHandler;

public abstract class ContentPopupViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addToCart;

  @NonNull
  public final ImageView checked;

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
   * Only subclass setters write these fields; being protected lets the subclass read them while
   * binding and when a click arrives.
   */
  @Bindable
  protected ContentVideo mVideo;

  @Bindable
  protected ContentPopup.PopupInterface mPopupInterface;

  /**
   * Boxed Integer, so it stays null until a position is set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected VideoClickHandler mClickHandler;

  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * The views arrive already located; _localFieldCount is handed to ViewDataBinding to size its
   * table of observed fields.
   */
  protected ContentPopupViewHolderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomTextView addToCart, @NonNull ImageView checked,
      @NonNull ImageView imageView3, @NonNull AVLoadingIndicatorView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView playVideo,
      @NonNull ConstraintLayout shareParent, @NonNull CustomTextView videoDuration,
      @NonNull ConstraintLayout videoPlayingLayout,
      @NonNull carbon.widget.ImageView videoThumbnail, @NonNull CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.checked = checked;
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
   * Each abstract setter pairs with a concrete getter that returns only what that setter stored,
   * so a getter shows nothing the subclass did not assign.
   */
  public abstract void setVideo(@Nullable ContentVideo video);

  @Nullable
  public ContentVideo getVideo() {
    return mVideo;
  }

  public abstract void setPopupInterface(
      @Nullable ContentPopup.PopupInterface popupInterface);

  @Nullable
  public ContentPopup.PopupInterface getPopupInterface() {
    return mPopupInterface;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickHandler(@Nullable VideoClickHandler clickHandler);

  @Nullable
  public VideoClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  @NonNull
  public static ContentPopupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPopupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which row layout is inflated; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.<ContentPopupViewHolderBinding>inflateInternal(inflater, R.layout.content_popup_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPopupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPopupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ContentPopupViewHolderBinding>inflateInternal(inflater, R.layout.content_popup_view_holder, null, false, component);
  }

  public static ContentPopupViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPopupViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding for the given
    // layout.
    return (ContentPopupViewHolderBinding)bind(component, view, R.layout.content_popup_view_holder);
  }
}
