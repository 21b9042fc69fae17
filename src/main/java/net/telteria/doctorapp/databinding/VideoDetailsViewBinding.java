/*
 * Declares typed fields for the video details screen's views and two bindable values, a video and
 * an app language. It also provides the static entry points that build a binding from the
 * video_details_view layout. Every inflate and bind path ends in a ViewDataBinding call given
 * R.layout.video_details_view. That call produces a concrete subclass, which fills the view fields
 * through the protected constructor. The setters are abstract, so the subclass decides how a new
 * value reaches the views, while the getters here return the protected m-fields that the subclass
 * writes.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.LinearLayout;

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public abstract class VideoDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final CustomTextView videoDescription;

  @NonNull
  public final ConstraintLayout videoLayoutContainer;

  @NonNull
  public final CustomTextView videoTimeAgo;

  @NonNull
  public final CustomTextView videoTitle;

  @NonNull
  public final RecyclerView videosList;

  /**
   * Holds the last value passed to setVideo; getVideo returns it, and the subclass reads it when
   * it rebinds the text views.
   */
  @Bindable
  protected ContentVideo mVideo;

  /**
   * Holds the value passed to setAppLanguage; getAppLanguage returns it unchanged.
   */
  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount goes to ViewDataBinding as given, and the subclass passes zero.
   */
  protected VideoDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, LinearLayout linearLayout,
      ConstraintLayout playerLayout, InnerToolBarLayout titleLayout, FrameLayout videoContainer,
      CustomTextView videoDescription, ConstraintLayout videoLayoutContainer,
      CustomTextView videoTimeAgo, CustomTextView videoTitle, RecyclerView videosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.linearLayout = linearLayout;
    this.playerLayout = playerLayout;
    this.titleLayout = titleLayout;
    this.videoContainer = videoContainer;
    this.videoDescription = videoDescription;
    this.videoLayoutContainer = videoLayoutContainer;
    this.videoTimeAgo = videoTimeAgo;
    this.videoTitle = videoTitle;
    this.videosList = videosList;
  }

  public abstract void setVideo(@Nullable ContentVideo video);

  @Nullable
  public ContentVideo getVideo() {
    return mVideo;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  /**
   * Uses DataBindingUtil's default component, then delegates to the four-argument overload, which
   * does the real inflation.
   */
  @NonNull
  public static VideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and so which binding class comes back to be
    // cast to this type.
    return ViewDataBinding.<VideoDetailsViewBinding>inflateInternal(inflater, R.layout.video_details_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the returned binding's root view is detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static VideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoDetailsViewBinding>inflateInternal(inflater, R.layout.video_details_view, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the view must come from
   * video_details_view, because the lookup below is keyed on that layout id.
   */
  public static VideoDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoDetailsViewBinding)bind(component, view, R.layout.video_details_view);
  }
}
