/*
 * Base binding for the file viewer screen. It holds typed references to a toolbar, a loader
 * overlay, a web view, a PDF view with page-status and title texts, and a progress bar. It
 * declares no bindable variables, so callers drive these views directly through the fields. Static
 * helpers inflate the file_viewer_view layout or attach to an existing view through the data
 * binding library, which returns the concrete subclass.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pdfview.PDFView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public abstract class FileViewerViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView fileViewer;

  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final CustomTextView pagesStatus;

  @NonNull
  public final CustomTextView pdfTitleView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  /**
   * Only a subclass calls this constructor, passing views it has already extracted;
   * _localFieldCount goes to the base unchanged.
   */
  protected FileViewerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView fileViewer, ConstraintLayout loader, CustomTextView pagesStatus,
      CustomTextView pdfTitleView, PDFView pdfView, ProgressBar progressBar,
      InnerToolBarLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileViewer = fileViewer;
    this.loader = loader;
    this.pagesStatus = pagesStatus;
    this.pdfTitleView = pdfTitleView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FileViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates file_viewer_view with the given parent and attach flag, and returns the binding the
    // library maps to that layout.
    return ViewDataBinding.<FileViewerViewBinding>inflateInternal(inflater, R.layout.file_viewer_view, root, attachToRoot, component);
  }

  @NonNull
  public static FileViewerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and left detached, so the caller must add the root
    // itself.
    return ViewDataBinding.<FileViewerViewBinding>inflateInternal(inflater, R.layout.file_viewer_view, null, false, component);
  }

  public static FileViewerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileViewerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from file_viewer_view instead of inflating a new one.
    return (FileViewerViewBinding)bind(component, view, R.layout.file_viewer_view);
  }
}
