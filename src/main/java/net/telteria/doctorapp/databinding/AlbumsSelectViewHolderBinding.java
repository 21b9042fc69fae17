/*
 * Abstract binding for the albums_select_view_holder layout. It holds final references to nine
 * views of one album row and six bindable variables: user, app language, position, patient flag,
 * click handler and content item. A concrete subclass pushes those variables into the views.
 * Callers get an instance from inflate, which builds the view tree from the layout, or from bind,
 * which wraps a view that is already inflated. Both go through ViewDataBinding and use the default
 * binding component unless one is passed. Setters are abstract so the subclass can record which
 * variable changed and schedule a rebind, while the getters only return the stored field.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.LinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick;

public abstract class AlbumsSelectViewHolderBinding extends ViewDataBinding {
  /**
   * The view references are set once by the constructor and are never reassigned, so they stay
   * tied to the inflated tree for the life of the binding.
   */
  @NonNull
  public final CustomTextView albumCount;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final carbon.widget.ImageView pharmaImage;

  @NonNull
  public final RecyclerView pharmaList;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * These fields are written only by the subclass setters. A getter returns the last value set,
   * which may not be shown in the views until the pending rebind runs.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mIsFromPatient;

  @Bindable
  protected SelectedAlbumsViewHolderClick mClickHandler;

  @Bindable
  protected ContentResult mContentResult;

  /**
   * Receives views the subclass has already located in the inflated tree and stores them
   * unchanged; _localFieldCount is the number of observable fields the base class tracks for this
   * binding.
   */
  protected AlbumsSelectViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView albumCount, Guideline centerGuide, CircleImageView circleImageView,
      ConstraintLayout constraintLayout, ImageView imageView, LinearLayout parentView,
      carbon.widget.ImageView pharmaImage, RecyclerView pharmaList, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCount = albumCount;
    this.centerGuide = centerGuide;
    this.circleImageView = circleImageView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.parentView = parentView;
    this.pharmaImage = pharmaImage;
    this.pharmaList = pharmaList;
    this.videoTitle = videoTitle;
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

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setIsFromPatient(@Nullable Boolean isFromPatient);

  @Nullable
  public Boolean getIsFromPatient() {
    return mIsFromPatient;
  }

  public abstract void setClickHandler(@Nullable SelectedAlbumsViewHolderClick clickHandler);

  @Nullable
  public SelectedAlbumsViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  public abstract void setContentResult(@Nullable ContentResult contentResult);

  @Nullable
  public ContentResult getContentResult() {
    return mContentResult;
  }

  @NonNull
  public static AlbumsSelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AlbumsSelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.albums_select_view_holder under the given parent and
    // returns the binding attached to the new root, typed as this class.
    return ViewDataBinding.<AlbumsSelectViewHolderBinding>inflateInternal(inflater, R.layout.albums_select_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumsSelectViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AlbumsSelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the row gets no layout params from a
    // parent until a caller adds it somewhere.
    return ViewDataBinding.<AlbumsSelectViewHolderBinding>inflateInternal(inflater, R.layout.albums_select_view_holder, null, false, component);
  }

  @NonNull
  public static AlbumsSelectViewHolderBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated albums_select_view_holder layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AlbumsSelectViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (AlbumsSelectViewHolderBinding)bind(component, view, R.layout.albums_select_view_holder);
  }
}
