/*
 * Declares the data-binding base for the saved_consultations_holder_layout item. It holds typed
 * references to its nine views plus three bindable variables: a ConsultationTemplate, a position
 * and a language string. The variable setters are abstract, so a subclass is responsible for
 * pushing values into the views, while the getters here only return the stored fields. Instances
 * come from the static inflate and bind methods. These pass the layout id to ViewDataBinding's
 * inflateInternal or bind and use DataBindingUtil's default component unless the caller passes
 * one.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.LinearLayout;

import telteria.apps.services.models.response.ConsultationTemplate;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public abstract class SavedConsultationsHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView AlbumNumber;

  @NonNull
  public final CustomTextView consultationName;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final CustomTextView imageView6;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatImageView moreOption;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final CustomTextView screenShoutNumber;

  @NonNull
  public final CustomTextView videoCount;

  @Bindable
  protected ConsultationTemplate mLocalConsultation;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mLanguage;

  /**
   * The binding component, root and _localFieldCount go straight to the ViewDataBinding
   * constructor. The view references are stored as given.
   */
  protected SavedConsultationsHolderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView AlbumNumber, CustomTextView consultationName,
      AppCompatImageView delete, CustomTextView imageView6, LinearLayout linearLayout2,
      AppCompatImageView moreOption, ConstraintLayout parentItem,
      CustomTextView screenShoutNumber, CustomTextView videoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AlbumNumber = AlbumNumber;
    this.consultationName = consultationName;
    this.delete = delete;
    this.imageView6 = imageView6;
    this.linearLayout2 = linearLayout2;
    this.moreOption = moreOption;
    this.parentItem = parentItem;
    this.screenShoutNumber = screenShoutNumber;
    this.videoCount = videoCount;
  }

  public abstract void setLocalConsultation(@Nullable ConsultationTemplate localConsultation);

  @Nullable
  public ConsultationTemplate getLocalConsultation() {
    return mLocalConsultation;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static SavedConsultationsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads below let a caller supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedConsultationsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, parent and attach flag and returns the binding typed
    // by the explicit type argument.
    return ViewDataBinding.<SavedConsultationsHolderLayoutBinding>inflateInternal(inflater, R.layout.saved_consultations_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SavedConsultationsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedConsultationsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, with no parent and no attachment.
    return ViewDataBinding.<SavedConsultationsHolderLayoutBinding>inflateInternal(inflater, R.layout.saved_consultations_holder_layout, null, false, component);
  }

  @NonNull
  public static SavedConsultationsHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedConsultationsHolderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind binds an existing view against this layout id, and the result is cast
    // to this type.
    return (SavedConsultationsHolderLayoutBinding)bind(component, view, R.layout.saved_consultations_holder_layout);
  }
}
