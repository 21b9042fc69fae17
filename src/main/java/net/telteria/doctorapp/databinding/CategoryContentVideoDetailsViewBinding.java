/*
 * Declares the typed view fields and the video and language variables for the category content
 * video details layout, and offers static inflate and bind entry points for it. A subclass
 * supplies setVideo and setAppLanguage, which store into the protected @Bindable fields that the
 * getters return. Every inflate overload ends in inflateInternal with the same layout resource,
 * differing only in parent, attach flag and binding component.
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

/**
 * Abstract because the two setters are left to a subclass; callers obtain instances through
 * inflate or bind.
 */
public abstract class CategoryContentVideoDetailsViewBinding extends ViewDataBinding {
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
   * Filled by the subclass setter; getVideo returns null until a video has been set.
   */
  @Bindable
  protected ContentVideo mVideo;

  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * Each view arrives already located and is stored once; the fields are final, so a binding stays
   * tied to one view tree.
   */
  protected CategoryContentVideoDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      LinearLayout linearLayout, ConstraintLayout playerLayout, InnerToolBarLayout titleLayout,
      FrameLayout videoContainer, CustomTextView videoDescription,
      ConstraintLayout videoLayoutContainer, CustomTextView videoTimeAgo,
      CustomTextView videoTitle, RecyclerView videosList) {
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

  @NonNull
  public static CategoryContentVideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryContentVideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the generic call types the result
    // as this binding.
    return ViewDataBinding.<CategoryContentVideoDetailsViewBinding>inflateInternal(inflater, R.layout.category_content_video_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryContentVideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryContentVideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryContentVideoDetailsViewBinding>inflateInternal(inflater, R.layout.category_content_video_details_view, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static CategoryContentVideoDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryContentVideoDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's resource id and casts the result to this type.
    return (CategoryContentVideoDetailsViewBinding)bind(component, view, R.layout.category_content_video_details_view);
  }
}
