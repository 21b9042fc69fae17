/*
 * Declares the view fields and bindable variables for the category_item_layout data-binding layout
 * and leaves the variable setters abstract for a layout-specific subclass. Each getter returns its
 * protected field, which holds whatever that subclass's setter stored. The static inflate and bind
 * methods all end in ViewDataBinding's inflateInternal or bind with R.layout.category_item_layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.searchView.OnCategoryClick;

public abstract class CategoryItemLayoutBinding extends ViewDataBinding {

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
   * The bindable fields start null and are written by the subclass's setters. They are protected
   * so the subclass can assign them and read them while binding.
   */
  @Bindable
  protected ContentResult mContentResult;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected OnCategoryClick mClickHandler;

  @Bindable
  protected AlbumInterface mAlbumInterface;

  @Bindable
  protected User mUser;

  /**
   * Boxed Integer, so the position may be null; any code that unboxes it must check for null
   * first.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Boxed Boolean, so it has three states: true, false, and null while never set.
   */
  @Bindable
  protected Boolean mIsBroadCast;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will track. Each
   * view is stored as a final field without a null check, so the caller must pass views already
   * found in the layout.
   */
  protected CategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so the subclass decides what a change marks dirty and whether it requests a rebind;
   * getContentResult only returns what that setter stored.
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

  public abstract void setClickHandler(@Nullable OnCategoryClick ClickHandler);

  @Nullable
  public OnCategoryClick getClickHandler() {
    return mClickHandler;
  }

  public abstract void setAlbumInterface(@Nullable AlbumInterface AlbumInterface);

  @Nullable
  public AlbumInterface getAlbumInterface() {
    return mAlbumInterface;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setIsBroadCast(@Nullable Boolean IsBroadCast);

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates category_item_layout and returns the binding created for it; the
    // declared type relies on that layout's binding extending this class.
    return ViewDataBinding.<CategoryItemLayoutBinding>inflateInternal(inflater, R.layout.category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload above but with no parent and no attaching, so the caller adds getRoot() to
    // a container itself.
    return ViewDataBinding.<CategoryItemLayoutBinding>inflateInternal(inflater, R.layout.category_item_layout, null, false, component);
  }

  public static CategoryItemLayoutBinding bind(@NonNull View view) {
    // view must be the root of an already inflated category_item_layout, because the binding is
    // looked up by that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout ID is of this type; otherwise it
    // throws ClassCastException.
    return (CategoryItemLayoutBinding)bind(component, view, R.layout.category_item_layout);
  }
}
