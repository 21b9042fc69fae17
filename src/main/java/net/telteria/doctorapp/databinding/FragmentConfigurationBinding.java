/*
 * Binds the fragment_configuration layout, whose ConstraintLayout root holds progress bars, a
 * scrolling log, status and step texts, retry images, guidelines and step containers. inflate
 * creates the tree and passes its root to bind. bind looks each required child up one at a time
 * and stops at the first absent one with a NullPointerException naming its id. When all are
 * present they go to the private constructor, so every public field of a returned binding is
 * non-null and fixed for its life. The root itself is exposed twice, through getRoot and
 * activityRootView.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.LoginImageView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as its id, R.id.ConfigurationProgressBar, which starts with a capital letter
   * like DownloadProgressBar; renaming the id in the layout breaks the reference in bind.
   */
  @NonNull
  public final ProgressBar ConfigurationProgressBar;

  @NonNull
  public final ProgressBar DownloadProgressBar;

  /**
   * Same object as rootView: bind assigns it from the root rather than searching for it, typed as
   * the androidx ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout activityRootView;

  @NonNull
  public final CustomTextView configurationLog;

  @NonNull
  public final CustomTextView configurationStatus;

  @NonNull
  public final CustomTextView connectToWifi;

  @NonNull
  public final CustomTextView createTxt;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final ScrollView logScrollView;

  /**
   * A carbon LinearLayout, unlike stepView, which is the platform android.widget.LinearLayout; the
   * layout must declare each with the matching class.
   */
  @NonNull
  public final LinearLayout logo;

  /**
   * A third ProgressBar, distinct from ConfigurationProgressBar and DownloadProgressBar; each has
   * its own id and its own lookup.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView readyToBeWithTheDoctor;

  /**
   * The three retry fields use the platform ImageView from android.widget, not
   * carbon.widget.ImageView.
   */
  @NonNull
  public final ImageView retry;

  @NonNull
  public final ImageView retryAds;

  @NonNull
  public final ImageView retryConfiguration;

  @NonNull
  public final CustomTextView step1;

  @NonNull
  public final CustomTextView step10;

  @NonNull
  public final CustomTextView step2;

  @NonNull
  public final CustomTextView step3;

  @NonNull
  public final CustomTextView step4;

  @NonNull
  public final FrameLayout step4Layout;

  @NonNull
  public final CustomTextView step5;

  @NonNull
  public final CustomTextView step6;

  @NonNull
  public final RelativeLayout step6Layout;

  @NonNull
  public final CustomTextView step7;

  @NonNull
  public final CustomTextView step8;

  @NonNull
  public final CustomTextView step9;

  @NonNull
  public final android.widget.LinearLayout stepView;

  @NonNull
  public final LoginImageView topView;

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; when attachToParent
    // is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids; callers that inflate the layout themselves
   * can pass its root here instead of calling inflate.
   */
  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    // The declared type of each local fixes what findChildViewById's result is cast to, so a view
    // whose class in the layout does not match fails at its assignment with ClassCastException
    // rather than as a missing id.
    int id;
    missingId: {
      // Most ids here come from telteria.apps.doctorApp.R. The guidelines, step4Layout, step6Layout,
      // stepView and topView come from the imported R. Check which class holds an id before
      // renaming it.
      id = telteria.apps.doctorApp.R.id.ConfigurationProgressBar;
      // Lookups run in the same order as the fields are declared, so when several views are
      // missing the message names the earliest one; for example, if step4 and step9 are both
      // absent, only step4 is reported.
      ProgressBar ConfigurationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ConfigurationProgressBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.DownloadProgressBar;
      ProgressBar DownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (DownloadProgressBar == null) {
        break missingId;
      }

      // No lookup is made for activityRootView: it is the root cast directly, and
      // findChildViewById only searches beneath the root, so the root's own id would not be found.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any later id
      // is checked.
      ConstraintLayout activityRootView = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.configurationLog;
      CustomTextView configurationLog = ViewBindings.findChildViewById(rootView, id);
      if (configurationLog == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.configurationStatus;
      CustomTextView configurationStatus = ViewBindings.findChildViewById(rootView, id);
      if (configurationStatus == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectToWifi;
      CustomTextView connectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (connectToWifi == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.createTxt;
      CustomTextView createTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTxt == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Guidelines are views too, so they must be present in the layout like any other child; a
      // missing one aborts the bind even though it only positions other views.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTop1;
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.logScrollView;
      ScrollView logScrollView = ViewBindings.findChildViewById(rootView, id);
      if (logScrollView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.readyToBeWithTheDoctor;
      CustomTextView readyToBeWithTheDoctor = ViewBindings.findChildViewById(rootView, id);
      if (readyToBeWithTheDoctor == null) {
        break missingId;
      }

      // retry, retryAds and retryConfiguration are separate ImageViews with their own ids; all
      // three are required even if a screen shows only one of them.
      id = telteria.apps.doctorApp.R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.retryAds;
      ImageView retryAds = ViewBindings.findChildViewById(rootView, id);
      if (retryAds == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.retryConfiguration;
      ImageView retryConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (retryConfiguration == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step1;
      CustomTextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      // step10 is looked up right after step1, following the field order rather than the numeric
      // one; moving it changes only which id a failure reports.
      id = telteria.apps.doctorApp.R.id.step10;
      CustomTextView step10 = ViewBindings.findChildViewById(rootView, id);
      if (step10 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step2;
      CustomTextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step3;
      CustomTextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step4;
      CustomTextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      // step4Layout is fetched as a FrameLayout and step6Layout as a RelativeLayout; changing
      // either element's class in the layout means changing its field type here too, or the
      // assignment throws ClassCastException.
      id = R.id.step4Layout;
      FrameLayout step4Layout = ViewBindings.findChildViewById(rootView, id);
      if (step4Layout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step5;
      CustomTextView step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step6;
      CustomTextView step6 = ViewBindings.findChildViewById(rootView, id);
      if (step6 == null) {
        break missingId;
      }

      id = R.id.step6Layout;
      RelativeLayout step6Layout = ViewBindings.findChildViewById(rootView, id);
      if (step6Layout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step7;
      CustomTextView step7 = ViewBindings.findChildViewById(rootView, id);
      if (step7 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step8;
      CustomTextView step8 = ViewBindings.findChildViewById(rootView, id);
      if (step8 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.step9;
      CustomTextView step9 = ViewBindings.findChildViewById(rootView, id);
      if (step9 == null) {
        break missingId;
      }

      id = R.id.stepView;
      // Written out in full because the simple name LinearLayout is imported from carbon.widget in
      // this file.
      android.widget.LinearLayout stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.topView;
      LoginImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the CustomTextView steps, so
      // swapping two of them, say step1 and step10, still compiles but binds each field to the
      // wrong view; keep this list in the constructor's parameter order.
      return new FragmentConfigurationBinding((ConstraintLayout) rootView,
          ConfigurationProgressBar, DownloadProgressBar, activityRootView, configurationLog,
          configurationStatus, connectToWifi, createTxt, editText, guidelineEnd, guidelineEnd2,
          guidelineStart, guidelineStart2, guidelineTop, guidelineTop1, logScrollView, logo,
          progressBar, readyToBeWithTheDoctor, retry, retryAds, retryConfiguration, step1, step10,
          step2, step3, step4, step4Layout, step5, step6, step6Layout, step7, step8, step9, stepView,
          topView);
    }
    // Reached only by a break; id then holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate methods, after any addView has already
    // attached the root to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed
   * its null check.
   */
  private FragmentConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ConfigurationProgressBar, @NonNull ProgressBar DownloadProgressBar,
      @NonNull ConstraintLayout activityRootView, @NonNull CustomTextView configurationLog,
      @NonNull CustomTextView configurationStatus, @NonNull CustomTextView connectToWifi,
      @NonNull CustomTextView createTxt, @NonNull EditText editText,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart2,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTop1,
      @NonNull ScrollView logScrollView, @NonNull LinearLayout logo, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView readyToBeWithTheDoctor, @NonNull ImageView retry,
      @NonNull ImageView retryAds, @NonNull ImageView retryConfiguration,
      @NonNull CustomTextView step1, @NonNull CustomTextView step10, @NonNull CustomTextView step2,
      @NonNull CustomTextView step3, @NonNull CustomTextView step4,
      @NonNull FrameLayout step4Layout, @NonNull CustomTextView step5, @NonNull CustomTextView step6,
      @NonNull RelativeLayout step6Layout, @NonNull CustomTextView step7,
      @NonNull CustomTextView step8, @NonNull CustomTextView step9,
      @NonNull android.widget.LinearLayout stepView, @NonNull LoginImageView topView) {
    this.rootView = rootView;
    this.ConfigurationProgressBar = ConfigurationProgressBar;
    this.DownloadProgressBar = DownloadProgressBar;
    this.activityRootView = activityRootView;
    this.configurationLog = configurationLog;
    this.configurationStatus = configurationStatus;
    this.connectToWifi = connectToWifi;
    this.createTxt = createTxt;
    this.editText = editText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineTop = guidelineTop;
    this.guidelineTop1 = guidelineTop1;
    this.logScrollView = logScrollView;
    this.logo = logo;
    this.progressBar = progressBar;
    this.readyToBeWithTheDoctor = readyToBeWithTheDoctor;
    this.retry = retry;
    this.retryAds = retryAds;
    this.retryConfiguration = retryConfiguration;
    this.step1 = step1;
    this.step10 = step10;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step4Layout = step4Layout;
    this.step5 = step5;
    this.step6 = step6;
    this.step6Layout = step6Layout;
    this.step7 = step7;
    this.step8 = step8;
    this.step9 = step9;
    this.stepView = stepView;
    this.topView = topView;
  }
}
