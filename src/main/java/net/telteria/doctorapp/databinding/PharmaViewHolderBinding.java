/*
 * Exposes the views of the pharma list item layout as final fields and holds the three values that
 * drive it: the pharma entry, the display language and the click handler. The static inflate and
 * bind methods create or attach an instance for the pharma_view_holder layout through
 * ViewDataBinding. PharmaViewHolderBindingImpl supplies the setters, which store a value and
 * schedule a rebind that pushes it into the views. The getters only return what the last setter
 * call stored.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.pharma.viewUtils.PharmaViewHolderClick;

public abstract class PharmaViewHolderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout openCart;

  @NonNull
  public final CustomTextView openVideo;

  @NonNull
  public final carbon.widget.ImageView pharmaImage;

  @NonNull
  public final CustomTextView pharmaTitle;

  @NonNull
  public final CircleImageView sponserdLogo;

  @NonNull
  public final CustomTextView sponseredBy;

  /**
   * May be null; a rebind then treats the item as having no media, no advertiser and an unread
   * count of zero.
   */
  @Bindable
  protected PharmaResponseBody mPharmaObject;

  /**
   * Passed to both title lookups on each rebind and handed to the click handler, so changing it
   * re-reads the pharma title and the advertiser title.
   */
  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * Read when a click happens, not when views are bound, so replacing it affects the next click
   * without touching any view; null makes clicks do nothing.
   */
  @Bindable
  protected PharmaViewHolderClick mClickHandler;

  /**
   * The view arguments must arrive in this exact order, because the subclass passes them straight
   * from its mapped bindings array; each is stored once in a final field.
   */
  protected PharmaViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, ConstraintLayout constraintLayout, View gradientView,
      ImageView imageView7, androidx.constraintlayout.widget.ConstraintLayout openCart,
      CustomTextView openVideo, carbon.widget.ImageView pharmaImage, CustomTextView pharmaTitle,
      CircleImageView sponserdLogo, CustomTextView sponseredBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.constraintLayout = constraintLayout;
    this.gradientView = gradientView;
    this.imageView7 = imageView7;
    this.openCart = openCart;
    this.openVideo = openVideo;
    this.pharmaImage = pharmaImage;
    this.pharmaTitle = pharmaTitle;
    this.sponserdLogo = sponserdLogo;
    this.sponseredBy = sponseredBy;
  }

  public abstract void setPharmaObject(@Nullable PharmaResponseBody pharmaObject);

  @Nullable
  public PharmaResponseBody getPharmaObject() {
    return mPharmaObject;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickHandler(@Nullable PharmaViewHolderClick clickHandler);

  @Nullable
  public PharmaViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates pharma_view_holder with the default binding component; passing the list's parent with
   * attachToRoot false gives the item the parent's layout params without adding it yet.
   */
  @NonNull
  public static PharmaViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmaViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PharmaViewHolderBinding>inflateInternal(inflater, R.layout.pharma_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent resolves the root's layout params.
   */
  @NonNull
  public static PharmaViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmaViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PharmaViewHolderBinding>inflateInternal(inflater, R.layout.pharma_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from pharma_view_holder; the component overload casts the
   * result, so the view must come from that layout.
   */
  public static PharmaViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmaViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PharmaViewHolderBinding)bind(component, view, R.layout.pharma_view_holder);
  }
}
