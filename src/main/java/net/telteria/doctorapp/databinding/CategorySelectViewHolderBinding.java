/*
 * Holds the views and bindable variables of the category_select_view_holder layout, giving a list
 * item typed access to its named children. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so the object returned is the
 * binding the layout maps to. The views are fixed in the constructor. The six variables start null
 * and change only through the abstract setters, which a subclass implements to record the value
 * and schedule a rebind. The getters read back the last value given.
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

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick;

public abstract class CategorySelectViewHolderBinding extends ViewDataBinding {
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

  /**
   * This is a carbon ImageView, a different class from the android ImageView held in imageView, so
   * it is written with its fully qualified name.
   */
  @NonNull
  public final carbon.widget.ImageView pharmaImage;

  @NonNull
  public final RecyclerView pharmaList;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * The bindable variables are protected so that subclass setters can store into them, and each
   * stays null until its setter is called.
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
   * Receives views already located in the inflated layout. _localFieldCount is passed unchanged to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected CategorySelectViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView albumCount, Guideline centerGuide, CircleImageView circleImageView,
      ConstraintLayout constraintLayout, ImageView imageView, carbon.widget.ImageView pharmaImage,
      RecyclerView pharmaList, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCount = albumCount;
    this.centerGuide = centerGuide;
    this.circleImageView = circleImageView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.pharmaImage = pharmaImage;
    this.pharmaList = pharmaList;
    this.videoTitle = videoTitle;
  }

  public abstract void setUser(@Nullable User user);

  /**
   * Returns the last user passed to setUser, or null if none was.
   */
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

  /**
   * Uses the app's default binding component. As with LayoutInflater, root supplies layout
   * parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static CategorySelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CategorySelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped, and inflateInternal inflates category_select_view_holder
    // and returns the binding created for it.
    return ViewDataBinding.<CategorySelectViewHolderBinding>inflateInternal(inflater, R.layout.category_select_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CategorySelectViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CategorySelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategorySelectViewHolderBinding>inflateInternal(inflater, R.layout.category_select_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from category_select_view_holder, using the default component,
   * instead of inflating a new one.
   */
  @NonNull
  public static CategorySelectViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static CategorySelectViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view of this layout, because bind looks up the binding by the
    // layout id.
    return (CategorySelectViewHolderBinding)bind(component, view, R.layout.category_select_view_holder);
  }
}
