/*
 * Exposes the title and description text views and the enclosing linear layout of
 * info_details_layout as typed fields, and creates instances either by inflating that layout or by
 * binding a view that is already inflated. Each non-deprecated factory fetches the default binding
 * component from DataBindingUtil and passes it to its deprecated counterpart. That counterpart
 * hands the layout id to ViewDataBinding, which builds the concrete subclass, and the subclass
 * constructor supplies the three views.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * The view fields are final and set once by the subclass constructor, so a binding keeps pointing
 * at the same views for its whole life.
 */
public abstract class InfoDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CustomTextView title;

  protected InfoDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView description, LinearLayout parent, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.parent = parent;
    this.title = title;
  }

  @NonNull
  public static InfoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegating with the default component means callers that never register a component get the
    // same result as the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout for this id into parent and returns the binding object
    // created for that layout.
    return ViewDataBinding.<InfoDetailsLayoutBinding>inflateInternal(inflater, R.layout.info_details_layout, parent, attachToParent, component);
  }

  @NonNull
  public static InfoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated detached, so it gets no
    // layout params from any container.
    return ViewDataBinding.<InfoDetailsLayoutBinding>inflateInternal(inflater, R.layout.info_details_layout, null, false, component);
  }

  @NonNull
  public static InfoDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this abstract type.
    return (InfoDetailsLayoutBinding)bind(component, view, R.layout.info_details_layout);
  }
}
