/*
 * Declares the data-binding class for the notification_view_holder layout, which exposes that
 * layout's views as final fields and carries six bindable variables: a NotificationData, an
 * AppLanguage, a NotificationViewHolderClick, an OnNotificationClickInterface, an Integer position
 * and an AddStatisticsInterface. The setters are abstract, and each getter only returns its
 * protected field, which reads null until a value is set. Instances come from the inflate and bind
 * methods, which go through ViewDataBinding with the layout resource and a binding component,
 * using DataBindingUtil.getDefaultComponent() when the caller passes none.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import telteria.apps.services.repository.notificationRepository.NotificationData;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.notification.NotificationViewHolderClick;
import net.telteria.doctorapp.views.notification.OnNotificationClickInterface;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so besides holding views it
 * carries variables that the layout's expressions read.
 */
public abstract class NotificationViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout more;

  @NonNull
  public final FrameLayout notificationIcon;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final CustomTextView notificationTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected NotificationData mNotificationContent;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected NotificationViewHolderClick mClickHandler;

  @Bindable
  protected OnNotificationClickInterface mOnNotificationClickInterface;

  /**
   * A boxed Integer, so the position can be null when no position has been set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  /**
   * The view arguments must be the views from the inflated layout, and _root must be that layout's
   * root, which is passed on to ViewDataBinding.
   */
  protected NotificationViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, FrameLayout more, FrameLayout notificationIcon,
      ImageView notificationImage, CustomTextView notificationTitle,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.more = more;
    this.notificationIcon = notificationIcon;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.rootLayout = rootLayout;
  }

  public abstract void setNotificationContent(@Nullable NotificationData notificationContent);

  @Nullable
  public NotificationData getNotificationContent() {
    return mNotificationContent;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(@Nullable NotificationViewHolderClick clickHandler);

  @Nullable
  public NotificationViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  public abstract void setOnNotificationClickInterface(
      @Nullable OnNotificationClickInterface onNotificationClickInterface);

  @Nullable
  public OnNotificationClickInterface getOnNotificationClickInterface() {
    return mOnNotificationClickInterface;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setAddStatisticsInterface(@Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  @NonNull
  public static NotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component that was set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates notification_view_holder and binds it, forwarding attachToParent,
    // so no manual addView is needed here.
    return ViewDataBinding.<NotificationViewHolderBinding>inflateInternal(inflater, R.layout.notification_view_holder, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<NotificationViewHolderBinding>inflateInternal(inflater, R.layout.notification_view_holder, null, false, component);
  }

  @NonNull
  public static NotificationViewHolderBinding bind(@NonNull View view) {
    // Lets a caller bind a row view it inflated itself, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for the given layout ID, so the result
    // is cast to this type.
    return (NotificationViewHolderBinding)bind(component, view, R.layout.notification_view_holder);
  }
}
