/*
 * Declares typed handles for the welcome_phase_layout layout, plus the static factories that
 * create them. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.welcome_phase_layout.
 * The runtime builds the concrete subclass, which passes every view to the protected constructor.
 * The result exposes twelve final fields, set once, covering text views, two guidelines, images, a
 * Lottie animation view and two constraint layouts.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class WelcomePhaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View blackTransparentView;

  @NonNull
  public final CustomTextView clinic;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomTextView inTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView welcomeBg;

  @NonNull
  public final LottieAnimationView welcomeBorderLottieAnimation;

  @NonNull
  public final CustomTextView welcomeClientProfileName;

  @NonNull
  public final ImageView welcomeClientProfilePhoto;

  @NonNull
  public final ConstraintLayout welcomeContainer;

  @NonNull
  public final ConstraintLayout welcomeSquareView;

  @NonNull
  public final CustomTextView welcomeTextView;

  /**
   * Parameters follow alphabetical field order, so a subclass must supply the views in exactly
   * that order. Swapping two same-typed arguments, such as the two Guidelines or the two
   * ConstraintLayouts, would compile but bind the wrong view.
   */
  protected WelcomePhaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackTransparentView, CustomTextView clinic, Guideline endGuideline,
      CustomTextView inTextView, Guideline startGuideline, ImageView welcomeBg,
      LottieAnimationView welcomeBorderLottieAnimation, CustomTextView welcomeClientProfileName,
      ImageView welcomeClientProfilePhoto, ConstraintLayout welcomeContainer,
      ConstraintLayout welcomeSquareView, CustomTextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackTransparentView = blackTransparentView;
    this.clinic = clinic;
    this.endGuideline = endGuideline;
    this.inTextView = inTextView;
    this.startGuideline = startGuideline;
    this.welcomeBg = welcomeBg;
    this.welcomeBorderLottieAnimation = welcomeBorderLottieAnimation;
    this.welcomeClientProfileName = welcomeClientProfileName;
    this.welcomeClientProfilePhoto = welcomeClientProfilePhoto;
    this.welcomeContainer = welcomeContainer;
    this.welcomeSquareView = welcomeSquareView;
    this.welcomeTextView = welcomeTextView;
  }

  @NonNull
  public static WelcomePhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A null root with attachToRoot false gives a detached
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomePhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.welcome_phase_layout through the data-binding runtime and casts the result
    // to this abstract type.
    return ViewDataBinding.<WelcomePhaseLayoutBinding>inflateInternal(inflater, R.layout.welcome_phase_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomePhaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomePhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must attach binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.<WelcomePhaseLayoutBinding>inflateInternal(inflater, R.layout.welcome_phase_layout, null, false, component);
  }

  public static WelcomePhaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomePhaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to confirm the view came from this layout before it creates
    // the matching binding.
    return (WelcomePhaseLayoutBinding)bind(component, view, R.layout.welcome_phase_layout);
  }
}
