/*
 * Unlike the other bindings, this class extends the data binding library's ViewDataBinding and is
 * abstract, so a concrete subclass passes in the views it has found and the library creates
 * instances. Each inflate or bind overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads hand the
 * shared_contents_item_layout id to ViewDataBinding's inflateInternal or bind. In this layout
 * cardHolder is a ConstraintLayout and mainView a CardView.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class SharedContentsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardHolder;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playInner;

  @NonNull
  public final ImageView playOuter;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding; the
   * remaining arguments are stored as final fields.
   */
  protected SharedContentsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardHolder, ImageView deleteImageView, ImageView itemIcon, CardView mainView,
      CustomTextView name, ImageView playIcon, ImageView playInner, ImageView playOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.deleteImageView = deleteImageView;
    this.itemIcon = itemIcon;
    this.mainView = mainView;
    this.name = name;
    this.playIcon = playIcon;
    this.playInner = playInner;
    this.playOuter = playOuter;
  }

  @NonNull
  public static SharedContentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharedContentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to the library, unlike the view binding classes,
    // which inflate detached and then call addView themselves.
    return ViewDataBinding.<SharedContentsItemLayoutBinding>inflateInternal(inflater, R.layout.shared_contents_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SharedContentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharedContentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root whose layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<SharedContentsItemLayoutBinding>inflateInternal(inflater, R.layout.shared_contents_item_layout, null, false, component);
  }

  public static SharedContentsItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the view must come from
    // shared_contents_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharedContentsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the returned
    // ViewDataBinding is cast to this type.
    return (SharedContentsItemLayoutBinding)bind(component, view, R.layout.shared_contents_item_layout);
  }
}
