/*
 * Factory methods for the social media phase view binding. Each inflate and bind overload funnels
 * into the library's inflateInternal or bind with R.layout.social_media_phase_view. The overloads
 * without a component pass DataBindingUtil's default one, and the deprecated ones take it
 * explicitly.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;

public abstract class SocialMediaPhaseViewBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected SocialMediaPhaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SocialMediaPhaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialMediaPhaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialMediaPhaseViewBinding>inflateInternal(inflater, R.layout.social_media_phase_view, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaPhaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialMediaPhaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no layout params from a
    // parent.
    return ViewDataBinding.<SocialMediaPhaseViewBinding>inflateInternal(inflater, R.layout.social_media_phase_view, null, false, component);
  }

  @NonNull
  public static SocialMediaPhaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaPhaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of social_media_phase_view, or the cast fails.
    return (SocialMediaPhaseViewBinding)bind(component, view, R.layout.social_media_phase_view);
  }
}
