/*
 * Binding for a picker list row: it exposes one title text view and holds a nullable Boolean
 * selection flag. The setter is abstract, and the getter returns the stored field, which stays
 * null until a value is set. The static inflate and bind methods create or attach an instance for
 * picker_dialog_view_holder through ViewDataBinding.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class PickerDialogViewHolderBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView title;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any set or after setting
   * null.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Only the title view is taken here; the component, root and observed field count go to the
   * superclass unchanged.
   */
  protected PickerDialogViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Pass the list's parent with attachToRoot false so the row gets its layout params without being
   * added yet.
   */
  @NonNull
  public static PickerDialogViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerDialogViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickerDialogViewHolderBinding>inflateInternal(inflater, R.layout.picker_dialog_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PickerDialogViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerDialogViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickerDialogViewHolderBinding>inflateInternal(inflater, R.layout.picker_dialog_view_holder, null, false, component);
  }

  /**
   * Attaches to a row already inflated from picker_dialog_view_holder; the component overload
   * casts on that assumption.
   */
  public static PickerDialogViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerDialogViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickerDialogViewHolderBinding)bind(component, view, R.layout.picker_dialog_view_holder);
  }
}
