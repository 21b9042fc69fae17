/*
 * Gives typed references to the views of the consultation_view layout, so callers can reach them
 * without repeating id lookups. inflate builds the view tree from that layout, may add it to a
 * parent, and hands the root to bind. bind looks up each child by id, casts the root to
 * TelteriaParentView and only then calls the private constructor, which stores the references. A
 * binding exists only when every lookup succeeds; the first missing id ends bind with a
 * NullPointerException that names that resource.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;
import net.telteria.doctorapp.utils.customViews.TelteriaParentView;

/**
 * Every field is final and set once in the constructor, so a binding is a fixed snapshot of the
 * tree that bind was given. It keeps no other state. Views that are added to or removed from that
 * tree later are not reflected in these fields.
 */
public final class ConsultationViewBinding implements ViewBinding {
  /**
   * Holds the same object as parentView; both come from the one rootView that bind was given.
   */
  @NonNull
  private final TelteriaParentView rootView;

  /**
   * The four actionContainer fields are typed as plain View, so callers get only View methods on
   * them unless they cast. The first is looked up through carbon.R and the other three through
   * telteria.apps.doctorApp.R.
   */
  @NonNull
  public final View actionContainer;

  @NonNull
  public final View actionContainer2;

  @NonNull
  public final View actionContainer3;

  @NonNull
  public final View actionContainer4;

  /**
   * The simple name ConstraintLayout means carbon.widget.ConstraintLayout here, because of the
   * import. The androidx class used for container1 to container4 and exitConsultation must
   * therefore be written with its full name.
   */
  @NonNull
  public final ConstraintLayout actionsViewContainer;

  @NonNull
  public final CustomTextView addPatientLayout;

  @NonNull
  public final ImageView anatomyBoardIcon;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * The nine Guideline fields are bound like any other child. Each must be present in the inflated
   * tree, or bind fails just as it would for a visible view.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline centerVerticalGuide;

  @NonNull
  public final FrameLayout consultationContainer;

  @NonNull
  public final LinearLayout consultationHistory;

  @NonNull
  public final CustomTextView consultationText;

  /**
   * container1 to container4 and exitConsultation use the androidx ConstraintLayout, not the
   * carbon one. Code that expects carbon methods on them needs its own handling.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container4;

  /**
   * container5 is typed as plain View, unlike container1 to container4. Its id also comes from
   * net.telteria.doctorapp.R and not from telteria.apps.doctorApp.R.
   */
  @NonNull
  public final View container5;

  @NonNull
  public final TextView count;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final ImageView educationImage;

  @NonNull
  public final LinearLayout endConsultation;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout exitConsultation;

  /**
   * This is written with its full name because the simple name ImageView already means
   * android.widget.ImageView. Its id comes from carbon.R.
   */
  @NonNull
  public final carbon.widget.ImageView image;

  @NonNull
  public final Guideline lastItemGuide;

  @NonNull
  public final Guideline lessCenterGuide;

  /**
   * The binding only holds this RecyclerView. Any adapter or layout manager must be attached by
   * the caller.
   */
  @NonNull
  public final RecyclerView listOfSavedConsultation;

  @NonNull
  public final Guideline moreCenterGuide;

  @NonNull
  public final ConstraintLayout offlineMode;

  @NonNull
  public final RelativeLayout openCartViewInner;

  /**
   * option1 to option4 are MotionLayouts, and each one has a matching optionNText CustomTextView
   * field.
   */
  @NonNull
  public final MotionLayout option1;

  @NonNull
  public final CustomTextView option1Text;

  @NonNull
  public final MotionLayout option2;

  @NonNull
  public final CustomTextView option2Text;

  @NonNull
  public final MotionLayout option3;

  @NonNull
  public final CustomTextView option3Text;

  @NonNull
  public final MotionLayout option4;

  @NonNull
  public final CustomTextView option4Text;

  /**
   * optionBackground is a fifth MotionLayout, separate from the four option layouts.
   */
  @NonNull
  public final MotionLayout optionBackground;

