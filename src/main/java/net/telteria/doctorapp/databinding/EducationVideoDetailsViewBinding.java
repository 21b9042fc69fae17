/*
 * Declares the eleven views and the two bindable variables of the education video details layout,
 * plus static factories that inflate it or bind an existing view. The subclass constructor hands
 * each view in once, and it is exposed as a final field, so callers reach the player container,
 * the video list and the text views through the binding. The video and language values live in
 * protected fields with plain getters and abstract setters, which leaves rebind behaviour to the
 * subclass.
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

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public abstract class EducationVideoDetailsViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so it refers to the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final carbon.widget.LinearLayout linearLayout;

  @NonNull
  public final carbon.widget.ConstraintLayout playerLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final CustomTextView videoDescription;

  @NonNull
  public final carbon.widget.ConstraintLayout videoLayoutContainer;

  @NonNull
  public final CustomTextView videoTimeAgo;

  @NonNull
  public final CustomTextView videoTitle;

  @NonNull
  public final RecyclerView videosList;

  /**
   * The subclass shows this video's title, description and creation text; the field is null until
   * setVideo runs.
   */
  @Bindable
  protected ContentVideo mVideo;

  @Bindable
  protected AppLanguage mAppLanguage;

  protected EducationVideoDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      carbon.widget.LinearLayout linearLayout, carbon.widget.ConstraintLayout playerLayout,
      InnerToolBarLayout titleLayout, FrameLayout videoContainer, CustomTextView videoDescription,
      carbon.widget.ConstraintLayout videoLayoutContainer, CustomTextView videoTimeAgo,
      CustomTextView videoTitle, RecyclerView videosList) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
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
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static EducationVideoDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationVideoDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.education_video_details_view and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<EducationVideoDetailsViewBinding>inflateInternal(inflater, R.layout.education_video_details_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static EducationVideoDetailsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationVideoDetailsViewBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationVideoDetailsViewBinding>inflateInternal(inflater, R.layout.education_video_details_view, null, false, component);
  }

  /**
   * Uses the default binding component to get the binding for a view already inflated from this
   * layout.
   */
  public static EducationVideoDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationVideoDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EducationVideoDetailsViewBinding)bind(component, view, R.layout.education_video_details_view);
  }
}
