/*
 * Declares the typed handle for the banner notification row: each public final field holds one
 * view from banner_notification_view_holder, and six bindable slots hold the row's notification
 * data, language, click handler, click callback, list position and statistics hook. The slot
 * setters are abstract, so a subclass decides when a change reaches the views, and the getters
 * here only read the stored slots. A caller gets an instance from inflate, which builds the
 * layout, or from bind, which wraps a view already built from it. It then sets the slots before
 * the row is drawn.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

import telteria.apps.services.repository.notificationRepository.NotificationData;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.notification.NotificationViewHolderClick;
import net.telteria.doctorapp.views.notification.OnNotificationClickInterface;

/**
 * Subclasses pass every view into the protected constructor, so the view fields are set once and
 * never reassigned; only the bindable slots change over the binding's life.
 */
public abstract class BannerNotificationViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView clear;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout deleteTextView;

  @NonNull
  public final CustomTextView notificationHoster;

  @NonNull
  public final FrameLayout notificationIcon;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final CustomTextView notificationTitle;

  @NonNull
  public final ConstraintLayout openTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView view;

  /**
   * The m-prefixed slots are protected so subclass setters can write them; each getter below
   * returns the last value set, or null before any set, without touching the views.
   */
  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected NotificationViewHolderClick mClickHandler;

  @Bindable
  protected NotificationData mNotificationContent;

  @Bindable
  protected OnNotificationClickInterface mOnNotificationClickInterface;

  @Bindable
  protected Integer mPosition;

  /**
   * View parameters arrive in the same order as the field assignments below; _localFieldCount is
   * passed up to ViewDataBinding unchanged.
   */
  protected BannerNotificationViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView clear, ConstraintLayout contentView,
      ConstraintLayout deleteTextView, CustomTextView notificationHoster,
      FrameLayout notificationIcon, ImageView notificationImage, CustomTextView notificationTitle,
      ConstraintLayout openTextView, ConstraintLayout rootLayout, CustomTextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.contentView = contentView;
    this.deleteTextView = deleteTextView;
    this.notificationHoster = notificationHoster;
    this.notificationIcon = notificationIcon;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.openTextView = openTextView;
    this.rootLayout = rootLayout;
    this.view = view;
  }

  /**
   * Each setter is abstract; in the subclass it stores the value, marks it dirty and schedules a
   * rebind, so the matching getter returns the new value at once even though the views update
   * later.
   */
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

  public abstract void setAddStatisticsInterface(
      @Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false the parent only supplies
   * layout params and the row is not added to it, as list items need.
   */
  @NonNull
  public static BannerNotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets the caller supply its own binding component; every inflate overload ends
   * here or in the root-less variant below.
   */
  @NonNull
  @Deprecated
  public static BannerNotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerNotificationViewHolderBinding>inflateInternal(inflater, R.layout.banner_notification_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the row's root.
   */
  @NonNull
  public static BannerNotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerNotificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerNotificationViewHolderBinding>inflateInternal(inflater, R.layout.banner_notification_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from banner_notification_view_holder instead of building a new
   * tree.
   */
  public static BannerNotificationViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerNotificationViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (BannerNotificationViewHolderBinding)bind(component, view, R.layout.banner_notification_view_holder);
  }
}