  /**
   * Obtained in bind by casting rootView, not by an id lookup, so it always refers to the root. It
   * never refers to a nested view.
   */
  @NonNull
  public final TelteriaParentView parentView;

  @NonNull
  public final CustomTextView savedConsultationText;

  /**
   * selectedView1 to selectedView4 are plain View references bound in the same way as the other
   * children.
   */
  @NonNull
  public final View selectedView1;

  @NonNull
  public final View selectedView2;

  @NonNull
  public final View selectedView3;

  @NonNull
  public final View selectedView4;

  @NonNull
  public final ImageView shoppingImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final ConstraintLayout triggerSendingConsultation;

  @NonNull
  public final ImageView whiteBoardIcon;

  /**
   * Typed as AppCompatImageView, unlike the other icons, which are android.widget.ImageView.
   */
  @NonNull
  public final AppCompatImageView wifiIcon;

  /**
   * Private, so bind is the only place that creates instances. Callers go through inflate or bind,
   * and bind has already rejected null for each argument before this is called.
   */
  private ConsultationViewBinding(@NonNull TelteriaParentView rootView, @NonNull View actionContainer,
      @NonNull View actionContainer2, @NonNull View actionContainer3, @NonNull View actionContainer4,
      @NonNull ConstraintLayout actionsViewContainer, @NonNull CustomTextView addPatientLayout,
      @NonNull ImageView anatomyBoardIcon, @NonNull ImageView badgeIcon,
      @NonNull Guideline centerGuide, @NonNull Guideline centerVerticalGuide,
      @NonNull FrameLayout consultationContainer, @NonNull LinearLayout consultationHistory,
      @NonNull CustomTextView consultationText,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container1,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container2,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container3,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container4,
      @NonNull View container5, @NonNull TextView count, @NonNull View dividerCenter,
      @NonNull ImageView educationImage, @NonNull LinearLayout endConsultation,
      @NonNull Guideline endGuideline, @NonNull Guideline endGuideline2,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout exitConsultation,
      @NonNull carbon.widget.ImageView image, @NonNull Guideline lastItemGuide,
      @NonNull Guideline lessCenterGuide, @NonNull RecyclerView listOfSavedConsultation,
      @NonNull Guideline moreCenterGuide, @NonNull ConstraintLayout offlineMode,
      @NonNull RelativeLayout openCartViewInner, @NonNull MotionLayout option1,
      @NonNull CustomTextView option1Text, @NonNull MotionLayout option2,
      @NonNull CustomTextView option2Text, @NonNull MotionLayout option3,
      @NonNull CustomTextView option3Text, @NonNull MotionLayout option4,
      @NonNull CustomTextView option4Text, @NonNull MotionLayout optionBackground,
      @NonNull TelteriaParentView parentView, @NonNull CustomTextView savedConsultationText,
      @NonNull View selectedView1, @NonNull View selectedView2, @NonNull View selectedView3,
      @NonNull View selectedView4, @NonNull ImageView shoppingImage,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline2,
      @NonNull InnerToolBarLayout titleLayout, @NonNull ConstraintLayout triggerSendingConsultation,
      @NonNull ImageView whiteBoardIcon, @NonNull AppCompatImageView wifiIcon) {
    // Copies each reference as it is, with no checks and no changes to any view. The argument
    // order has to match the call in bind.
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContainer2 = actionContainer2;
    this.actionContainer3 = actionContainer3;
    this.actionContainer4 = actionContainer4;
    this.actionsViewContainer = actionsViewContainer;
    this.addPatientLayout = addPatientLayout;
    this.anatomyBoardIcon = anatomyBoardIcon;
    this.badgeIcon = badgeIcon;
    this.centerGuide = centerGuide;
    this.centerVerticalGuide = centerVerticalGuide;
    this.consultationContainer = consultationContainer;
    this.consultationHistory = consultationHistory;
    this.consultationText = consultationText;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.count = count;
    this.dividerCenter = dividerCenter;
    this.educationImage = educationImage;
    this.endConsultation = endConsultation;
    this.endGuideline = endGuideline;
    this.endGuideline2 = endGuideline2;
    this.exitConsultation = exitConsultation;
    this.image = image;
    this.lastItemGuide = lastItemGuide;
    this.lessCenterGuide = lessCenterGuide;
    this.listOfSavedConsultation = listOfSavedConsultation;
    this.moreCenterGuide = moreCenterGuide;
    this.offlineMode = offlineMode;
    this.openCartViewInner = openCartViewInner;
    this.option1 = option1;
    this.option1Text = option1Text;
    this.option2 = option2;
    this.option2Text = option2Text;
    this.option3 = option3;
    this.option3Text = option3Text;
    this.option4 = option4;
    this.option4Text = option4Text;
    this.optionBackground = optionBackground;
    this.parentView = parentView;
    this.savedConsultationText = savedConsultationText;
    this.selectedView1 = selectedView1;
    this.selectedView2 = selectedView2;
    this.selectedView3 = selectedView3;
    this.selectedView4 = selectedView4;
    this.shoppingImage = shoppingImage;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.titleLayout = titleLayout;
    this.triggerSendingConsultation = triggerSendingConsultation;
    this.whiteBoardIcon = whiteBoardIcon;
    this.wifiIcon = wifiIcon;
  }

