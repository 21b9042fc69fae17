/*
 * Declares the typed handle for the album_item_layout_mobile layout: six final fields hold the
 * layout's views, seven @Bindable fields hold the values bound into it, and static inflate and
 * bind overloads create or attach an instance. Each set method is abstract, so what storing a
 * value triggers is left to the implementing class, while each get method returns the protected
 * field as it stands. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, and that overload
 * does the inflating or binding against R.layout.album_item_layout_mobile.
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

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.sharing.OnSharedAlbumClick;

public abstract class AlbumItemLayoutMobileBinding extends ViewDataBinding {
  /**
   * View fields are filled once by the constructor and never reassigned, so the references stay
   * fixed for the life of the binding.
   */
  @NonNull

  public final ImageView albumImage;
  @NonNull

  public final CustomTextView albumTitle;
  @NonNull

  public final ConstraintLayout cardHolder;
  @NonNull

  public final android.widget.ImageView checked;
  /**
   * This is the platform ImageView, unlike albumImage, which is the carbon.widget type; both types
   * share a simple name, so this one is written out in full.
   */
  @NonNull

  public final CircleImageView circleImageView;
  @NonNull

  public final ConstraintLayout parentLayout;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected User mUser;

  @Bindable
  protected OnSharedAlbumClick mClickListener;

  @Bindable
  protected ContentResult mSelectedObject;

  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * Boxed Integer, so it is null until a position is set.
   */
  @Bindable
  protected Integer mPoistion;

  @Bindable
  protected AlbumInterface mAlbumInterface;

  /**
   * _localFieldCount and the root view are handed unchanged to ViewDataBinding; the six views are
   * stored in the fields of the same names.
   */
  protected AlbumItemLayoutMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView albumImage, CustomTextView albumTitle,
      ConstraintLayout cardHolder, android.widget.ImageView checked, CircleImageView circleImageView,
      ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.albumTitle = albumTitle;
    this.cardHolder = cardHolder;
    this.checked = checked;
    this.circleImageView = circleImageView;
    this.parentLayout = parentLayout;
  }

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

  public abstract void setClickListener(@Nullable OnSharedAlbumClick ClickListener);

  @Nullable
  public OnSharedAlbumClick getClickListener() {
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

  @NonNull
  public static AlbumItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlbumItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root serves only as the
    // parent for layout parameters.
    return ViewDataBinding.<AlbumItemLayoutMobileBinding>inflateInternal(inflater, R.layout.album_item_layout_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlbumItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AlbumItemLayoutMobileBinding>inflateInternal(inflater, R.layout.album_item_layout_mobile, null, false, component);
  }

  public static AlbumItemLayoutMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AlbumItemLayoutMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view, and the result
    // is then cast to this type.
    return (AlbumItemLayoutMobileBinding)bind(component, view, R.layout.album_item_layout_mobile);
  }
}
