/*
 * Declares the data-binding class for the view_recording_camera layout: typed final fields for its
 * views plus a bindable DoctorVideoSourceView variable. The class is abstract, and setFragment has
 * no body here. getFragment returns the mFragment field, which is null until it is set. Every
 * inflate and bind overload routes to ViewDataBinding, which inflates or binds the layout by its
 * id. Each uses a DataBindingComponent that defaults to DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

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
import net.telteria.doctorapp.views.doctorVideosSource.DoctorVideoSourceView;

/**
 * The constructor is protected and the class is abstract, so only a subclass can create an
 * instance and supply the view fields.
 */
public abstract class ViewRecordingCameraBinding extends ViewDataBinding {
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
   * The unqualified LinearLayout is the carbon widget from the imports. cameraSectionHolder and
   * gallerySectionHolder use the platform android.widget.LinearLayout, so the layout must use the
   * matching class for each.
   */
  @NonNull
  public final LinearLayout cameraIndicator;

  /**
   * The unqualified ConstraintLayout is carbon's; only mainView is typed as the androidx
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cameraOption;

  @NonNull
  public final android.widget.LinearLayout cameraSectionHolder;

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
  public final ConstraintLayout galleryOption;

  @NonNull
  public final android.widget.LinearLayout gallerySectionHolder;

  @NonNull
  public final CustomTextView galleryTextView;

  @NonNull
  public final FrameLayout galleryView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainView;

  @NonNull
  public final AdCircleProgress progressCountdown;

  /**
   * A constraintlayout Group, which applies its visibility to every view it references.
   */
  @NonNull
  public final Group shootingGroup;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextureView viewFinder;

  /**
   * The bindable fragment variable. It stays null until setFragment runs, and getFragment returns
   * it unchanged.
   */
  @Bindable
  protected DoctorVideoSourceView mFragment;

  protected ViewRecordingCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionsLayout, View bottomFadingView, ImageButton buttonFlash,
      ImageButton buttonSwitchCamera, ImageView cameraImageView, LinearLayout cameraIndicator,
      ConstraintLayout cameraOption, android.widget.LinearLayout cameraSectionHolder,
      CustomTextView cameraTextView, InnerToolBarLayout detailsToolBar, ImageButton fabRecordVideo,
      ImageView galleryImageView, LinearLayout galleryIndicator, ConstraintLayout galleryOption,
      android.widget.LinearLayout gallerySectionHolder, CustomTextView galleryTextView,
      FrameLayout galleryView, RelativeLayout loadingView,
      androidx.constraintlayout.widget.ConstraintLayout mainView, AdCircleProgress progressCountdown,
      Group shootingGroup, TextView textViewCountdown, TextureView viewFinder) {
    // ViewDataBinding receives the component, root and local field count first, and the view
    // fields are assigned only after that call.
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
    this.mainView = mainView;
    this.progressCountdown = progressCountdown;
    this.shootingGroup = shootingGroup;
    this.textViewCountdown = textViewCountdown;
    this.viewFinder = viewFinder;
  }

  /**
   * Declared abstract, so the concrete binding class provides the implementation.
   */
  public abstract void setFragment(@Nullable DoctorVideoSourceView fragment);

  @Nullable
  public DoctorVideoSourceView getFragment() {
    return mFragment;
  }

  @NonNull
  public static ViewRecordingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil returns as null unless one
    // was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewRecordingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_recording_camera with root and attachToRoot as given, and the
    // type argument gives the result as this binding type.
    return ViewDataBinding.<ViewRecordingCameraBinding>inflateInternal(inflater, R.layout.view_recording_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the binding's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewRecordingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the parent-taking overload with a null root and attachToRoot set to false.
    return ViewDataBinding.<ViewRecordingCameraBinding>inflateInternal(inflater, R.layout.view_recording_camera, null, false, component);
  }

  public static ViewRecordingCameraBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ViewRecordingCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view as view_recording_camera and casts the returned ViewDataBinding to
    // this type.
    return (ViewRecordingCameraBinding)bind(component, view, R.layout.view_recording_camera);
  }
}
