/*
 * Declares the data-binding form of the activity_tv layout: eleven final view fields plus static
 * factories, with the concrete object coming from ViewDataBinding. The inflate overloads go
 * through inflateInternal with the activity_tv layout id. The bind overloads go through
 * ViewDataBinding's bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once by the protected constructor from
 * views supplied by a subclass.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Abstract, so code holds this type while the actual instance is a subclass that maps the views.
 */
public abstract class ActivityTvBinding extends ViewDataBinding {
  @NonNull
  public final View blinkingView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout deployPopup;

  @NonNull
  public final CustomEditText deploymentName;

  @NonNull
  public final CustomTextView markAsDeploy;

  @NonNull
  public final AppCompatImageView noWifi;

  @NonNull
  public final CustomTextView popupTitle;

  @NonNull
  public final FrameLayout settingsView;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final ConstraintLayout tvParentView;

  @NonNull
  public final CustomTextView versionUpdate;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its tracking of observable fields.
   * The view arguments are stored unchanged in the matching final fields.
   */
  protected ActivityTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blinkingView, FrameLayout container, FrameLayout deployPopup,
      CustomEditText deploymentName, CustomTextView markAsDeploy, AppCompatImageView noWifi,
      CustomTextView popupTitle, FrameLayout settingsView, Guideline topLine,
      ConstraintLayout tvParentView, CustomTextView versionUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blinkingView = blinkingView;
    this.container = container;
    this.deployPopup = deployPopup;
    this.deploymentName = deploymentName;
    this.markAsDeploy = markAsDeploy;
    this.noWifi = noWifi;
    this.popupTitle = popupTitle;
    this.settingsView = settingsView;
    this.topLine = topLine;
    this.tvParentView = tvParentView;
    this.versionUpdate = versionUpdate;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets the generic inflateInternal return ActivityTvBinding without
    // a cast at this call.
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, net.telteria.doctorapp.R.layout.activity_tv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, net.telteria.doctorapp.R.layout.activity_tv, null, false, bindingComponent);
  }

  public static ActivityTvBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast down from ViewDataBinding to ActivityTvBinding, matching the layout id
    // passed.
    return (ActivityTvBinding)bind(bindingComponent, view, net.telteria.doctorapp.R.layout.activity_tv);
  }
}
