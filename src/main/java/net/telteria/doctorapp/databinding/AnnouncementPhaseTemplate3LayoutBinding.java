/*
 * Abstract binding for announcement_phase_template_3_layout. It holds references to seven views:
 * the background image, a Lottie border inside its constraint layout, the root container, the
 * description text, a plain ImageView logo and a single red layer, with no green layer. It has no
 * bindable variables, so callers work with the views directly through the fields. Instances come
 * from inflate, which builds the layout, or from bind, which wraps an existing root, and both use
 * the default binding component unless one is given.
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

public abstract class AnnouncementPhaseTemplate3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcementPhaseTemplate3Bg;

  @NonNull
  public final LottieAnimationView border;

  @NonNull
  public final ConstraintLayout borderLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatImageView redLayer;

  /**
   * Receives the seven views the subclass located in the inflated tree and stores them for the
   * life of the binding.
   */
  protected AnnouncementPhaseTemplate3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView announcementPhaseTemplate3Bg, LottieAnimationView border,
      ConstraintLayout borderLayout, ConstraintLayout container, CustomTextView description,
      ImageView logo, AppCompatImageView redLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementPhaseTemplate3Bg = announcementPhaseTemplate3Bg;
    this.border = border;
    this.borderLayout = borderLayout;
    this.container = container;
    this.description = description;
    this.logo = logo;
    this.redLayer = redLayer;
  }

  @NonNull
  public static AnnouncementPhaseTemplate3LayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AnnouncementPhaseTemplate3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the template 3 layout and returns the binding attached to its root,
    // typed as this class.
    return ViewDataBinding.<AnnouncementPhaseTemplate3LayoutBinding>inflateInternal(inflater, R.layout.announcement_phase_template_3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementPhaseTemplate3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AnnouncementPhaseTemplate3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<AnnouncementPhaseTemplate3LayoutBinding>inflateInternal(inflater, R.layout.announcement_phase_template_3_layout, null, false, component);
  }

  @NonNull
  public static AnnouncementPhaseTemplate3LayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated announcement_phase_template_3_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AnnouncementPhaseTemplate3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it to this type.
    return (AnnouncementPhaseTemplate3LayoutBinding)bind(component, view, R.layout.announcement_phase_template_3_layout);
  }
}
