/*
 * Abstract base binding for a file list row. It holds typed references to the row's views and five
 * bindable variables: the file entry, the language, a statistics callback, a read-file callback
 * and a click handler. Getters live here; the subclass implements the setters and tracks what
 * changed. Static inflate and bind helpers create or attach the binding for the file_view_holder
 * layout through the data binding library, which returns the concrete class. Callers inflate or
 * bind first, then set the variables, and the subclass applies them on its next rebind.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

import telteria.apps.services.repository.pharma.model.response.NewAds;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.FileViewHolderClick;
import net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter;

/**
 * The view fields are final and set once by the constructor. The bindable fields start null and
 * change only through the subclass setters.
 */
public abstract class FileViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageView playVideo;

  /**
   * This field uses the carbon library's ImageView, while playVideo uses the platform ImageView.
   */
  @NonNull
  public final carbon.widget.ImageView videoThumbnail;

  @NonNull
  public final CustomTextView videoTimeAgo;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * The file entry is the row's data item; the subclass reads its title, creation text and read
   * state from it.
   */
  @Bindable
  protected NewAds mFile;

  @Bindable
  protected AppLanguage mAppLanguage;

  @Bindable
  protected AddStatisticsInterface mAddStatisticsInterface;

  @Bindable
  protected BrandingAdapter.ReadFile mReadFile;

  @Bindable
  protected FileViewHolderClick mClickHandler;

  /**
   * Only a subclass calls this constructor, passing views it has already pulled out of the
   * inflated tree; _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FileViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ConstraintLayout parentView, ImageView playVideo,
      carbon.widget.ImageView videoThumbnail, CustomTextView videoTimeAgo, CustomTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.parentView = parentView;
    this.playVideo = playVideo;
    this.videoThumbnail = videoThumbnail;
    this.videoTimeAgo = videoTimeAgo;
    this.videoTitle = videoTitle;
  }

  /**
   * The implementation stores the value, marks a dirty bit and requests a rebind.
   */
  public abstract void setFile(@Nullable NewAds file);

  @Nullable
  public NewAds getFile() {
    return mFile;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setAddStatisticsInterface(@Nullable AddStatisticsInterface addStatisticsInterface);

  @Nullable
  public AddStatisticsInterface getAddStatisticsInterface() {
    return mAddStatisticsInterface;
  }

  public abstract void setReadFile(@Nullable BrandingAdapter.ReadFile readFile);

  @Nullable
  public BrandingAdapter.ReadFile getReadFile() {
    return mReadFile;
  }

  public abstract void setClickHandler(@Nullable FileViewHolderClick clickHandler);

  @Nullable
  public FileViewHolderClick getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FileViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates file_view_holder with the given parent and attach flag, and returns
    // the binding the library maps to that layout.
    return ViewDataBinding.<FileViewHolderBinding>inflateInternal(inflater, R.layout.file_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FileViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FileViewHolderBinding>inflateInternal(inflater, R.layout.file_view_holder, null, false, component);
  }

  public static FileViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from file_view_holder instead of inflating a new one.
    return (FileViewHolderBinding)bind(component, view, R.layout.file_view_holder);
  }
}
