/*
 * Declares the data binding for the educations_cells_view_holder layout. It exposes the layout's
 * RecyclerView and holds fifteen @Bindable values that describe the list to show: content, ads,
 * user, position, span count, flags and callbacks. Writes go through abstract setters that a
 * subclass implements, and reads go through the plain getters here. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the view tree and returns the
 * binding cast to this type.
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
import net.telteria.doctorapp.views.education.CategoryInterface;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;

/**
 * Subclasses decide what each setter does beyond storing the value; the protected fields are
 * shared between those setters, the getters below and the subclass's binding pass.
 */
public abstract class EducationsCellsViewHolderBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped layout, so it keeps pointing at the same
   * view for the binding's whole life.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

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

  /**
   * Boxed Boolean and Integer fields can hold null, so any reader has to unbox with a default
   * rather than rely on a value being set.
   */
  @Bindable
  protected Boolean mIsBroadCast;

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
   * _localFieldCount is the number of observable fields the binding tracks; the view arrives
   * already found, so the final field is assigned before any binding runs.
   */
  protected EducationsCellsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
  }

  /**
   * Left abstract so the subclass chooses, per property, whether storing a value also marks it
   * dirty and schedules a rebind.
   */
  public abstract void setAddStatisticsInterface(
      @Nullable AddStatisticsInterface addStatisticsInterface);

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  public abstract void setCategoryInterface(@Nullable CategoryInterface categoryInterface);

  public abstract void setClickHandler(@Nullable OnVideoClick clickHandler);

  public abstract void setEducationResponse(@Nullable EducationResponse educationResponse);

  public abstract void setFm(@Nullable FragmentManager fm);

  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  public abstract void setIsNeedSelections(@Nullable ArrayList<String> isNeedSelections);

  public abstract void setListOfAds(@Nullable ArrayList<Advertiser> listOfAds);

  public abstract void setListOfDAta(@Nullable ArrayList<ContentResult> listOfDAta);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSpanCount(@Nullable Integer spanCount);

  public abstract void setTitle(@Nullable String title);

  public abstract void setUser(@Nullable User user);

  public abstract void setWithImages(@Nullable Boolean withImages);

  /**
   * Getters return the stored reference as is, or null if the setter was never called; the lists
   * handed out are the same objects that were stored.
   */
  @Nullable
  public EducationResponse getEducationResponse() {
    return mEducationResponse;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public Integer getSpanCount() {
    return mSpanCount;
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
  public Boolean getWithImages() {
    return mWithImages;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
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
  public CategoryInterface getCategoryInterface() {
    return mCategoryInterface;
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
  public ArrayList<String> getIsNeedSelections() {
    return mIsNeedSelections;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, passing attachToRoot true with a
   * non-null root adds the inflated view to root.
   */
  @NonNull
  public static EducationsCellsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout educations_cells_view_holder through inflateInternal and returns the binding
   * for it; component may be null.
   */
  @NonNull
  @Deprecated
  public static EducationsCellsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationsCellsViewHolderBinding>inflateInternal(inflater, R.layout.educations_cells_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static EducationsCellsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationsCellsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationsCellsViewHolderBinding>inflateInternal(inflater, R.layout.educations_cells_view_holder, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static EducationsCellsViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationsCellsViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EducationsCellsViewHolderBinding)bind(component, view, R.layout.educations_cells_view_holder);
  }
}
