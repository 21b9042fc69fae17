/*
 * Declares the data binding for the educations_view_holder layout, which exposes a RecyclerView, a
 * divider View and a CustomTextView title. It holds the same @Bindable values as the cells binding
 * plus mIsNeedDivider, sixteen in all. Writes go through abstract setters for a subclass to
 * implement, and reads go through plain getters. The static inflate and bind methods hand the
 * layout id to ViewDataBinding and return the binding cast to this type.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse;
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.CategoryInterface;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;

/**
 * Subclasses supply the setters and any binding logic; the protected fields are the state shared
 * between them and the getters below.
 */
public abstract class EducationsViewHolderBinding extends ViewDataBinding {
  /**
   * The three views are final and assigned once in the constructor from the mapped layout.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView instructionTitle;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected CategoryInterface mCategoryInterface;

  @Bindable
  protected OnVideoClick mClickHandler;

  @Bindable
  protected EducationResponse mEducationResponse;

  @Bindable
  protected FragmentManager mFm;

  @Bindable
  protected Boolean mIsBroadCast;

  /**
   * The only property that the cells binding lacks; being a boxed Boolean, it can be null, so
   * readers need a default when unboxing.
   */
  @Bindable
  protected Boolean mIsNeedDivider;

  @Bindable
  protected ArrayList<String> mIsNeedSelections;

  @Bindable
  protected ArrayList<Advertiser> mListOfAds;

  @Bindable
  protected ArrayList<ContentResult> mListOfDAta;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mSpanCount;

  @Bindable
  protected String mTitle;

  @Bindable
  protected User mUser;

  @Bindable
  protected Boolean mWithImages;

  /**
   * _localFieldCount is the number of observable fields tracked; the three views arrive already
   * found and fill the final fields.
   */
  protected EducationsViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView, View divider, CustomTextView instructionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.divider = divider;
    this.instructionTitle = instructionTitle;
  }

  /**
   * Abstract, so whether setting a value also marks it dirty and schedules a rebind is up to the
   * subclass.
   */
  public abstract void setAddStatisticsInterface(
      @Nullable AddStatisticsInterface addStatisticsInterface);

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  public abstract void setCategoryInterface(@Nullable CategoryInterface categoryInterface);

  public abstract void setClickHandler(@Nullable OnVideoClick clickHandler);

  public abstract void setEducationResponse(@Nullable EducationResponse educationResponse);

  public abstract void setFm(@Nullable FragmentManager fm);

  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  /**
   * Setter for the property unique to this layout; like the others, it accepts null.
   */
  public abstract void setIsNeedDivider(@Nullable Boolean isNeedDivider);

  public abstract void setIsNeedSelections(@Nullable ArrayList<String> isNeedSelections);

  public abstract void setListOfAds(@Nullable ArrayList<Advertiser> listOfAds);

  public abstract void setListOfDAta(@Nullable ArrayList<ContentResult> listOfDAta);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSpanCount(@Nullable Integer spanCount);

  public abstract void setTitle(@Nullable String title);

  public abstract void setUser(@Nullable User user);

  public abstract void setWithImages(@Nullable Boolean withImages);

  /**
   * Getters return the stored reference unchanged, or null if the matching setter was never
   * called.
   */
  @Nullable
  public EducationResponse getEducationResponse() {
    return mEducationResponse;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Returns the boxed value, so callers must handle null before treating it as true or false.
   */
  @Nullable
  public Boolean getIsNeedDivider() {
    return mIsNeedDivider;
  }

  @Nullable
  public Boolean getWithImages() {
    return mWithImages;
  }

  @Nullable
  public ArrayList<ContentResult> getListOfDAta() {
    return mListOfDAta;
  }

  @Nullable
  public ArrayList<Advertiser> getListOfAds() {
    return mListOfAds;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getSpanCount() {
    return mSpanCount;
  }

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  @Nullable
  public FragmentManager getFm() {
    return mFm;
  }

  @Nullable
  public OnVideoClick getClickHandler() {
    return mClickHandler;
  }

  @Nullable
  public CategoryInterface getCategoryInterface() {
    return mCategoryInterface;
  }

  @Nullable
  public ArrayList<String> getIsNeedSelections() {
    return mIsNeedSelections;
  }

  /**
   * Uses the default binding component; passing attachToRoot true with a non-null root adds the
   * inflated view to root.
   */
  @NonNull
  public static EducationsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates educations_view_holder through inflateInternal; component may be null.
   */
  @NonNull
  @Deprecated
  public static EducationsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationsViewHolderBinding>inflateInternal(inflater, R.layout.educations_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static EducationsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the three-argument inflate with root null and attachToRoot false, but with an
   * explicit component.
   */
  @NonNull
  @Deprecated
  public static EducationsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationsViewHolderBinding>inflateInternal(inflater, R.layout.educations_view_holder, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static EducationsViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, which is looked up by this layout's id, to this binding
   * type.
   */
  @Deprecated
  public static EducationsViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EducationsViewHolderBinding)bind(component, view, R.layout.educations_view_holder);
  }
}
