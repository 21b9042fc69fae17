/*
 * Declares the data-binding contract for one education list item: fifteen view fields for the
 * item's controls and eleven bindable variables holding the content, language, user, selection
 * flags, position and callbacks. The class is abstract; a subclass supplies the setters, while
 * each getter here returns the matching protected field. Instances come from the static inflate
 * and bind methods, which pass the education_view_holder_2 layout id to ViewDataBinding so the
 * library can resolve the layout to its binding. The deprecated overloads differ only in taking an
 * explicit binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.CategoryInterface;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick;

public abstract class EducationViewHolder2Binding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addToCart;

  @NonNull
  public final CustomTextView albumCount;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView cardView2;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout openCart;

  @NonNull
  public final CustomTextView openVideo;

  @NonNull
  public final RecyclerView pharmaList;

  @NonNull
  public final ConstraintLayout shareParent;

  @NonNull
  public final CustomTextView sponseredByTextView;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * Every bindable field starts as null, and its getter returns that null until something assigns
   * the field.
   */
  @Bindable
  protected ContentResult mContentResult;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected EducationViewHolderClick mClickHandler;

  @Bindable
  protected User mUser;

  /**
   * The flags are boxed Booleans, so null is a third state apart from true and false; code that
   * unboxes them must handle null first.
   */
  @Bindable
  protected Boolean mIsNeedSelection;

  @Bindable
  protected Boolean mIsAlbumNeedSelection;

  @Bindable
  protected Boolean mIsVideoNeedSelection;

  /**
   * Boxed like the flags, so an unset position reads as null rather than zero.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected CategoryInterface mCategoryInterface;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the view arguments
   * arrive already resolved and are stored in the same order as the fields.
   */
  protected EducationViewHolder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addToCart, CustomTextView albumCount, ImageView arrowImageView,
      ConstraintLayout cardView, ImageView cardView2, ImageView categoryImage, ImageView checked,
      ImageView imageView5, ImageView imageView7, ConstraintLayout openCart,
      CustomTextView openVideo, RecyclerView pharmaList, ConstraintLayout shareParent,
      CustomTextView sponseredByTextView, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.albumCount = albumCount;
    this.arrowImageView = arrowImageView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.categoryImage = categoryImage;
    this.checked = checked;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.openCart = openCart;
    this.openVideo = openVideo;
    this.pharmaList = pharmaList;
    this.shareParent = shareParent;
    this.sponseredByTextView = sponseredByTextView;
    this.videoTitle = videoTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and applied to the views.
   */
  public abstract void setContentResult(@Nullable ContentResult contentResult);

  @Nullable
  public ContentResult getContentResult() {
    return mContentResult;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(@Nullable EducationViewHolderClick clickHandler);

  @Nullable
  public EducationViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsNeedSelection(@Nullable Boolean isNeedSelection);

  @Nullable
  public Boolean getIsNeedSelection() {
    return mIsNeedSelection;
  }

  public abstract void setIsAlbumNeedSelection(@Nullable Boolean isAlbumNeedSelection);

  @Nullable
  public Boolean getIsAlbumNeedSelection() {
    return mIsAlbumNeedSelection;
  }

  public abstract void setIsVideoNeedSelection(@Nullable Boolean isVideoNeedSelection);

  @Nullable
  public Boolean getIsVideoNeedSelection() {
    return mIsVideoNeedSelection;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  public abstract void setCategoryInterface(@Nullable CategoryInterface categoryInterface);

  @Nullable
  public CategoryInterface getCategoryInterface() {
    return mCategoryInterface;
  }

  public abstract void setAddStatisticsInterface(
      @Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  @NonNull
  public static EducationViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, the non-deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library inflates education_view_holder_2 and returns its
    // binding; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<EducationViewHolder2Binding>inflateInternal(inflater, R.layout.education_view_holder_2, root, attachToRoot, component);
  }

  @NonNull
  public static EducationViewHolder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, but routed through the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationViewHolder2Binding>inflateInternal(inflater, R.layout.education_view_holder_2, null, false, component);
  }

  @NonNull
  public static EducationViewHolder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationViewHolder2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, so the cast narrows it to
    // this class; the layout id tells the library which binding to build for the view.
    return (EducationViewHolder2Binding)bind(component, view, R.layout.education_view_holder_2);
  }
}
