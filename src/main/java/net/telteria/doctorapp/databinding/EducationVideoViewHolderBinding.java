/*
 * Base data-binding class for the education video list item, built from
 * R.layout.education_video_view_holder. It keeps final references to that layout's views and
 * protected @Bindable variables, which concrete subclasses fill through the abstract setters. The
 * static inflate overloads build the view tree through ViewDataBinding.inflateInternal, while bind
 * wraps an already inflated view. Both paths return an instance typed as this class. Each getter
 * only reads its protected field, so it returns null until the subclass setter has stored a value,
 * and afterwards it returns whatever that setter last assigned.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.EducationVideoViewHolderHandler;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;

/**
 * Instances come only from the static factories below, because the constructor is protected and
 * the setters are abstract.
 */
public abstract class EducationVideoViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addToCart;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final android.widget.ImageView checked;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final AVLoadingIndicatorView imageView4;

  @NonNull
  public final android.widget.ImageView imageView5;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView pharmaList;

  @NonNull
  public final android.widget.ImageView playVideo;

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

  /**
   * This listener type comes from the pharma details package, while mOnClickVideo uses the
   * education tab's OnVideoClick imported above. They are distinct types, so a listener written
   * for one setter cannot be passed to the other.
   */
  @Bindable
  protected net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.OnVideoClick mOnVideoClick;

  @Bindable
  protected ContentVideo mVideo;

  /**
   * Boxed so it can stay null before setPosition is called. Unboxing it to an int before then
   * throws NullPointerException, and the same holds for the Boolean flags below.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The same field is exposed by getCategoryContent without a copy, so changes a caller makes to
   * the returned list reach the field.
   */
  @Bindable
  protected ArrayList<ContentVideo> mCategoryContent;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected Boolean mIsFromSearch;

  @Bindable
  protected Boolean mIsVideoNeedSelection;

  @Bindable
  protected OnVideoClick mOnClickVideo;

  @Bindable
  protected User mUser;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  @Bindable
  protected EducationVideoViewHolderHandler mClickHandler;

  /**
   * The view arguments are assigned one-to-one to the public final fields. _bindingComponent,
   * _root and _localFieldCount are forwarded unchanged to ViewDataBinding before any field is set.
   */
  protected EducationVideoViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addToCart, ImageView badgeView, android.widget.ImageView checked, CircleImageView circleImageView,
      CircleImageView circleImageView2, ConstraintLayout constraintLayout2, android.widget.ImageView imageView3,
      AVLoadingIndicatorView imageView4, android.widget.ImageView imageView5, ConstraintLayout parentLayout,
      RecyclerView pharmaList, android.widget.ImageView playVideo, androidx.constraintlayout.widget.ConstraintLayout shareParent,
      CustomTextView videoDuration, ConstraintLayout videoPlayingLayout, carbon.widget.ImageView videoThumbnail,
      CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.badgeView = badgeView;
    this.checked = checked;
    this.circleImageView = circleImageView;
    this.circleImageView2 = circleImageView2;
    this.constraintLayout2 = constraintLayout2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.parentLayout = parentLayout;
    this.pharmaList = pharmaList;
    this.playVideo = playVideo;
    this.shareParent = shareParent;
    this.videoDuration = videoDuration;
    this.videoPlayingLayout = videoPlayingLayout;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  /**
   * The subclass decides how the value is stored. getOnVideoClick reads mOnVideoClick, so it
   * reflects the setter only if the implementation assigns that field.
   */
  public abstract void setOnVideoClick(@Nullable net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.OnVideoClick onVideoClick);

  @Nullable
  public net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.OnVideoClick getOnVideoClick() {
    return mOnVideoClick;
  }

  public abstract void setVideo(@Nullable ContentVideo video);

  @Nullable
  public ContentVideo getVideo() {
    return mVideo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCategoryContent(@Nullable ArrayList<ContentVideo> categoryContent);

  @Nullable
  public ArrayList<ContentVideo> getCategoryContent() {
    return mCategoryContent;
  }

  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  public abstract void setIsFromSearch(@Nullable Boolean isFromSearch);

  @Nullable
  public Boolean getIsFromSearch() {
    return mIsFromSearch;
  }

  public abstract void setIsVideoNeedSelection(@Nullable Boolean isVideoNeedSelection);

  @Nullable
  public Boolean getIsVideoNeedSelection() {
    return mIsVideoNeedSelection;
  }

  /**
   * Setter and getter for the education tab listener, kept separate from setOnVideoClick above.
   */
  public abstract void setOnClickVideo(@Nullable OnVideoClick onClickVideo);

  @Nullable
  public OnVideoClick getOnClickVideo() {
    return mOnClickVideo;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setAddStatisticsInterface(@Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  public abstract void setClickHandler(@Nullable EducationVideoViewHolderHandler clickHandler);

  @Nullable
  public EducationVideoViewHolderHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * parameters, which suits list items that the parent adds itself.
   */
  @NonNull
  public static EducationVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EducationVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, so all of them inflate the
    // same layout id. The component argument is typed Object and passed through as is.
    return ViewDataBinding.<EducationVideoViewHolderBinding>inflateInternal(inflater, R.layout.education_video_view_holder, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false. The root element's layout_ parameters then have no
   * parent to resolve against, unlike the three-argument overload given a parent.
   */
  @NonNull
  public static EducationVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EducationVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationVideoViewHolderBinding>inflateInternal(inflater, R.layout.education_video_view_holder, null, false, component);
  }

  /**
   * For a view that already exists. It should be the root of an inflation of
   * education_video_view_holder, because the result is cast to this class.
   */
  public static EducationVideoViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EducationVideoViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can produce the matching binding for this view. The
    // result is then cast to this abstract type.
    return (EducationVideoViewHolderBinding)bind(component, view, R.layout.education_video_view_holder);
  }
}
