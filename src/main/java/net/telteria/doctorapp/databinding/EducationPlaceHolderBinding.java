package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Data-binding base for education_place_holder. Instances come from inflate or bind, which return
 * the concrete subclass chosen by the data binding library. The four view fields are fixed at
 * construction.
 */
public abstract class EducationPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView albumCount;

  @NonNull
  public final LinearLayout pharmaList;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must be the views found for albumCount, pharmaList, videoThumbnail and videoTitle.
   */
  protected EducationPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView albumCount, LinearLayout pharmaList, ImageView videoThumbnail,
      CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCount = albumCount;
    this.pharmaList = pharmaList;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static EducationPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. An instance of DataBindingComponent can be passed
   * to this method as the bindingComponent argument.
   * <p>
   * You probably want to call {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless
   * your app uses a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EducationPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EducationPlaceHolderBinding>inflateInternal(inflater, R.layout.education_place_holder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EducationPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. An instance of DataBindingComponent can be passed
   * to this method as the bindingComponent argument.
   * <p>
   * You probably want to call {@link #inflate(LayoutInflater)} unless
   * your app uses a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EducationPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EducationPlaceHolderBinding>inflateInternal(inflater, R.layout.education_place_holder, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated education_place_holder. The layout id passed below lets
   * the library check the view's layout tag and pick the matching binding class.
   */
  @NonNull
  public static EducationPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. An instance of DataBindingComponent can be passed
   * to this method as the bindingComponent argument.
   * <p>
   * You probably want to call {@link #bind(View)} unless
   * your app uses a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EducationPlaceHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the library maps this layout id to a subclass of this class.
    return (EducationPlaceHolderBinding)bind(bindingComponent, view, R.layout.education_place_holder);
  }
}
