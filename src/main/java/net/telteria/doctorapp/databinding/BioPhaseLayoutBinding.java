/*
 * Typed handle for bio_phase_layout: each public final field refers to one view of it or, for the
 * eight section fields, to the nested binding of an info-details layout, whose own fields reach
 * the inner views. It declares no bindable slots, so it only gives access to views and never
 * updates them itself. inflate builds a new tree and bind wraps an existing one.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.Typewriter;

/**
 * All fields are final and set once through the subclass constructor.
 */
public abstract class BioPhaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bioContainer;

  @NonNull
  public final LinearLayoutCompat bioDetails;

  @NonNull
  public final AppCompatImageView circle;

  @NonNull
  public final ScrollView dataInfoSectionScroll;

  @NonNull
  public final ConstraintLayout dataSection;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final Typewriter doctorName;

  @NonNull
  public final Typewriter doctorSpeciality;

  @NonNull
  public final ConstraintLayout doctorTextCoverLayout;

  @NonNull
  public final LinearLayoutCompat dummyLayout;

  /**
   * dummySection1 to dummySection4 and section1 to section4 are nested bindings, not views; use
   * their fields to reach the views inside each section.
   */
  @NonNull
  public final InfoDetailsLayoutBinding dummySection1;

  @NonNull
  public final InfoDetailsLayoutBinding dummySection2;

  @NonNull
  public final InfoDetailsLayoutBinding dummySection3;

  @NonNull
  public final InfoDetailsLayoutBinding dummySection4;

  @NonNull
  public final AppCompatImageView gradientBackground;

  @NonNull
  public final ConstraintLayout infoSection;

  @NonNull
  public final AppCompatImageView mainBackground;

  @NonNull
  public final InfoDetailsLayoutBinding section1;

  @NonNull
  public final InfoDetailsLayoutBinding section2;

  @NonNull
  public final InfoDetailsLayoutBinding section3;

  @NonNull
  public final InfoDetailsLayoutBinding section4;

  /**
   * View parameters arrive in the same order as the field assignments below; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected BioPhaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bioContainer, LinearLayoutCompat bioDetails, AppCompatImageView circle,
      ScrollView dataInfoSectionScroll, ConstraintLayout dataSection, ImageView doctorImage,
      Typewriter doctorName, Typewriter doctorSpeciality, ConstraintLayout doctorTextCoverLayout,
      LinearLayoutCompat dummyLayout, InfoDetailsLayoutBinding dummySection1,
      InfoDetailsLayoutBinding dummySection2, InfoDetailsLayoutBinding dummySection3,
      InfoDetailsLayoutBinding dummySection4, AppCompatImageView gradientBackground,
      ConstraintLayout infoSection, AppCompatImageView mainBackground,
      InfoDetailsLayoutBinding section1, InfoDetailsLayoutBinding section2,
      InfoDetailsLayoutBinding section3, InfoDetailsLayoutBinding section4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioContainer = bioContainer;
    this.bioDetails = bioDetails;
    this.circle = circle;
    this.dataInfoSectionScroll = dataInfoSectionScroll;
    this.dataSection = dataSection;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.doctorSpeciality = doctorSpeciality;
    this.doctorTextCoverLayout = doctorTextCoverLayout;
    this.dummyLayout = dummyLayout;
    this.dummySection1 = dummySection1;
    this.dummySection2 = dummySection2;
    this.dummySection3 = dummySection3;
    this.dummySection4 = dummySection4;
    this.gradientBackground = gradientBackground;
    this.infoSection = infoSection;
    this.mainBackground = mainBackground;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
  }

  /**
   * Uses the default binding component and treats root and attachToRoot as LayoutInflater does.
   */
  @NonNull
  public static BioPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the root-less variant, both passing
   * R.layout.bio_phase_layout.
   */
  @NonNull
  @Deprecated
  public static BioPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BioPhaseLayoutBinding>inflateInternal(inflater, R.layout.bio_phase_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BioPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BioPhaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BioPhaseLayoutBinding>inflateInternal(inflater, R.layout.bio_phase_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from bio_phase_layout instead of building a new tree.
   */
  public static BioPhaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BioPhaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to that layout.
    return (BioPhaseLayoutBinding)bind(component, view, R.layout.bio_phase_layout);
  }
}
