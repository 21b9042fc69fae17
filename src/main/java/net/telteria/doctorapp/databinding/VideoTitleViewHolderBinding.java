/*
 * Declares the data-binding class for the video_title_view_holder layout. It holds seven view
 * references and static factories that either inflate that layout or wrap a view that is already
 * inflated. The class is abstract: inflate goes through ViewDataBinding.inflateInternal and bind
 * through ViewDataBinding.bind, and the result is cast to this type. The overloads without a
 * component argument fetch the default component from DataBindingUtil and pass it to the
 * deprecated overloads that take one.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Every view field is final and set once in the constructor, so a binding refers to the same view
 * objects for as long as it is held.
 */
public abstract class VideoTitleViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView moveToEducation;

  @NonNull
  public final AppCompatImageView moveToEducation2;

  @NonNull
  public final CustomTextView moveToEducationText;

  @NonNull
  public final ConstraintLayout playedVideoTitleDesc;

  @NonNull
  public final CustomTextView videoDescription;

  @NonNull
  public final CustomTextView videoTitle;

  @NonNull
  public final LinearLayout videoTitleLayout;

  /**
   * Subclasses pass in views they have already located. _localFieldCount goes unchanged to
   * ViewDataBinding along with the binding component and root.
   */
  protected VideoTitleViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView moveToEducation, AppCompatImageView moveToEducation2,
      CustomTextView moveToEducationText, ConstraintLayout playedVideoTitleDesc,
      CustomTextView videoDescription, CustomTextView videoTitle, LinearLayout videoTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveToEducation = moveToEducation;
    this.moveToEducation2 = moveToEducation2;
    this.moveToEducationText = moveToEducationText;
    this.playedVideoTitleDesc = playedVideoTitleDesc;
    this.videoDescription = videoDescription;
    this.videoTitle = videoTitle;
    this.videoTitleLayout = videoTitleLayout;
  }

  @NonNull
  public static VideoTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout params for the inflated view, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoTitleViewHolderBinding>inflateInternal(inflater, R.layout.video_title_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root gets no layout params from a
    // parent, and the caller must add it to a container.
    return ViewDataBinding.<VideoTitleViewHolderBinding>inflateInternal(inflater, R.layout.video_title_view_holder, null, false, component);
  }

  public static VideoTitleViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTitleViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one. The layout id passed along selects
    // which binding is built for the view.
    return (VideoTitleViewHolderBinding)bind(component, view, R.layout.video_title_view_holder);
  }
}
