/*
 * Holds typed references to the views of header_view_layout: clinic and doctor details, logo, date
 * text, digital clock, battery view and arc progress. inflate creates the layout detached,
 * optionally adds it to a parent, and then calls bind. bind looks up each required child by id and
 * builds an instance only if every one is found. A missing child ends binding with a
 * NullPointerException naming that resource, so the layout and these lookups must stay in step.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.BatteryView;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.TelteriaDigitalClock;

public final class HeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final CustomTextView clinicName;

  @NonNull
  public final CustomTextView dateTimeText;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final RelativeLayout drDetailsSection;

  @NonNull
  public final carbon.widget.RelativeLayout drSection;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TelteriaDigitalClock time;

  @NonNull
  public final ConstraintLayout timeLayout;

  private HeaderViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcProgress arcProgress, @NonNull BatteryView batteryView,
      @NonNull CustomTextView clinicName, @NonNull CustomTextView dateTimeText,
      @NonNull ImageView doctorImage, @NonNull RelativeLayout drDetailsSection,
      @NonNull carbon.widget.RelativeLayout drSection, @NonNull ImageView logo,
      @NonNull ConstraintLayout settingLayout, @NonNull TelteriaDigitalClock time,
      @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.batteryView = batteryView;
    this.clinicName = clinicName;
    this.dateTimeText = dateTimeText;
    this.doctorImage = doctorImage;
    this.drDetailsSection = drDetailsSection;
    this.drSection = drSection;
    this.logo = logo;
    this.settingLayout = settingLayout;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, which is the view callers attach to a
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the root's layout params are not applied and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params apply,
    // and then adds the view explicitly. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed. Reaching the end of the block means every view was
    // found.
    missingId: {
      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.clinicName;
      CustomTextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.dateTimeText;
      CustomTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.doctorImage;
      ImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drDetailsSection;
      RelativeLayout drDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (drDetailsSection == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drSection;
      carbon.widget.RelativeLayout drSection = ViewBindings.findChildViewById(rootView, id);
      if (drSection == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // settingLayout is not looked up: it is the root view cast to ConstraintLayout, so a root of
      // any other type throws ClassCastException here.
      ConstraintLayout settingLayout = (ConstraintLayout) rootView;

      id = carbon.R.id.time;
      TelteriaDigitalClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new HeaderViewLayoutBinding((ConstraintLayout) rootView, arcProgress, batteryView,
          clinicName, dateTimeText, doctorImage, drDetailsSection, drSection, logo, settingLayout,
          time, timeLayout);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
