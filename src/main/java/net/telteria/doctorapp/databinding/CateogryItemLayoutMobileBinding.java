/*
 * Declares the views and bindable variables of the cateogry_item_layout_mobile layout, plus the
 * static factories that inflate or bind it. The six view fields are set once in the constructor.
 * The variable fields are written only through the abstract setters, which a concrete subclass
 * implements to decide which changes refresh the views. Callers get an instance from inflate or
 * bind and then push values through the setters.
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

public abstract class CateogryItemLayoutMobileBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes in these views, taken from the inflated layout by index, and
   * the references never change afterwards.
   */
  public final ImageView albumImage;

  public final CustomTextView albumTitle;

  public final ConstraintLayout cardHolder;

  /**
   * A platform ImageView, unlike the carbon ImageView used for albumImage; it shows the check
   * state.
   */
  public final android.widget.ImageView checked;

  public final CircleImageView circleImageView;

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

  @Bindable
  protected Integer mPoistion;

  @Bindable
  protected AlbumInterface mAlbumInterface;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected CateogryItemLayoutMobileBinding(Object _bindingComponent, View _root,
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

  /**
   * Each setter is left to the subclass, which decides whether the new value triggers a rebind.
   * Each getter returns the stored field directly.
   */
  public abstract void setIsBroadCast(Boolean isBroadCast);

  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public abstract void setClickListener(OnSharedAlbumClick clickListener);

  public OnSharedAlbumClick getClickListener() {
    return mClickListener;
  }

  public abstract void setSelectedObject(ContentResult selectedObject);

  public ContentResult getSelectedObject() {
    return mSelectedObject;
  }

  public abstract void setAppLanguage(AppLanguage appLanguage);

  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setPoistion(Integer poistion);

  public Integer getPoistion() {
    return mPoistion;
  }

  public abstract void setAlbumInterface(AlbumInterface albumInterface);

  public AlbumInterface getAlbumInterface() {
    return mAlbumInterface;
  }

  /**
   * Uses the app-wide default DataBindingComponent.
   */
  @NonNull
  public static CateogryItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows the LayoutInflater rule: when it is true, the inflated view is added to
   * root.
   */
  @NonNull
  @Deprecated
  public static CateogryItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CateogryItemLayoutMobileBinding)ViewDataBinding.<CateogryItemLayoutMobileBinding>inflateInternal(inflater, R.layout.cateogry_item_layout_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static CateogryItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CateogryItemLayoutMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CateogryItemLayoutMobileBinding)ViewDataBinding.<CateogryItemLayoutMobileBinding>inflateInternal(inflater, R.layout.cateogry_item_layout_mobile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from cateogry_item_layout_mobile,
   * because that layout id is passed for the lookup.
   */
  public static CateogryItemLayoutMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CateogryItemLayoutMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (CateogryItemLayoutMobileBinding)bind(component, view, R.layout.cateogry_item_layout_mobile);
  }
}
