/*
 * Abstract base for a data binding over the feed_view layout, exposing an ImageView, a
 * CustomTextView and three bindable variables. Subclasses supply the setters, and the getters here
 * return the stored fields. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent; the deprecated overloads pass a given component through to
 * inflateInternal or bind.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.retrofit.model.FeedContent;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class FeedViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomTextView textViewFeed;

  /**
   * Protected so that subclass setters can write it; getFeedItem returns it unchanged, and it is
   * null until something assigns it.
   */
  @Bindable
  protected FeedContent mFeedItem;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected User mUser;

  protected FeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, CustomTextView textViewFeed) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.textViewFeed = textViewFeed;
  }

  /**
   * Abstract here, so storing the value and requesting any rebind are left to the subclass.
   */
  public abstract void setFeedItem(@Nullable FeedContent feedItem);

  @Nullable
  public FeedContent getFeedItem() {
    return mFeedItem;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates feed_view and returns its binding, attaching the view to parent
    // when attachToParent is true.
    return ViewDataBinding.<FeedViewBinding>inflateInternal(inflater, R.layout.feed_view, parent, attachToParent, component);
  }

  @NonNull
  public static FeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedViewBinding>inflateInternal(inflater, R.layout.feed_view, null, false, component);
  }

  public static FeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for the layout id, hence
    // the cast to FeedViewBinding.
    return (FeedViewBinding)bind(component, view, R.layout.feed_view);
  }
}
