/*
 * Declares the seven view fields shared by this layout's binding implementations and the static
 * entry points that build them. The inflate overloads that take no component fill in the default
 * binding component. They then fall through to the deprecated overloads, which inflate the
 * announcement_phase_template_layout resource through ViewDataBinding. bind wraps a view that has
 * already been inflated from that same layout. Each path returns the abstract type, so callers use
 * the public fields and never touch the concrete class.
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

public abstract class AnnouncementPhaseTemplateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcementPhaseTemplateBg;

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
   * Stores each view reference once. The fields are final, so a binding always points at the views
   * it was built with, and _localFieldCount is passed straight to ViewDataBinding.
   */
  protected AnnouncementPhaseTemplateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView announcementPhaseTemplateBg, LottieAnimationView border,
      ConstraintLayout borderLayout, ConstraintLayout container, CustomTextView description,
      ImageView logo, AppCompatImageView redLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementPhaseTemplateBg = announcementPhaseTemplateBg;
    this.border = border;
    this.borderLayout = borderLayout;
    this.container = container;
    this.description = description;
    this.logo = logo;
    this.redLayer = redLayer;
  }

  @NonNull
  public static AnnouncementPhaseTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Whether the inflated view joins root follows
    // attachToRoot, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementPhaseTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the view type of the result. Because of the generic cast, a layout with
    // a different binding class would fail at this line.
    return ViewDataBinding.<AnnouncementPhaseTemplateLayoutBinding>inflateInternal(inflater, R.layout.announcement_phase_template_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementPhaseTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is inflated detached, and the same path is taken as inflate
    // with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementPhaseTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view is never added to any parent.
    return ViewDataBinding.<AnnouncementPhaseTemplateLayoutBinding>inflateInternal(inflater, R.layout.announcement_phase_template_layout, null, false, component);
  }

  public static AnnouncementPhaseTemplateLayoutBinding bind(@NonNull View view) {
    // The view must come from announcement_phase_template_layout, because the cast in the overload
    // below assumes that binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementPhaseTemplateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the layout id. The cast narrows the result to
    // this abstract type.
    return (AnnouncementPhaseTemplateLayoutBinding)bind(component, view, R.layout.announcement_phase_template_layout);
  }
}
