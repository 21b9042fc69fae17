/*
 * Exposes the six views of the cell_tv_forecast layout as public final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. Each factory
 * ends in the data binding library's inflateInternal or bind, which pick the concrete subclass for
 * the layout id and call the protected constructor with the views found in the tree. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class CellTvForecastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellForecast;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final CustomTextView dayText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final CustomTextView tempText;

  /**
   * Subclasses pass views already found in the inflated tree, and _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected CellTvForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellForecast, Guideline centerGuideline, LinearLayout dayLayout,
      CustomTextView dayText, ImageView statusImage, CustomTextView tempText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellForecast = cellForecast;
    this.centerGuideline = centerGuideline;
    this.dayLayout = dayLayout;
    this.dayText = dayText;
    this.statusImage = statusImage;
    this.tempText = tempText;
  }

  @NonNull
  public static CellTvForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTvForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTvForecastBinding>inflateInternal(inflater, R.layout.cell_tv_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static CellTvForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTvForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CellTvForecastBinding>inflateInternal(inflater, R.layout.cell_tv_forecast, null, false, component);
  }

  public static CellTvForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTvForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view by this layout id, so the cast holds only when
    // view is the root of a cell_tv_forecast tree.
    return (CellTvForecastBinding)bind(component, view, R.layout.cell_tv_forecast);
  }
}
