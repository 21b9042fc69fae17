/*
 * Declares the typed view handle for the album row layout. It keeps one final reference per bound
 * view, holds the layout variables the row reads, and offers static factories that inflate or bind
 * R.layout.album_view_holder. The factories go through ViewDataBinding, which builds the concrete
 * binding and hands the views to the protected constructor. Callers then push data in through the
 * abstract setters and read it back through the getters, while the subclass decides how each
 * change reaches the views.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick;

/**
 * Suppresses unchecked warnings for the whole class; the static factories cast the untyped result
 * from ViewDataBinding to this type.
 */
@SuppressWarnings("unchecked")
public abstract class AlbumViewHolderBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and marked non-null, so callers can reach
   * the row's widgets directly without a view lookup.
   */
  @NonNull
  public final AppCompatImageView albumImage;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView openVideo;

  @NonNull
  public final ConstraintLayout openView;

  @NonNull
  public final RecyclerView pharmaList;

  @NonNull
  public final CircleImageView pocLibraryImage;

  @NonNull
  public final CustomTextView sponseredByTextView;

  @NonNull
  public final ConstraintLayout topSponsoredView;

  @NonNull
  public final CircleImageView updatedByPocImage;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * Layout variables start as null and change only through their setters; each getter returns the
   * last stored value, including null.
   */
  @Bindable
  protected Boolean mIsVideoNeedSelection;

  @Bindable
  protected User mUser;

  @Bindable
  protected Integer mPoistion;

  @Bindable
  protected OnAlbumClick mClickListener;

  @Bindable
  protected ContentResult mSelectedObject;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected Boolean mIsAlbumNeedSelection;

  @Bindable
  protected AlbumInterface mAlbumInterface;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then stores
   * each view exactly as passed, so the caller must supply them in this parameter order.
   */
  protected AlbumViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView albumImage, AppCompatImageView arrowImageView, ImageView badgeView,
      ConstraintLayout dataView, View divider, CustomTextView openVideo,
      ConstraintLayout openView, RecyclerView pharmaList, CircleImageView pocLibraryImage,
      CustomTextView sponseredByTextView, ConstraintLayout topSponsoredView,
      CircleImageView updatedByPocImage, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.arrowImageView = arrowImageView;
    this.badgeView = badgeView;
    this.dataView = dataView;
    this.divider = divider;
    this.openVideo = openVideo;
    this.openView = openView;
    this.pharmaList = pharmaList;
    this.pocLibraryImage = pocLibraryImage;
    this.sponseredByTextView = sponseredByTextView;
    this.topSponsoredView = topSponsoredView;
    this.updatedByPocImage = updatedByPocImage;
    this.videoTitle = videoTitle;
  }

  /**
   * Abstract so that the concrete binding can record the change and refresh the views it affects.
   */
  public abstract void setIsVideoNeedSelection(@Nullable Boolean isVideoNeedSelection);

  @Nullable
  public Boolean getIsVideoNeedSelection() {
    return mIsVideoNeedSelection;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setPoistion(@Nullable Integer poistion);

  @Nullable
  public Integer getPoistion() {
    return mPoistion;
  }

  public abstract void setClickListener(@Nullable OnAlbumClick clickListener);

  @Nullable
  public OnAlbumClick getClickListener() {
    return mClickListener;
  }

  public abstract void setSelectedObject(@Nullable ContentResult selectedObject);

  @Nullable
  public ContentResult getSelectedObject() {
    return mSelectedObject;
  }

  public abstract void setAddStatisticsInterface(
      @Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setIsAlbumNeedSelection(@Nullable Boolean isAlbumNeedSelection);

  @Nullable
  public Boolean getIsAlbumNeedSelection() {
    return mIsAlbumNeedSelection;
  }

  public abstract void setAlbumInterface(@Nullable AlbumInterface albumInterface);

  @Nullable
  public AlbumInterface getAlbumInterface() {
    return mAlbumInterface;
  }

  /**
   * Inflates with the default binding component; attachToRoot behaves as in
   * LayoutInflater.inflate, adding the row to root only when true.
   */
  @NonNull
  public static AlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets the caller pass an explicit component; the cast holds because the layout
   * resource resolves to a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static AlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlbumViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.album_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no parent layout
   * params.
   */
  @NonNull
  public static AlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlbumViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.album_view_holder, null, false, component);
  }

  /**
   * Binds an already-inflated album_view_holder view instead of inflating a new one.
   */
  @NonNull
  public static AlbumViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class to create, so the view must come from
    // album_view_holder.
    return (AlbumViewHolderBinding)bind(component, view, R.layout.album_view_holder);
  }
}
