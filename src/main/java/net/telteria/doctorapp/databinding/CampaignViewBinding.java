/*
 * Holds direct, typed references to the children of R.layout.campaign_view, so callers do not
 * repeat findViewById calls. Both inflate overloads build the view tree and then call bind. bind
 * looks up each required child by its integer ID and passes them all to the private constructor. A
 * binding exists only when every lookup succeeds; otherwise bind throws a NullPointerException
 * that names the first absent ID. The root must be an androidx ConstraintLayout, and getRoot
 * returns that same object, which is also exposed as parentView.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and is set once, so a field can never hold null after construction.
 */
public final class CampaignViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the exact view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionContainer;

  @NonNull
  public final View actionContainer2;

  @NonNull
  public final View actionContainer3;

  @NonNull
  public final View actionContainer4;

  /**
   * This field and the other carbon.widget.ConstraintLayout fields use the carbon library's class,
   * not the androidx ConstraintLayout used for the root and for container1 to container4. Both
   * classes have the same simple name, so the carbon type is written fully qualified.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout actionsViewContainer;

  @NonNull
  public final CustomTextView addPatientLayout;

  @NonNull
  public final ImageView anatomyBoardIcon;

  @NonNull
  public final carbon.widget.ConstraintLayout anatomyBottomView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final carbon.widget.ConstraintLayout cartBottomView;

  /**
   * The Guideline fields are looked up and null-checked like any visible child, so the layout must
   * give these guides the IDs that bind expects.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline centerVerticalGuide;

  @NonNull
  public final View centerView;

  @NonNull
  public final View centerView2;

  @NonNull
  public final View centerView4;

  @NonNull
  public final View centerViewEducation;

  @NonNull
  public final View centerViewWhiteBoard;

  @NonNull
  public final FrameLayout consultationContainer;

  @NonNull
  public final CustomTextView consultationText;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final View container5;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView educationImage;

  /**
   * The LinearLayout type here is carbon.widget.LinearLayout, taken from the imports, not
   * android.widget.LinearLayout.
   */
  @NonNull
  public final LinearLayout exitConsultation;

  /**
   * Unlike the other image fields, which are android.widget.ImageView, this one is typed as
   * carbon.widget.ImageView.
   */
  @NonNull
  public final carbon.widget.ImageView image;

  @NonNull
  public final Guideline lastItemGuide;

  /**
   * The RelativeLayout type also resolves to the carbon.widget class, not the android.widget one.
   */
  @NonNull
  public final RelativeLayout openCartViewInner;

  /**
   * Each optionN MotionLayout has a matching optionNText field, and bind looks up each pair one
   * after the other. optionBackground is a MotionLayout with no text partner.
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

  @NonNull
  public final MotionLayout optionBackground;

  /**
   * bind does not look this field up by ID. It casts the root view itself, so parentView is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageView shoppingImage;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final carbon.widget.ConstraintLayout triggerSendingConsultation;

  @NonNull
  public final carbon.widget.ConstraintLayout whiteBoardArea;

  @NonNull
  public final ImageView whiteBoardIcon;

  /**
   * Only bind calls this constructor, and it stores each argument unchanged. Adding a view
   * therefore means changing four places in step: the field, this parameter list, the assignment,
   * and the lookup and argument in bind.
   */
  private CampaignViewBinding(@NonNull ConstraintLayout rootView, @NonNull View actionContainer,
      @NonNull View actionContainer2, @NonNull View actionContainer3, @NonNull View actionContainer4,
      @NonNull carbon.widget.ConstraintLayout actionsViewContainer,
      @NonNull CustomTextView addPatientLayout, @NonNull ImageView anatomyBoardIcon,
      @NonNull carbon.widget.ConstraintLayout anatomyBottomView, @NonNull ImageView badgeIcon,
      @NonNull carbon.widget.ConstraintLayout cartBottomView, @NonNull Guideline centerGuide,
      @NonNull Guideline centerVerticalGuide, @NonNull View centerView, @NonNull View centerView2,
      @NonNull View centerView4, @NonNull View centerViewEducation,
      @NonNull View centerViewWhiteBoard, @NonNull FrameLayout consultationContainer,
      @NonNull CustomTextView consultationText, @NonNull ConstraintLayout container1,
      @NonNull ConstraintLayout container2, @NonNull ConstraintLayout container3,
      @NonNull ConstraintLayout container4, @NonNull View container5, @NonNull TextView count,
      @NonNull ImageView educationImage, @NonNull LinearLayout exitConsultation,
      @NonNull carbon.widget.ImageView image, @NonNull Guideline lastItemGuide,
      @NonNull RelativeLayout openCartViewInner, @NonNull MotionLayout option1,
      @NonNull CustomTextView option1Text, @NonNull MotionLayout option2,
      @NonNull CustomTextView option2Text, @NonNull MotionLayout option3,
      @NonNull CustomTextView option3Text, @NonNull MotionLayout option4,
      @NonNull CustomTextView option4Text, @NonNull MotionLayout optionBackground,
      @NonNull ConstraintLayout parentView, @NonNull ImageView shoppingImage,
      @NonNull InnerToolBarLayout titleLayout,
      @NonNull carbon.widget.ConstraintLayout triggerSendingConsultation,
      @NonNull carbon.widget.ConstraintLayout whiteBoardArea, @NonNull ImageView whiteBoardIcon) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContainer2 = actionContainer2;
    this.actionContainer3 = actionContainer3;
    this.actionContainer4 = actionContainer4;
    this.actionsViewContainer = actionsViewContainer;
    this.addPatientLayout = addPatientLayout;
    this.anatomyBoardIcon = anatomyBoardIcon;
    this.anatomyBottomView = anatomyBottomView;
    this.badgeIcon = badgeIcon;
    this.cartBottomView = cartBottomView;
    this.centerGuide = centerGuide;
    this.centerVerticalGuide = centerVerticalGuide;
    this.centerView = centerView;
    this.centerView2 = centerView2;
    this.centerView4 = centerView4;
    this.centerViewEducation = centerViewEducation;
    this.centerViewWhiteBoard = centerViewWhiteBoard;
    this.consultationContainer = consultationContainer;
    this.consultationText = consultationText;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.count = count;
    this.educationImage = educationImage;
    this.exitConsultation = exitConsultation;
    this.image = image;
    this.lastItemGuide = lastItemGuide;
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
    this.shoppingImage = shoppingImage;
    this.titleLayout = titleLayout;
    this.triggerSendingConsultation = triggerSendingConsultation;
    this.whiteBoardArea = whiteBoardArea;
    this.whiteBoardIcon = whiteBoardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Implements ViewBinding. The value is the view given to bind, with the narrower
    // ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static CampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are therefore not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot set to false, so it returns the layout's own
    // root rather than parent. When attachment is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.campaign_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required child is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and every listed ID must be found beneath it. bind either
   * returns a fully populated binding or throws, and never returns null.
   */
  @NonNull
  public static CampaignViewBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, skipping the
    // return. id is reassigned before each lookup, so at that point it holds the ID that failed.
    // This label and the String named missingId further down share a name without conflict,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // IDs come from carbon.R, telteria.apps.doctorApp.R and this package's R. A lookup succeeds
      // only if the inflated layout has a child with exactly that integer ID.
      id = carbon.R.id.action_container;
      View actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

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
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // child that has this ID but is of an unexpected class raises ClassCastException rather than
      // taking the null branch.
      carbon.widget.ConstraintLayout actionsViewContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.anatomyBottomView;
      carbon.widget.ConstraintLayout anatomyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (anatomyBottomView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.cartBottomView;
      carbon.widget.ConstraintLayout cartBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomView == null) {
        break missingId;
      }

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

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // Example: if the tree has no child with R.id.centerView2, this lookup returns null and
      // control leaves the block with id still set to that ID. The message then reads "Missing
      // required view with ID: " followed by a name of the form package:id/centerView2. No lookup
      // after this one is attempted.
      id = R.id.centerView2;
      View centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      id = R.id.centerView4;
      View centerView4 = ViewBindings.findChildViewById(rootView, id);
      if (centerView4 == null) {
        break missingId;
      }

      id = R.id.centerViewEducation;
      View centerViewEducation = ViewBindings.findChildViewById(rootView, id);
      if (centerViewEducation == null) {
        break missingId;
      }

      id = R.id.centerViewWhiteBoard;
      View centerViewWhiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (centerViewWhiteBoard == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.consultation_container;
      FrameLayout consultationContainer = ViewBindings.findChildViewById(rootView, id);
      if (consultationContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.consultationText;
      CustomTextView consultationText = ViewBindings.findChildViewById(rootView, id);
      if (consultationText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.container4;
      ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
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

      id = telteria.apps.doctorApp.R.id.educationImage;
      ImageView educationImage = ViewBindings.findChildViewById(rootView, id);
      if (educationImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.exitConsultation;
      LinearLayout exitConsultation = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast, not searched for, and this cast comes between lookups. A root that is
      // not an androidx ConstraintLayout throws ClassCastException here, before shoppingImage and
      // the later IDs are checked.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.shoppingImage;
      ImageView shoppingImage = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.triggerSendingConsultation;
      carbon.widget.ConstraintLayout triggerSendingConsultation = ViewBindings.findChildViewById(rootView, id);
      if (triggerSendingConsultation == null) {
        break missingId;
      }

      id = R.id.whiteBoardArea;
      carbon.widget.ConstraintLayout whiteBoardArea = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardArea == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.whiteBoardIcon;
      ImageView whiteBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardIcon == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the root field, so
      // the root field and parentView reference the same object.
      return new CampaignViewBinding((ConstraintLayout) rootView, actionContainer, actionContainer2,
          actionContainer3, actionContainer4, actionsViewContainer, addPatientLayout,
          anatomyBoardIcon, anatomyBottomView, badgeIcon, cartBottomView, centerGuide,
          centerVerticalGuide, centerView, centerView2, centerView4, centerViewEducation,
          centerViewWhiteBoard, consultationContainer, consultationText, container1, container2,
          container3, container4, container5, count, educationImage, exitConsultation, image,
          lastItemGuide, openCartViewInner, option1, option1Text, option2, option2Text, option3,
          option3Text, option4, option4Text, optionBackground, parentView, shoppingImage,
          titleLayout, triggerSendingConsultation, whiteBoardArea, whiteBoardIcon);
    }
    // getResourceName turns the integer ID into a package:type/entry string for the message. An ID
    // that these Resources do not know would make this call throw its own NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers of bind and inflate get no compile-time
    // prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
