/*
 * Declares the typed handle for the album_view_holder_2 layout: fourteen final view fields, ten
 * @Bindable variables with abstract setters and plain getters, and static inflate and bind
 * overloads. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, and that overload calls into ViewDataBinding with
 * R.layout.album_view_holder_2. Its click listener is an OnAlbumClick, and besides the variables
 * shared with the album item binding it adds a statistics interface and two selection flags.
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

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick;

public abstract class AlbumViewHolder2Binding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. ImageView here is the platform
   * android.widget.ImageView, and ConstraintLayout is the androidx one.
   */
  @NonNull

  public final CustomTextView addToCart;
  @NonNull

  public final ImageView albumImage;
  @NonNull

  public final CustomTextView albumTitle;
  @NonNull

  public final ImageView arrowImageView;
  @NonNull

  public final ImageView checked;
  @NonNull

  public final CircleImageView circleImageView;
  @NonNull

  public final CircleImageView circlePocImageView;
  @NonNull

  public final ImageView imageView5;
  @NonNull

  public final ImageView imageView7;
  @NonNull

  public final ConstraintLayout openCart;
  @NonNull

  public final CustomTextView openVideo;
  /**
   * A RecyclerView nested inside the item; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull

  public final RecyclerView pharmaList;
  @NonNull

  public final ConstraintLayout shareParent;
  @NonNull

  public final CustomTextView sponseredByTextView;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected User mUser;

  @Bindable
  protected OnAlbumClick mClickListener;

  @Bindable
  protected ContentResult mSelectedObject;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected Integer mPoistion;

  @Bindable
  protected AlbumInterface mAlbumInterface;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  /**
   * Boolean rather than boolean, so null is a possible value and must be handled before unboxing;
   * the same holds for mIsVideoNeedSelection and mIsBroadCast.
   */
  @Bindable
  protected Boolean mIsAlbumNeedSelection;

  @Bindable
  protected Boolean mIsVideoNeedSelection;

  /**
   * Parameters follow the alphabetical order of the field names, and each one is assigned to the
   * field of the same name, so callers must keep that order.
   */
  protected AlbumViewHolder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addToCart, ImageView albumImage, CustomTextView albumTitle,
      ImageView arrowImageView, ImageView checked, CircleImageView circleImageView,
      CircleImageView circlePocImageView, ImageView imageView5, ImageView imageView7,
      ConstraintLayout openCart, CustomTextView openVideo, RecyclerView pharmaList,
      ConstraintLayout shareParent, CustomTextView sponseredByTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.albumImage = albumImage;
    this.albumTitle = albumTitle;
    this.arrowImageView = arrowImageView;
    this.checked = checked;
    this.circleImageView = circleImageView;
    this.circlePocImageView = circlePocImageView;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.openCart = openCart;
    this.openVideo = openVideo;
    this.pharmaList = pharmaList;
    this.shareParent = shareParent;
    this.sponseredByTextView = sponseredByTextView;
  }

  /**
   * Each variable pairs an abstract setter with a getter that returns the protected field as it
   * stands, so what a set does beyond storing the value is up to the implementing class.
   */
  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setClickListener(@Nullable OnAlbumClick ClickListener);

  @Nullable
  public OnAlbumClick getClickListener() {
    return mClickListener;
  }

  public abstract void setSelectedObject(@Nullable ContentResult selectedObject);

  @Nullable
  public ContentResult getSelectedObject() {
    return mSelectedObject;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setPoistion(@Nullable Integer poistion);

  @Nullable
  public Integer getPoistion() {
    return mPoistion;
  }

  public abstract void setAlbumInterface(@Nullable AlbumInterface albumInterface);

  @Nullable
  public AlbumInterface getAlbumInterface() {
    return mAlbumInterface;
  }

  public abstract void setAddStatisticsInterface(
      @Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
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

  @NonNull
  public static AlbumViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlbumViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AlbumViewHolder2Binding>inflateInternal(inflater, R.layout.album_view_holder_2, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumViewHolder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlbumViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<AlbumViewHolder2Binding>inflateInternal(inflater, R.layout.album_view_holder_2, null, false, component);
  }

  public static AlbumViewHolder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AlbumViewHolder2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view, and the result is then
    // cast to this type.
    return (AlbumViewHolder2Binding)bind(component, view, R.layout.album_view_holder_2);
  }
}