  /**
   * Returns the view bind() was given, typed as TelteriaParentView because bind() casts it.
   */
  @Override
  @NonNull
  public TelteriaParentView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The returned root has no parent, and LayoutInflater cannot
   * build LayoutParams from the root element's layout attributes without a parent.
   */
  @NonNull
  public static ConsultationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it. With a null parent and false it behaves like the one-argument form.
   */
  @NonNull
  public static ConsultationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing true would make
    // inflate return the parent instead of the layout root. Passing the parent still lets
    // LayoutInflater create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.consultation_view, parent, false);
    // Adds the root as the parent's last child only after inflation. This keeps root pointing at
    // the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned whether or not the root was attached. The same lookups and
    // failures apply in both cases.
    return bind(root);
  }

  /**
   * rootView must be a TelteriaParentView that contains every listed id among its descendants. A
   * wrong root type fails with ClassCastException at the cast, and a missing id fails with
   * NullPointerException.
   */
  @NonNull
  public static ConsultationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block at once and skips the constructor call. Code after the
    // block runs only when a lookup has returned null.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic return is cast to each local's declared type, so a view of the wrong class at
      // an id fails with ClassCastException.
      id = carbon.R.id.action_container;
      View actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so the reported id is the first missing one in
      // that order. For example, if badgeIcon and wifiIcon are both absent, the message names
      // badgeIcon's resource, because the block ends there.
      id = telteria.apps.doctorApp.R.id.action_container2;
      View actionContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.action_container3;
      View actionContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.action_container4;
      View actionContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer4 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.actionsViewContainer;
      ConstraintLayout actionsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsViewContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.addPatientLayout;
      CustomTextView addPatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPatientLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.anatomyBoardIcon;
      ImageView anatomyBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (anatomyBoardIcon == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // This id comes from net.telteria.doctorapp.R, while most ids here come from
      // telteria.apps.doctorApp.R and a few come from carbon.R. Each lookup matches only if the
      // layout gives the view that exact id value.
      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.centerVerticalGuide;
      Guideline centerVerticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuide == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.consultation_container;
      FrameLayout consultationContainer = ViewBindings.findChildViewById(rootView, id);
      if (consultationContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.consultationHistory;
      LinearLayout consultationHistory = ViewBindings.findChildViewById(rootView, id);
      if (consultationHistory == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.consultationText;
      CustomTextView consultationText = ViewBindings.findChildViewById(rootView, id);
      if (consultationText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.container1;
      androidx.constraintlayout.widget.ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.container2;
      androidx.constraintlayout.widget.ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.container3;
      androidx.constraintlayout.widget.ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.container4;
      androidx.constraintlayout.widget.ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container5;
      View container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.dividerCenter;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.educationImage;
      ImageView educationImage = ViewBindings.findChildViewById(rootView, id);
      if (educationImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endConsultation;
      LinearLayout endConsultation = ViewBindings.findChildViewById(rootView, id);
      if (endConsultation == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline2;
      Guideline endGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.exitConsultation;
      androidx.constraintlayout.widget.ConstraintLayout exitConsultation = ViewBindings.findChildViewById(rootView, id);
      if (exitConsultation == null) {
        break missingId;
      }

      id = carbon.R.id.image;
      carbon.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lastItemGuide;
      Guideline lastItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (lastItemGuide == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.lessCenterGuide;
      Guideline lessCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (lessCenterGuide == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.listOfSavedConsultation;
      RecyclerView listOfSavedConsultation = ViewBindings.findChildViewById(rootView, id);
      if (listOfSavedConsultation == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.moreCenterGuide;
      Guideline moreCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (moreCenterGuide == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.offlineMode;
      ConstraintLayout offlineMode = ViewBindings.findChildViewById(rootView, id);
      if (offlineMode == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.openCartViewInner;
      RelativeLayout openCartViewInner = ViewBindings.findChildViewById(rootView, id);
      if (openCartViewInner == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.option1;
      MotionLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.option1Text;
      CustomTextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.option2;
      MotionLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.option2Text;
      CustomTextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.option3;
      MotionLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.option3Text;
      CustomTextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.option4;
      MotionLayout option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.option4Text;
      CustomTextView option4Text = ViewBindings.findChildViewById(rootView, id);
      if (option4Text == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.optionBackground;
      MotionLayout optionBackground = ViewBindings.findChildViewById(rootView, id);
      if (optionBackground == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the lookups above it have all succeeded. Because findChildViewById does not check
      // the root itself, a cast is the only way to bind it.
      TelteriaParentView parentView = (TelteriaParentView) rootView;

      id = telteria.apps.doctorApp.R.id.savedConsultationText;
      CustomTextView savedConsultationText = ViewBindings.findChildViewById(rootView, id);
      if (savedConsultationText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.selectedView1;
      View selectedView1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedView1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.selectedView2;
      View selectedView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedView2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.selectedView3;
      View selectedView3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedView3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.selectedView4;
      View selectedView4 = ViewBindings.findChildViewById(rootView, id);
      if (selectedView4 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shoppingImage;
      ImageView shoppingImage = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline2;
      Guideline startGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.triggerSendingConsultation;
      ConstraintLayout triggerSendingConsultation = ViewBindings.findChildViewById(rootView, id);
      if (triggerSendingConsultation == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.whiteBoardIcon;
      ImageView whiteBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardIcon == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.wifiIcon;
      AppCompatImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again here and passed both as
      // rootView and, through the earlier cast, as parentView, so both fields hold the same
      // object.
      return new ConsultationViewBinding((TelteriaParentView) rootView, actionContainer, actionContainer2,
          actionContainer3, actionContainer4, actionsViewContainer, addPatientLayout,
          anatomyBoardIcon, badgeIcon, centerGuide, centerVerticalGuide, consultationContainer,
          consultationHistory, consultationText, container1, container2, container3, container4,
          container5, count, dividerCenter, educationImage, endConsultation, endGuideline,
          endGuideline2, exitConsultation, image, lastItemGuide, lessCenterGuide,
          listOfSavedConsultation, moreCenterGuide, offlineMode, openCartViewInner, option1,
          option1Text, option2, option2Text, option3, option3Text, option4, option4Text,
          optionBackground, parentView, savedConsultationText, selectedView1, selectedView2,
          selectedView3, selectedView4, shoppingImage, startGuideline, startGuideline2, titleLayout,
          triggerSendingConsultation, whiteBoardIcon, wifiIcon);
    }
    // id still holds the value of the lookup that broke out of the block. getResourceName returns
    // it in the form package:type/entry, and it throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned, so a failed bind never yields a partly
    // filled binding that callers would have to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
