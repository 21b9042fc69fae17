/*
 * Declares the binding for the education_view_holder layout. It holds final references to twelve
 * views of the inflated item and eleven bindable variables, covering content and user data, click
 * and category handlers, selection flags and list position. Getters return the stored fields. The
 * setters are abstract, so a subclass stores each value and arranges for the views to be
 * refreshed. The static inflate and bind methods are how callers obtain an instance: they inflate
 * or wrap the layout and return the binding object created for it.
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

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.CategoryInterface;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick;

public abstract class EducationViewHolderBinding extends ViewDataBinding {
  /**
   * The view references are assigned once by the constructor and are marked non-null, so code
   * holding the binding can use them without null checks.
   */
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatImageView categoryImage;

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
   * The bound variables are protected so that subclass setters can write them. Each getter returns
   * the last stored value, or null until its setter has been called.
   */
  @Bindable
  protected ContentResult mContentResult;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected EducationViewHolderClick mClickHandler;

  @Bindable
  protected User mUser;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected Boolean mIsNeedSelection;

  @Bindable
  protected Boolean mIsAlbumNeedSelection;

  @Bindable
  protected Boolean mIsVideoNeedSelection;

  @Bindable
  protected CategoryInterface mCategoryInterface;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  /**
   * Hands the binding component, root view and local field count to the base binding, then stores
   * each view the subclass resolved from the layout. A caller must pass the views in exactly this
   * parameter order, because the types alone cannot keep two ConstraintLayouts or two
   * CustomTextViews apart.
   */
  protected EducationViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImageView, AppCompatImageView categoryImage,
      ConstraintLayout dataView, View divider, CustomTextView openVideo,
      ConstraintLayout openView, RecyclerView pharmaList, CircleImageView pocLibraryImage,
      CustomTextView sponseredByTextView, ConstraintLayout topSponsoredView,
      CircleImageView updatedByPocImage, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.categoryImage = categoryImage;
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
   * The setter is abstract; the subclass provides the storing and rebinding logic. Callers should
   * set variables through these methods rather than through the fields.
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

  /**
   * Inflates R.layout.education_view_holder using the default binding component. root and
   * attachToRoot keep their usual LayoutInflater meaning: root supplies layout parameters, and the
   * view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static EducationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component. inflateInternal inflates the layout and returns the
   * binding object created for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static EducationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationViewHolderBinding>inflateInternal(inflater, R.layout.education_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static EducationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationViewHolderBinding>inflateInternal(inflater, R.layout.education_view_holder, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view must come from
   * this layout, because the lookup is keyed by R.layout.education_view_holder.
   */
  public static EducationViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form. It casts whatever binding the base bind call returns for this layout
   * id.
   */
  @Deprecated
  public static EducationViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EducationViewHolderBinding)bind(component, view, R.layout.education_view_holder);
  }
}
