/*
 * Declares the typed binding for the category album item layout. It holds final references to that
 * layout's views and the variables the layout binds, among them a user, a selected content item, a
 * position, an app language and two callbacks. Callers obtain an instance through inflate, which
 * inflates R.layout.category_album_item_layout, or through bind, which attaches to an already
 * inflated view. All overloads pass either a given component or the default one from
 * DataBindingUtil. Setting a variable goes through the abstract setters, which a concrete subclass
 * implements, while each getter simply returns the stored field.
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
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.searchView.OnAlbumClick;

/**
 * Abstract, so every instance comes from a subclass that implements the setters and decides which
 * views react to each variable.
 */
public abstract class CategoryAlbumItemLayoutBinding extends ViewDataBinding {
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

  /**
   * Protected so that subclass setters can write them directly; the getters below read these
   * fields without any rebind or notification.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected OnAlbumClick mClickListener;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected ContentResult mSelectedObject;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected Integer mPoistion;

  @Bindable
  protected AlbumInterface mAlbumInterface;

  /**
   * The view references are taken as given and stored unchanged; all of them are final, so one
   * binding stays tied to a single inflated view tree.
   */
  protected CategoryAlbumItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView addToCart, ImageView albumImage,
      CustomTextView albumTitle, ImageView arrowImageView, ImageView checked,
      CircleImageView circleImageView, ImageView imageView5, ImageView imageView7,
      ConstraintLayout openCart, CustomTextView openVideo, RecyclerView pharmaList,
      ConstraintLayout shareParent, CustomTextView sponseredByTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.albumImage = albumImage;
    this.albumTitle = albumTitle;
    this.arrowImageView = arrowImageView;
    this.checked = checked;
    this.circleImageView = circleImageView;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.openCart = openCart;
    this.openVideo = openVideo;
    this.pharmaList = pharmaList;
    this.shareParent = shareParent;
    this.sponseredByTextView = sponseredByTextView;
  }

  /**
   * Declared without a body; storing the value, marking it changed and triggering a rebind are
   * left to the subclass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setClickListener(@Nullable OnAlbumClick clickListener);

  @Nullable
  public OnAlbumClick getClickListener() {
    return mClickListener;
  }

  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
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

  /**
   * The misspelling in "Poistion" is part of the name that the layout and callers use, so renaming
   * it here alone would break those references.
   */
  public abstract void setPoistion(@Nullable Integer Poistion);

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
  public static CategoryAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() lets callers skip supplying a component while
    // still using one set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CategoryAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<CategoryAlbumItemLayoutBinding>inflateInternal(inflater, R.layout.category_album_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the views get no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CategoryAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryAlbumItemLayoutBinding>inflateInternal(inflater, R.layout.category_album_item_layout, null, false, component);
  }

  @NonNull
  public static CategoryAlbumItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a category_album_item_layout inflation, because bind resolves
    // the binding class from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static CategoryAlbumItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; the layout id given to bind fixes which binding class comes
    // back.
    return (CategoryAlbumItemLayoutBinding)bind(component, view, R.layout.category_album_item_layout);
  }
}
