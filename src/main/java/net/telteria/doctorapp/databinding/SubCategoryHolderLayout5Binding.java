/*
 * Holds typed references to the views of the sub_category_holder_layout_5 layout, so callers reach
 * them without repeated id lookups. Both inflate methods end in bind, and callers can also pass an
 * already inflated root straight to bind. bind resolves fifteen child ids in a fixed order and
 * builds an instance only when every one is found; otherwise it throws, naming the first id that
 * is absent. The root must be a RelativeLayout, and the same root object is exposed both through
 * getRoot and as cardHolder.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class SubCategoryHolderLayout5Binding implements ViewBinding {
  /**
   * Same object as cardHolder, because bind casts the one root view into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so layout changes made through
   * cardHolder apply to the whole root.
   */
  @NonNull
  public final RelativeLayout cardHolder;

  @NonNull
  public final RelativeLayout checkButton;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final ImageView checkStatusSmall;

  @NonNull
  public final CardView contentGridCardView;

  @NonNull
  public final CardView contentListingCardView;

  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final ImageView information;

  @NonNull
  public final ImageView informationSmall;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView nameSmall;

  @NonNull
  public final RelativeLayout partiallyStatus;

  @NonNull
  public final ImageView partiallyStatusSmall;

  @NonNull
  public final CircleImageView surgeryImageSelector;

  @NonNull
  public final CircleImageView surgeryImageSelectorSmall;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling it.
   */
  private SubCategoryHolderLayout5Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull RelativeLayout cardHolder,
      @NonNull RelativeLayout checkButton, @NonNull ImageView checkStatus,
      @NonNull ImageView checkStatusSmall, @NonNull CardView contentGridCardView,
      @NonNull CardView contentListingCardView, @NonNull FrameLayout imageHolder,
      @NonNull ImageView information, @NonNull ImageView informationSmall,
      @NonNull CustomTextView name, @NonNull CustomTextView nameSmall,
      @NonNull RelativeLayout partiallyStatus, @NonNull ImageView partiallyStatusSmall,
      @NonNull CircleImageView surgeryImageSelector,
      @NonNull CircleImageView surgeryImageSelectorSmall) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cardHolder = cardHolder;
    this.checkButton = checkButton;
    this.checkStatus = checkStatus;
    this.checkStatusSmall = checkStatusSmall;
    this.contentGridCardView = contentGridCardView;
    this.contentListingCardView = contentListingCardView;
    this.imageHolder = imageHolder;
    this.information = information;
    this.informationSmall = informationSmall;
    this.name = name;
    this.nameSmall = nameSmall;
    this.partiallyStatus = partiallyStatus;
    this.partiallyStatusSmall = partiallyStatusSmall;
    this.surgeryImageSelector = surgeryImageSelector;
    this.surgeryImageSelectorSmall = surgeryImageSelectorSmall;
  }

  /**
   * Returns the root passed to bind, the same reference held in cardHolder.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static SubCategoryHolderLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  @NonNull
  public static SubCategoryHolderLayout5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent still supplies layout
    // params. Attaching is done by hand below, so bind always receives the layout's own root; the
    // inflater with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.sub_category_holder_layout_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException if any
   * required child is absent.
   */
  @NonNull
  public static SubCategoryHolderLayout5Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can report which one
    // failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below; only a complete set reaches the return.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // The root doubles as cardHolder; if the layout root is another type, this cast throws
      // ClassCastException before any further lookup.
      RelativeLayout cardHolder = (RelativeLayout) rootView;

      id = R.id.check_button;
      RelativeLayout checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.check_status;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.check_status_small;
      ImageView checkStatusSmall = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusSmall == null) {
        break missingId;
      }

      id = R.id.contentGridCardView;
      CardView contentGridCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentGridCardView == null) {
        break missingId;
      }

      id = R.id.contentListingCardView;
      CardView contentListingCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentListingCardView == null) {
        break missingId;
      }

      id = R.id.image_holder;
      FrameLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.information;
      ImageView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.informationSmall;
      ImageView informationSmall = ViewBindings.findChildViewById(rootView, id);
      if (informationSmall == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_small;
      CustomTextView nameSmall = ViewBindings.findChildViewById(rootView, id);
      if (nameSmall == null) {
        break missingId;
      }

      id = R.id.partiallyStatus;
      RelativeLayout partiallyStatus = ViewBindings.findChildViewById(rootView, id);
      if (partiallyStatus == null) {
        break missingId;
      }

      id = R.id.partiallyStatusSmall;
      ImageView partiallyStatusSmall = ViewBindings.findChildViewById(rootView, id);
      if (partiallyStatusSmall == null) {
        break missingId;
      }

      id = R.id.surgeryImageSelector;
      CircleImageView surgeryImageSelector = ViewBindings.findChildViewById(rootView, id);
      if (surgeryImageSelector == null) {
        break missingId;
      }

      id = R.id.surgeryImageSelectorSmall;
      CircleImageView surgeryImageSelectorSmall = ViewBindings.findChildViewById(rootView, id);
      if (surgeryImageSelectorSmall == null) {
        break missingId;
      }

      return new SubCategoryHolderLayout5Binding((RelativeLayout) rootView, backgroundImageView,
          cardHolder, checkButton, checkStatus, checkStatusSmall, contentGridCardView,
          contentListingCardView, imageHolder, information, informationSmall, name, nameSmall,
          partiallyStatus, partiallyStatusSmall, surgeryImageSelector, surgeryImageSelectorSmall);
    }
    // Example: if check_status is absent, id still equals R.id.check_status here, and the message
    // carries its full resource name in the form package:id/check_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
