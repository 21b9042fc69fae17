/*
 * Declares the one bound view and the twelve bindable variables of the education title row layout,
 * plus static factories that inflate that layout or attach to a view already inflated from it.
 * Each variable sits in a protected field read by a plain getter, while its setter is abstract, so
 * the concrete subclass decides whether a new value marks the views for rebinding. Callers get an
 * instance from inflate or bind, set variables, and the subclass later writes the title into
 * instructionTitle.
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

import java.util.ArrayList;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse;
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;

public abstract class EducationTitleViewHolderBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; it is passed in once through the constructor and never
   * reassigned.
   */
  @NonNull
  public final CustomTextView instructionTitle;

  /**
   * Each bindable field stays null until its setter runs, and its getter returns it unchanged.
   */
  @Bindable
  protected EducationResponse mEducationResponse;

  @Bindable
  protected User mUser;

  @Bindable
  protected Boolean mIsNeedDivider;

  @Bindable
  protected ArrayList<ContentResult> mListOfDAta;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ArrayList<Advertiser> mListOfAds;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected OnVideoClick mClickHandler;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  @Bindable
  protected FragmentManager mFm;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the view reference comes from the subclass.
   */
  protected EducationTitleViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView instructionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionTitle = instructionTitle;
  }

  public abstract void setEducationResponse(@Nullable EducationResponse educationResponse);

  @Nullable
  public EducationResponse getEducationResponse() {
    return mEducationResponse;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsNeedDivider(@Nullable Boolean isNeedDivider);

  @Nullable
  public Boolean getIsNeedDivider() {
    return mIsNeedDivider;
  }

  public abstract void setListOfDAta(@Nullable ArrayList<ContentResult> listOfDAta);

  @Nullable
  public ArrayList<ContentResult> getListOfDAta() {
    return mListOfDAta;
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

  /**
   * The value given here is the one the subclass shows in instructionTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setListOfAds(@Nullable ArrayList<Advertiser> listOfAds);

  @Nullable
  public ArrayList<Advertiser> getListOfAds() {
    return mListOfAds;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(@Nullable OnVideoClick clickHandler);

  @Nullable
  public OnVideoClick getClickHandler() {
    return mClickHandler;
  }

  public abstract void setAddStatisticsInterface(@Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  public abstract void setFm(@Nullable FragmentManager fm);

  @Nullable
  public FragmentManager getFm() {
    return mFm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static EducationTitleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationTitleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.education_title_view_holder and returns the binding built
    // for it, cast to this type.
    return ViewDataBinding.<EducationTitleViewHolderBinding>inflateInternal(inflater, R.layout.education_title_view_holder, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static EducationTitleViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationTitleViewHolderBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationTitleViewHolderBinding>inflateInternal(inflater, R.layout.education_title_view_holder, null, false, component);
  }

  /**
   * Uses the default binding component to get the binding for a view already inflated from this
   * layout.
   */
  public static EducationTitleViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationTitleViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind helper with this layout's id and casts the result to this type.
    return (EducationTitleViewHolderBinding)bind(component, view, R.layout.education_title_view_holder);
  }
}
