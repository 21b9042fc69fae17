/*
 * Holds typed references to the views of the view_shared_content_layout layout so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or call bind directly on a root that is already inflated. bind looks
 * up each required view by ID in a fixed order, binds three included sub-layouts through their own
 * binding classes, and passes everything to the private constructor, which only stores the
 * references. If a required view is absent, bind throws a NullPointerException naming the first
 * missing ID, so a partly filled binding is never returned.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;
import net.telteria.doctorapp.utils.popoverUtils.ArrowView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating the layout again yields a new binding rather than refreshing
 * this one.
 */
public final class ViewSharedContentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind stores this same object in
   * parentView, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsRelative;

  @NonNull
  public final RecyclerView adsVideosRecyclerView;

  @NonNull
  public final CustomTextView adsVideosTextview;

  @NonNull
  public final ArrowView arrowView;

  @NonNull
  public final CustomTextView boxTextview;

  /**
   * Holds a nested binding for an included layout rather than a single view; the views inside that
   * include are reached through its fields, and it is built by CampaignActionLayouBinding.bind
   * while this class's bind runs.
   */
  @NonNull
  public final CampaignActionLayouBinding campaignLayout;

  @NonNull
  public final ImageView cancelThePopup;

  @NonNull
  public final ImageView cancelThePopup2;

  @NonNull
  public final ConstraintLayout cartCoachingPopup;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final CustomTextView categoryTextview;

  @NonNull
  public final CustomTextView clearAndCancel;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final CustomTextView countDetails;

  @NonNull
  public final CustomTextView countTitle;

  @NonNull
  public final CustomTextView countView;

  @NonNull
  public final CustomTextView descriptionTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dummyLayout;

  @NonNull
  public final CustomTextView emptyScreen;

  /**
   * A ConstraintLayout guideline is required like any other view here, so taking it out of the
   * layout makes bind throw even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageFullScreen;

  @NonNull
  public final RecyclerView myGalleryRecyclerView;

  @NonNull
  public final CustomTextView myGalleryTextview;

  @NonNull
  public final RecyclerView telteriaVideosRecyclerView;

  @NonNull
  public final CustomTextView telteriaVideosTextview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by ID: bind casts the root itself to ConstraintLayout and stores it here, so
   * parentView and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final View popupShadow;

  /**
   * Declared with the carbon.widget ConstraintLayout type, unlike the androidx ConstraintLayout
   * used elsewhere here; the view carrying R.id.popupView must be of that class, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout popupView;

  @NonNull
  public final ConstraintLayout preivewToolBarLayout;

  @NonNull
  public final RecyclerView prescriptionsRecyclerView;

  @NonNull
  public final CustomTextView prescriptionsTextview;

  @NonNull
  public final ImageView previewBackImage;

  @NonNull
  public final CustomTextView previewTitle;

  /**
   * Nested binding for the included layout with ID savedConsultationlayout, built by
   * SaveConsultationLayoutBinding.bind during this class's bind.
   */
  @NonNull
  public final SaveConsultationLayoutBinding savedConsultationlayout;

  @NonNull
  public final CustomTextView sendToUserCard;

  @NonNull
  public final View shadow;

  /**
   * Nested binding for the included layout with ID sharingLayout, built by
   * ShareActionLayoutBinding.bind during this class's bind.
   */
  @NonNull
  public final ShareActionLayoutBinding sharingLayout;

  @NonNull
  public final View startGap;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CustomTextView stepTextView;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Bound from the ID v_player: the field name is the ID with the underscore dropped and the next
   * letter upper-cased, so a search for vPlayer in the layout resources finds nothing.
   */
  @NonNull
  public final RelativeLayout vPlayer;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Private, so instances come only from bind, directly or through inflate; it does no checks and
   * relies on bind having resolved every argument to a non-null view or binding first.
   */
  private ViewSharedContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsRelative, @NonNull RecyclerView adsVideosRecyclerView,
      @NonNull CustomTextView adsVideosTextview, @NonNull ArrowView arrowView,
      @NonNull CustomTextView boxTextview, @NonNull CampaignActionLayouBinding campaignLayout,
      @NonNull ImageView cancelThePopup, @NonNull ImageView cancelThePopup2,
      @NonNull ConstraintLayout cartCoachingPopup, @NonNull RecyclerView categoryRecyclerView,
      @NonNull CustomTextView categoryTextview, @NonNull CustomTextView clearAndCancel,
      @NonNull RecyclerView contentRecyclerView, @NonNull CustomTextView countDetails,
      @NonNull CustomTextView countTitle, @NonNull CustomTextView countView,
      @NonNull CustomTextView descriptionTextView, @NonNull View divider, @NonNull View dummyLayout,
      @NonNull CustomTextView emptyScreen, @NonNull Guideline endGuideline,
      @NonNull ImageView imageFullScreen, @NonNull RecyclerView myGalleryRecyclerView,
      @NonNull CustomTextView myGalleryTextview, @NonNull RecyclerView telteriaVideosRecyclerView,
      @NonNull CustomTextView telteriaVideosTextview, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout parentView, @NonNull View popupShadow,
      @NonNull carbon.widget.ConstraintLayout popupView,
      @NonNull ConstraintLayout preivewToolBarLayout,
      @NonNull RecyclerView prescriptionsRecyclerView,
      @NonNull CustomTextView prescriptionsTextview, @NonNull ImageView previewBackImage,
      @NonNull CustomTextView previewTitle,
      @NonNull SaveConsultationLayoutBinding savedConsultationlayout,
      @NonNull CustomTextView sendToUserCard, @NonNull View shadow,
      @NonNull ShareActionLayoutBinding sharingLayout, @NonNull View startGap,
      @NonNull Guideline startGuideline, @NonNull CustomTextView stepTextView,
      @NonNull InnerToolBarLayout titleLayout, @NonNull CustomTextView titleTextView,
      @NonNull RelativeLayout vPlayer, @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.actionsRelative = actionsRelative;
    this.adsVideosRecyclerView = adsVideosRecyclerView;
    this.adsVideosTextview = adsVideosTextview;
    this.arrowView = arrowView;
    this.boxTextview = boxTextview;
    this.campaignLayout = campaignLayout;
    this.cancelThePopup = cancelThePopup;
    this.cancelThePopup2 = cancelThePopup2;
    this.cartCoachingPopup = cartCoachingPopup;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTextview = categoryTextview;
    this.clearAndCancel = clearAndCancel;
    this.contentRecyclerView = contentRecyclerView;
    this.countDetails = countDetails;
    this.countTitle = countTitle;
    this.countView = countView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.dummyLayout = dummyLayout;
    this.emptyScreen = emptyScreen;
    this.endGuideline = endGuideline;
    this.imageFullScreen = imageFullScreen;
    this.myGalleryRecyclerView = myGalleryRecyclerView;
    this.myGalleryTextview = myGalleryTextview;
    this.telteriaVideosRecyclerView = telteriaVideosRecyclerView;
    this.telteriaVideosTextview = telteriaVideosTextview;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.popupShadow = popupShadow;
    this.popupView = popupView;
    this.preivewToolBarLayout = preivewToolBarLayout;
    this.prescriptionsRecyclerView = prescriptionsRecyclerView;
    this.prescriptionsTextview = prescriptionsTextview;
    this.previewBackImage = previewBackImage;
    this.previewTitle = previewTitle;
    this.savedConsultationlayout = savedConsultationlayout;
    this.sendToUserCard = sendToUserCard;
    this.shadow = shadow;
    this.sharingLayout = sharingLayout;
    this.startGap = startGap;
    this.startGuideline = startGuideline;
    this.stepTextView = stepTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.vPlayer = vPlayer;
    this.videoView = videoView;
  }

  /**
   * Returns the root that the caller attaches to the screen or a parent; it is the view bind
   * received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the layout
   * file are not resolved against any container; the caller adds the root where it belongs.
   */
  @NonNull
  public static ViewSharedContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it is dereferenced to add the
   * root; with false the parent may be null or is used only to build the root's layout parameters.
   */
  @NonNull
  public static ViewSharedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // the parent, which bind needs; attachment, when asked for, is then done by hand just below.
    View root = inflater.inflate(R.layout.view_shared_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharedContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // Success leaves through the return at the end of this block, so control reaches the code
    // after the block only when some lookup broke out, and id then still holds that lookup's ID.
    missingId: {
      // IDs here come from two R classes, telteria.apps.doctorApp.R and net.telteria.doctorapp.R. Each
      // must match the ID used in the inflated layout, or the lookup returns null and bind throws.
      id = telteria.apps.doctorApp.R.id.actionsRelative;
      // findChildViewById searches the views under the root and returns null when none carries the
      // ID; the result is cast to the local's declared type, so a view of a different class under
      // this ID raises ClassCastException rather than the missing-view error.
      ConstraintLayout actionsRelative = ViewBindings.findChildViewById(rootView, id);
      if (actionsRelative == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.adsVideosRecyclerView;
      RecyclerView adsVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsVideosRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.adsVideosTextview;
      CustomTextView adsVideosTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsVideosTextview == null) {
        break missingId;
      }

      // Unlike most lookups, this ID comes from net.telteria.doctorapp.R; the two R classes are
      // mixed view by view throughout bind.
      id = R.id.arrowView;
      ArrowView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.boxTextview;
      CustomTextView boxTextview = ViewBindings.findChildViewById(rootView, id);
      if (boxTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.campaignLayout;
      View campaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignLayout == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so an exception from the nested bind
      // leaves this method before any later lookup runs, and the missing-view message below is not
      // produced for it.
      CampaignActionLayouBinding binding_campaignLayout = CampaignActionLayouBinding.bind(campaignLayout);

      id = telteria.apps.doctorApp.R.id.cancelThePopup;
      ImageView cancelThePopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelThePopup == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.cancelThePopup2;
      ImageView cancelThePopup2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelThePopup2 == null) {
        break missingId;
      }

      id = R.id.cartCoachingPopup;
      ConstraintLayout cartCoachingPopup = ViewBindings.findChildViewById(rootView, id);
      if (cartCoachingPopup == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.categoryTextview;
      CustomTextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.clearAndCancel;
      CustomTextView clearAndCancel = ViewBindings.findChildViewById(rootView, id);
      if (clearAndCancel == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.countDetails;
      CustomTextView countDetails = ViewBindings.findChildViewById(rootView, id);
      if (countDetails == null) {
        break missingId;
      }

      id = R.id.countTitle;
      CustomTextView countTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.countView;
      CustomTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      CustomTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummyLayout;
      View dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.emptyScreen;
      CustomTextView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.imageFullScreen;
      ImageView imageFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageFullScreen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.myGalleryRecyclerView;
      RecyclerView myGalleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.myGalleryTextview;
      CustomTextView myGalleryTextview = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.telteriaVideosRecyclerView;
      RecyclerView telteriaVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (telteriaVideosRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.telteriaVideosTextview;
      CustomTextView telteriaVideosTextview = ViewBindings.findChildViewById(rootView, id);
      if (telteriaVideosTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No null check is needed because rootView is the non-null argument; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException before the remaining lookups.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.popupShadow;
      View popupShadow = ViewBindings.findChildViewById(rootView, id);
      if (popupShadow == null) {
        break missingId;
      }

      id = R.id.popupView;
      carbon.widget.ConstraintLayout popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.preivewToolBarLayout;
      ConstraintLayout preivewToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (preivewToolBarLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.prescriptionsRecyclerView;
      RecyclerView prescriptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.prescriptionsTextview;
      CustomTextView prescriptionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.previewBackImage;
      ImageView previewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (previewBackImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.previewTitle;
      CustomTextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.savedConsultationlayout;
      View savedConsultationlayout = ViewBindings.findChildViewById(rootView, id);
      if (savedConsultationlayout == null) {
        break missingId;
      }
      // Same pattern as campaignLayout: an exception from this nested bind propagates directly out
      // of this method.
      SaveConsultationLayoutBinding binding_savedConsultationlayout = SaveConsultationLayoutBinding.bind(savedConsultationlayout);

      id = telteria.apps.doctorApp.R.id.sendToUserCard;
      CustomTextView sendToUserCard = ViewBindings.findChildViewById(rootView, id);
      if (sendToUserCard == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.sharingLayout;
      View sharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingLayout == null) {
        break missingId;
      }
      // Third and last nested binding; any exception it throws stops bind before startGap and the
      // lookups after it are tried.
      ShareActionLayoutBinding binding_sharingLayout = ShareActionLayoutBinding.bind(sharingLayout);

      id = R.id.startGap;
      View startGap = ViewBindings.findChildViewById(rootView, id);
      if (startGap == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.stepTextView;
      CustomTextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The resource entry is v_player, the only ID in this method with an underscore; it lands in
      // the vPlayer field.
      id = telteria.apps.doctorApp.R.id.v_player;
      RelativeLayout vPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vPlayer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the numerous CustomTextView and
      // RecyclerView values, so swapping two of the same type still compiles but wires the wrong
      // view to a field; the order must follow the constructor's parameter list exactly.
      return new ViewSharedContentLayoutBinding((ConstraintLayout) rootView, actionsRelative,
          adsVideosRecyclerView, adsVideosTextview, arrowView, boxTextview,
          binding_campaignLayout, cancelThePopup, cancelThePopup2, cartCoachingPopup,
          categoryRecyclerView, categoryTextview, clearAndCancel, contentRecyclerView,
          countDetails, countTitle, countView, descriptionTextView, divider, dummyLayout,
          emptyScreen, endGuideline, imageFullScreen, myGalleryRecyclerView, myGalleryTextview,
          telteriaVideosRecyclerView, telteriaVideosTextview, nestedScrollView, parentView, popupShadow,
          popupView, preivewToolBarLayout, prescriptionsRecyclerView, prescriptionsTextview,
          previewBackImage, previewTitle, binding_savedConsultationlayout, sendToUserCard, shadow,
          binding_sharingLayout, startGap, startGuideline, stepTextView, titleLayout, titleTextView,
          vPlayer, videoView);
    }
    // Turns the failing numeric ID into its full resource name for the message; for example, if
    // countTitle were absent, id would hold R.id.countTitle and the name would have the form
    // package:id/countTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers of bind and
    // inflate are not forced to handle it; a missing view surfaces as a crash naming the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
