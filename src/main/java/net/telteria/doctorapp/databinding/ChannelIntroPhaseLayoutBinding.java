/*
 * Holds the eight views of channel_intro_phase_layout as public final fields and builds instances
 * only through static inflate and bind factories. The factories hand the layout id to the data
 * binding library's inflateInternal or bind, which pick the concrete subclass and pass it the
 * views found in the tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). blackTransparentView is typed as a plain View, so only
 * View methods are available on it without a cast.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Holds the views of channel_intro_phase_layout. channelLine is a carbon ImageView, while
 * channelTelteriaLogo and channelTelteriaName are platform ImageViews. The fully qualified names keep
 * the two types apart.
 */
public abstract class ChannelIntroPhaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View blackTransparentView;

  @NonNull
  public final LinearLayout channelContainer;

  @NonNull
  public final ConstraintLayout channelIntroContainer;

  @NonNull
  public final CustomTextView channelIntroduce;

  @NonNull
  public final ImageView channelLine;

  @NonNull
  public final android.widget.ImageView channelTelteriaLogo;

  @NonNull
  public final android.widget.ImageView channelTelteriaName;

  @NonNull
  public final CustomTextView channelName;

  /**
   * Argument order must match what subclasses pass. channelTelteriaLogo and channelTelteriaName
   * share a type, and so do channelIntroduce and channelName, so a swap would compile without
   * error.
   */
  protected ChannelIntroPhaseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blackTransparentView, LinearLayout channelContainer,
      ConstraintLayout channelIntroContainer, CustomTextView channelIntroduce,
      ImageView channelLine, android.widget.ImageView channelTelteriaLogo,
      android.widget.ImageView channelTelteriaName, CustomTextView channelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackTransparentView = blackTransparentView;
    this.channelContainer = channelContainer;
    this.channelIntroContainer = channelIntroContainer;
    this.channelIntroduce = channelIntroduce;
    this.channelLine = channelLine;
    this.channelTelteriaLogo = channelTelteriaLogo;
    this.channelTelteriaName = channelTelteriaName;
    this.channelName = channelName;
  }

  @NonNull
  public static ChannelIntroPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelIntroPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library creates, and the result is cast to
    // this type.
    return ViewDataBinding.<ChannelIntroPhaseLayoutBinding>inflateInternal(inflater, R.layout.channel_intro_phase_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelIntroPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelIntroPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and stays detached, so no container supplies its layout
    // parameters.
    return ViewDataBinding.<ChannelIntroPhaseLayoutBinding>inflateInternal(inflater, R.layout.channel_intro_phase_layout, null, false, component);
  }

  public static ChannelIntroPhaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelIntroPhaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a channel_intro_phase_layout tree for the cast to hold.
    return (ChannelIntroPhaseLayoutBinding)bind(component, view, R.layout.channel_intro_phase_layout);
  }
}
