/*
 * Declares the binding type for the instruction row layout. It holds the title text view and the
 * nested RecyclerView, and it keeps eight bindable variables as protected fields with getters.
 * Their setters are left to the concrete subclass, which decides which of them trigger a rebind.
 * The static inflate and bind methods create or attach an instance for the
 * my_instructions_view_holder layout. The default-component overloads delegate to the deprecated
 * ones that take an explicit component.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.retrofit.model.InstructionsContent;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;

/**
 * Each getter returns whatever the last setter stored, possibly null, and does not force pending
 * bindings to run first.
 */
public abstract class MyInstructionsViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final CustomTextView instructionTitle;

  @Bindable
  protected InstructionsContent mInstruction;

  @Bindable
  protected User mUser;

  @Bindable
  protected ArrayList<ContentVideo> mListOfDAta;

  @Bindable
  protected Boolean mIsBroadCast;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  @Bindable
  protected OnVideoClick mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two view
   * references are fixed once the layout has been mapped.
   */
  protected MyInstructionsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView, CustomTextView instructionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.instructionTitle = instructionTitle;
  }

  public abstract void setInstruction(@Nullable InstructionsContent instruction);

  @Nullable
  public InstructionsContent getInstruction() {
    return mInstruction;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setListOfDAta(@Nullable ArrayList<ContentVideo> listOfDAta);

  @Nullable
  public ArrayList<ContentVideo> getListOfDAta() {
    return mListOfDAta;
  }

  public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

  @Nullable
  public Boolean getIsBroadCast() {
    return mIsBroadCast;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setAddStatisticsInterface(@Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  public abstract void setClickHandler(@Nullable OnVideoClick clickHandler);

  @Nullable
  public OnVideoClick getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot keep their LayoutInflater
   * meaning, so root may be null only when attachToRoot is false.
   */
  @NonNull
  public static MyInstructionsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInstructionsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyInstructionsViewHolderBinding>inflateInternal(inflater, R.layout.my_instructions_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static MyInstructionsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInstructionsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyInstructionsViewHolderBinding>inflateInternal(inflater, R.layout.my_instructions_view_holder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it must come from the my_instructions_view_holder
   * layout, because that layout ID is what the lookup is made with.
   */
  public static MyInstructionsViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInstructionsViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyInstructionsViewHolderBinding)bind(component, view, R.layout.my_instructions_view_holder);
  }
}
