/*
 * Declares the binding for the educations_last_cells_view_holder layout, which has no bindable
 * variables. It only exposes two views from that layout, a CustomTextView and a ConstraintLayout,
 * as final fields. Static inflate and bind methods hand the layout id to ViewDataBinding and
 * return the binding cast to this type.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class EducationsLastCellsViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView requestNewContent;

  @NonNull
  public final ConstraintLayout requestNewContentLayout;

  /**
   * The subclass passes in the two views it found, so both final fields are set before the binding
   * is used.
   */
  protected EducationsLastCellsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView requestNewContent,
      ConstraintLayout requestNewContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestNewContent = requestNewContent;
    this.requestNewContentLayout = requestNewContentLayout;
  }

  /**
   * Uses the default binding component; with attachToRoot true and a non-null root, the new view
   * is added to root.
   */
  @NonNull
  public static EducationsLastCellsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates educations_last_cells_view_holder through inflateInternal; component may be null.
   */
  @NonNull
  @Deprecated
  public static EducationsLastCellsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationsLastCellsViewHolderBinding>inflateInternal(inflater, R.layout.educations_last_cells_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static EducationsLastCellsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationsLastCellsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationsLastCellsViewHolderBinding>inflateInternal(inflater, R.layout.educations_last_cells_view_holder, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static EducationsLastCellsViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationsLastCellsViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EducationsLastCellsViewHolderBinding)bind(component, view, R.layout.educations_last_cells_view_holder);
  }
}
