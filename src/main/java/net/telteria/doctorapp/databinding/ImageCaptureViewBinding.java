/*
 * Declares the data-binding holder for image_capture_view. It keeps final references to the
 * capture screen's views and one bindable variable, the ImageCaptureView fragment, whose setter is
 * left to a subclass such as ImageCaptureViewBindingImpl. The static inflate and bind factories go
 * through ViewDataBinding with a binding component, using DataBindingUtil's default when none is
 * given. They return an instance typed as this abstract class. The subclass wires the click
 * handling on the views from the fragment variable.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.LinearLayout;

import com.app.adprogressbarlib.AdCircleProgress;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;
import net.telteria.doctorapp.views.imageCapture.ImageCaptureView;

public abstract class ImageCaptureViewBinding extends ViewDataBinding {
  /**
   * The plain ConstraintLayout here is the imported carbon class, while cameraSectionHolder below
   * names the androidx class; they are different types.
   */
  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final View bottomFadingView;

  @NonNull
  public final ImageButton buttonFlash;

  @NonNull
  public final ImageButton buttonSwitchCamera;

  @NonNull
  public final ImageView cameraImageView;

  /**
   * The plain LinearLayout here is the imported carbon class; gallerySectionHolder is the only
   * field typed as android.widget.LinearLayout.
   */
  @NonNull
  public final LinearLayout cameraIndicator;

  @NonNull
  public final carbon.widget.ConstraintLayout cameraOption;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cameraSectionHolder;

  @NonNull
  public final CustomTextView cameraTextView;

  @NonNull
  public final InnerToolBarLayout detailsToolBar;

  @NonNull
  public final ImageButton fabRecordVideo;

  @NonNull
  public final ImageView galleryImageView;

  @NonNull
  public final LinearLayout galleryIndicator;

  @NonNull
  public final carbon.widget.ConstraintLayout galleryOption;

  @NonNull
  public final android.widget.LinearLayout gallerySectionHolder;

  @NonNull
  public final CustomTextView galleryTextView;

  @NonNull
  public final FrameLayout galleryView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final AdCircleProgress progressCountdown;

  /**
   * A ConstraintLayout Group, which applies a visibility change to all the views it references at
   * once.
   */
  @NonNull
  public final Group shootingGroup;

  @NonNull
  public final TextureView viewFinder;

  /**
   * The backing field for the fragment variable. It is read by getFragment and by the subclass's
   * click callbacks, and stays null until setFragment is called.
   */
  @Bindable
  protected ImageCaptureView mFragment;

  /**
   * _localFieldCount is the number of observable local fields ViewDataBinding tracks; the subclass
   * passes 0. The views arrive in the order the subclass pulls them from its mapped view array.
   */
  protected ImageCaptureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionsLayout, View bottomFadingView, ImageButton buttonFlash,
      ImageButton buttonSwitchCamera, ImageView cameraImageView, LinearLayout cameraIndicator,
      carbon.widget.ConstraintLayout cameraOption,
      androidx.constraintlayout.widget.ConstraintLayout cameraSectionHolder,
      CustomTextView cameraTextView, InnerToolBarLayout detailsToolBar, ImageButton fabRecordVideo,
      ImageView galleryImageView, LinearLayout galleryIndicator,
      carbon.widget.ConstraintLayout galleryOption,
      android.widget.LinearLayout gallerySectionHolder, CustomTextView galleryTextView,
      FrameLayout galleryView, RelativeLayout loadingView, AdCircleProgress progressCountdown,
      Group shootingGroup, TextureView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.bottomFadingView = bottomFadingView;
    this.buttonFlash = buttonFlash;
    this.buttonSwitchCamera = buttonSwitchCamera;
    this.cameraImageView = cameraImageView;
    this.cameraIndicator = cameraIndicator;
    this.cameraOption = cameraOption;
    this.cameraSectionHolder = cameraSectionHolder;
    this.cameraTextView = cameraTextView;
    this.detailsToolBar = detailsToolBar;
    this.fabRecordVideo = fabRecordVideo;
    this.galleryImageView = galleryImageView;
    this.galleryIndicator = galleryIndicator;
    this.galleryOption = galleryOption;
    this.gallerySectionHolder = gallerySectionHolder;
    this.galleryTextView = galleryTextView;
    this.galleryView = galleryView;
    this.loadingView = loadingView;
    this.progressCountdown = progressCountdown;
    this.shootingGroup = shootingGroup;
    this.viewFinder = viewFinder;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setFragment(@Nullable ImageCaptureView fragment);

  @Nullable
  public ImageCaptureView getFragment() {
    return mFragment;
  }

  @NonNull
  public static ImageCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates image_capture_view and returns its binding; when attachToRoot is
    // true the inflated view is added to root.
    return ViewDataBinding.<ImageCaptureViewBinding>inflateInternal(inflater, R.layout.image_capture_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCaptureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload with a parent, but with a null parent, so the view is never attached and
    // its layout params are not resolved against a container.
    return ViewDataBinding.<ImageCaptureViewBinding>inflateInternal(inflater, R.layout.image_capture_view, null, false, component);
  }

  public static ImageCaptureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCaptureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind with the layout id produces the binding for a view already inflated
    // from image_capture_view; the cast narrows it to this type.
    return (ImageCaptureViewBinding)bind(component, view, R.layout.image_capture_view);
  }
}
