/*
 * Exposes four views of the picker_dialog layout as final fields: a guideline, a close image, a
 * list and a submit text. It declares no bindable variables, so the binding itself sets no content
 * or listeners. The static inflate and bind methods create or attach an instance for that layout
 * through ViewDataBinding.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class PickerDialogBinding extends ViewDataBinding {

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final CustomTextView submit;

  /**
   * The parameter order must match the subclass's super call, which passes the mapped slots 1 to 4
   * in this order.
   */
  protected PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideLine, ImageView close, RecyclerView recyclerContent,
      CustomTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideLine = bottomGuideLine;
    this.close = close;
    this.recyclerContent = recyclerContent;
    this.submit = submit;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root
   * right away or only takes its layout params.
   */
  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.picker_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.picker_dialog, null, false, component);
  }

  /**
   * Attaches to a view already inflated from picker_dialog; the component overload casts on that
   * assumption.
   */
  public static PickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickerDialogBinding)bind(component, view, R.layout.picker_dialog);
  }
}
