/*
 * Gives typed access to a color picker, a color preview view, two text buttons and an inner layout
 * inside the color_picker_layout tree. inflate builds the tree from this app's R.layout and passes
 * it to bind. bind looks up the five children one by one and builds the binding only when all are
 * found. The first failed lookup ends the search and throws a NullPointerException that names that
 * id.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

import top.defaults.colorpicker.ColorPickerView;

public final class ColorPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView cancelButton;

  /**
   * ColorPickerView comes from the top.defaults.colorpicker library, and the view under id
   * colorPicker must be of that type.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final CustomTextView okButton;

  @NonNull
  public final ConstraintLayout selectColorLayout;

  /**
   * Typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View selectedColorView;

  private ColorPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView cancelButton, @NonNull ColorPickerView colorPicker,
      @NonNull CustomTextView okButton, @NonNull ConstraintLayout selectColorLayout,
      @NonNull View selectedColorView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.colorPicker = colorPicker;
    this.okButton = okButton;
    this.selectColorLayout = selectColorLayout;
    this.selectedColorView = selectedColorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching. addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.color_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id here comes from telteria.apps.doctorApp.R, so the inflated views must carry those
      // ids for the lookups to succeed.
      id = telteria.apps.doctorApp.R.id.cancelButton;
      // findChildViewById searches the subtree below rootView, so the buttons need not be direct
      // children of the root.
      CustomTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.okButton;
      CustomTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.selectColorLayout;
      // This is an inner ConstraintLayout, distinct from the root, which is cast separately when
      // the binding is built.
      ConstraintLayout selectColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectColorLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.selectedColorView;
      View selectedColorView = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorView == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a root that is not a
      // ConstraintLayout then fails with a ClassCastException.
      return new ColorPickerLayoutBinding((ConstraintLayout) rootView, cancelButton, colorPicker,
          okButton, selectColorLayout, selectedColorView);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
