/*
 * Abstract binding for announcement_phase_template_2_layout. It holds typed references to eight
 * views: the background image, red and green layer images, a Lottie border inside its own
 * constraint layout, the description text, the logo and the root container. It declares no
 * bindable variables, so callers fill or animate these views directly through the public fields.
 * Instances come from inflate, which builds the view tree, or from bind, which wraps a root that
 * is already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class AnnouncementPhaseTemplate2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcementPhaseTemplate2Bg;

  @NonNull
  public final LottieAnimationView border;

  @NonNull
  public final ConstraintLayout borderLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final AppCompatImageView greenLayer;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView redLayer;

  /**
   * Receives the eight views the subclass located in the inflated tree and stores them; they are
   * never reassigned afterward.
   */
  protected AnnouncementPhaseTemplate2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView announcementPhaseTemplate2Bg, LottieAnimationView border,
      ConstraintLayout borderLayout, ConstraintLayout container, CustomTextView description,
      AppCompatImageView greenLayer, AppCompatImageView logo, AppCompatImageView redLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementPhaseTemplate2Bg = announcementPhaseTemplate2Bg;
    this.border = border;
    this.borderLayout = borderLayout;
    this.container = container;
    this.description = description;
    this.greenLayer = greenLayer;
    this.logo = logo;
    this.redLayer = redLayer;
  }

  @NonNull
  public static AnnouncementPhaseTemplate2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot have the usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AnnouncementPhaseTemplate2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the template 2 layout and returns the binding attached to its root,
    // typed as this class.
    return ViewDataBinding.<AnnouncementPhaseTemplate2LayoutBinding>inflateInternal(inflater, R.layout.announcement_phase_template_2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementPhaseTemplate2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AnnouncementPhaseTemplate2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AnnouncementPhaseTemplate2LayoutBinding>inflateInternal(inflater, R.layout.announcement_phase_template_2_layout, null, false, component);
  }

  @NonNull
  public static AnnouncementPhaseTemplate2LayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated announcement_phase_template_2_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AnnouncementPhaseTemplate2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it to this type.
    return (AnnouncementPhaseTemplate2LayoutBinding)bind(component, view, R.layout.announcement_phase_template_2_layout);
  }
}
