/*
 * Declares typed handles for the views of the watching_now_phase_layout layout, plus the static
 * factories that build them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout resource, and each bind overload ends in ViewDataBinding.bind. The data-binding
 * runtime then picks the concrete subclass and hands every view to the protected constructor.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overload that takes one. The fields are final and set once; their names sort
 * most of the views into top, middle and bottom sets of number text, label text and image.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Abstract so the runtime can supply the subclass that does the view lookup; callers only use the
 * public fields and the static factories.
 */
public abstract class WatchingNowPhaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group bottomCell;

  @NonNull
  public final ImageView imageShadowBottom;

  @NonNull
  public final ImageView imageShadowTop;

  @NonNull
  public final Group middleCell;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final ImageView shadowViewMiddle;

  @NonNull
  public final Group topCell;

  @NonNull
  public final ImageView watchingBg;

  @NonNull
  public final ConstraintLayout watchingContainer;

  @NonNull
  public final carbon.widget.ImageView watchingImageBottom;

  @NonNull
  public final carbon.widget.ImageView watchingImageMiddle;

  @NonNull
  public final carbon.widget.ImageView watchingImageTop;

  @NonNull
  public final ConstraintLayout watchingNowGroupConstraint;

  @NonNull
  public final CustomTextView watchingNumberBottom;

  @NonNull
  public final CustomTextView watchingNumberMiddle;

  @NonNull
  public final CustomTextView watchingNumberTop;

  @NonNull
  public final CustomTextView watchingText;

  @NonNull
  public final CustomTextView watchingTextBottom;

  @NonNull
  public final CustomTextView watchingTextMiddle;

  @NonNull
  public final CustomTextView watchingTextTop;

  @NonNull
  public final View whiteTransparentView;

  /**
   * Takes one argument per public field, in alphabetical field order rather than layout order. A
   * subclass must pass the views in exactly this order, because the parameters are positional and
   * several share a type.
   */
  protected WatchingNowPhaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomCell, ImageView imageShadowBottom, ImageView imageShadowTop, Group middleCell,
      ImageView shadowView, ImageView shadowViewMiddle, Group topCell, ImageView watchingBg,
      ConstraintLayout watchingContainer, carbon.widget.ImageView watchingImageBottom,
      carbon.widget.ImageView watchingImageMiddle, carbon.widget.ImageView watchingImageTop,
      ConstraintLayout watchingNowGroupConstraint, CustomTextView watchingNumberBottom,
      CustomTextView watchingNumberMiddle, CustomTextView watchingNumberTop,
      CustomTextView watchingText, CustomTextView watchingTextBottom,
      CustomTextView watchingTextMiddle, CustomTextView watchingTextTop, View whiteTransparentView) {
    // The base class keeps the component and the root view; _localFieldCount is the number of
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCell = bottomCell;
    this.imageShadowBottom = imageShadowBottom;
    this.imageShadowTop = imageShadowTop;
    this.middleCell = middleCell;
    this.shadowView = shadowView;
    this.shadowViewMiddle = shadowViewMiddle;
    this.topCell = topCell;
    this.watchingBg = watchingBg;
    this.watchingContainer = watchingContainer;
    this.watchingImageBottom = watchingImageBottom;
    this.watchingImageMiddle = watchingImageMiddle;
    this.watchingImageTop = watchingImageTop;
    this.watchingNowGroupConstraint = watchingNowGroupConstraint;
    this.watchingNumberBottom = watchingNumberBottom;
    this.watchingNumberMiddle = watchingNumberMiddle;
    this.watchingNumberTop = watchingNumberTop;
    this.watchingText = watchingText;
    this.watchingTextBottom = watchingTextBottom;
    this.watchingTextMiddle = watchingTextMiddle;
    this.watchingTextTop = watchingTextTop;
    this.whiteTransparentView = whiteTransparentView;
  }

  @NonNull
  public static WatchingNowPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding through the component overload keeps a single path into inflateInternal. When
    // attachToRoot is false, root only supplies layout parameters and the new tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchingNowPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.watching_now_phase_layout through the data-binding runtime
    // and casts the result to this type. A layout id with a different binding class would fail the
    // cast.
    return ViewDataBinding.<WatchingNowPhaseLayoutBinding>inflateInternal(inflater, R.layout.watching_now_phase_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WatchingNowPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the returned tree
    // is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchingNowPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<WatchingNowPhaseLayoutBinding>inflateInternal(inflater, R.layout.watching_now_phase_layout, null, false, component);
  }

  public static WatchingNowPhaseLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, for example one from setContentView, instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchingNowPhaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime check that the view was inflated from this layout before it
    // builds the matching binding.
    return (WatchingNowPhaseLayoutBinding)bind(component, view, R.layout.watching_now_phase_layout);
  }
}
