/*
 * Binds the view_cart_to_group layout in the same way: inflate expands the layout, and bind
 * resolves every required child by ID, failing with an exception that names the first missing one.
 * One child, selectGroup, is an included layout, so bind wraps it in a SelectGroupLayoutBinding
 * instead of storing the raw view. Two fields use carbon's ConstraintLayout, which shares its
 * simple name with the imported AndroidX class used for the root, so they are written fully
 * qualified.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rizlee.rangeseekbar.RangeSeekBar;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

/**
 * A view binding for a layout.
 */
public final class ViewCartToGroupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to the AndroidX ConstraintLayout in bind, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeSeekBar chooseAgeSeekbar;

  /**
   * Fully qualified because the AndroidX ConstraintLayout import already claims the simple name;
   * the lookup needs a view of carbon's class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout chooseColorLayout;

  @NonNull
  public final CustomTextView endValueText;

  @NonNull
  public final ImageView groupPatient;

  @NonNull
  public final CustomTextView selectAge;

  /**
   * Holds a nested binding built from the included layout's root, not the view itself, so the
   * include's children are reached through this object.
   */
  @NonNull
  public final SelectGroupLayoutBinding selectGroup;

  @NonNull
  public final ConstraintLayout selectGroupLayout;

  @NonNull
  public final ConstraintLayout sendView;

  @NonNull
  public final View shadow3;

  @NonNull
  public final CustomTextView startValueText;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final CustomTextView toGroupDescTextView;

  @NonNull
  public final carbon.widget.ConstraintLayout toGroupPatientDetailsLayout;

  @NonNull
  public final CustomTextView toGroupPatientLayout;

  /**
   * Only stores what bind has found; no checks happen here.
   */
  private ViewCartToGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeSeekBar chooseAgeSeekbar,
      @NonNull carbon.widget.ConstraintLayout chooseColorLayout,
      @NonNull CustomTextView endValueText, @NonNull ImageView groupPatient,
      @NonNull CustomTextView selectAge, @NonNull SelectGroupLayoutBinding selectGroup,
      @NonNull ConstraintLayout selectGroupLayout, @NonNull ConstraintLayout sendView,
      @NonNull View shadow3, @NonNull CustomTextView startValueText,
      @NonNull CustomTextView title, @NonNull InnerToolBarLayout titleLayout,
      @NonNull CustomTextView toGroupDescTextView,
      @NonNull carbon.widget.ConstraintLayout toGroupPatientDetailsLayout,
      @NonNull CustomTextView toGroupPatientLayout) {
    this.rootView = rootView;
    this.chooseAgeSeekbar = chooseAgeSeekbar;
    this.chooseColorLayout = chooseColorLayout;
    this.endValueText = endValueText;
    this.groupPatient = groupPatient;
    this.selectAge = selectAge;
    this.selectGroup = selectGroup;
    this.selectGroupLayout = selectGroupLayout;
    this.sendView = sendView;
    this.shadow3 = shadow3;
    this.startValueText = startValueText;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toGroupDescTextView = toGroupDescTextView;
    this.toGroupPatientDetailsLayout = toGroupPatientDetailsLayout;
    this.toGroupPatientLayout = toGroupPatientLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved and nothing is
   * attached.
   */
  @NonNull
  public static ViewCartToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_cart_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartToGroupBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that a break out of the block below can report which view
    // was missing.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.chooseAgeSeekbar;
      // A null result from any lookup breaks out of the labeled block, skipping the return and
      // reaching the exception below.
      RangeSeekBar chooseAgeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgeSeekbar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.chooseColorLayout;
      carbon.widget.ConstraintLayout chooseColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseColorLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endValueText;
      CustomTextView endValueText = ViewBindings.findChildViewById(rootView, id);
      if (endValueText == null) {
        break missingId;
      }

      id = R.id.groupPatient;
      ImageView groupPatient = ViewBindings.findChildViewById(rootView, id);
      if (groupPatient == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.selectAge;
      CustomTextView selectAge = ViewBindings.findChildViewById(rootView, id);
      if (selectAge == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      // Found as a plain View because it is the root of an included layout. The null check here
      // covers only that root.
      View selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // before views later in this method are checked.
      SelectGroupLayoutBinding binding_selectGroup = SelectGroupLayoutBinding.bind(selectGroup);

      id = R.id.selectGroupLayout;
      ConstraintLayout selectGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupLayout == null) {
        break missingId;
      }

      id = R.id.sendView;
      ConstraintLayout sendView = ViewBindings.findChildViewById(rootView, id);
      if (sendView == null) {
        break missingId;
      }

      id = R.id.shadow3;
      View shadow3 = ViewBindings.findChildViewById(rootView, id);
      if (shadow3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startValueText;
      CustomTextView startValueText = ViewBindings.findChildViewById(rootView, id);
      if (startValueText == null) {
        break missingId;
      }

      // This ID is read from carbon.R, so the lookup matches only if that value equals the ID the
      // layout gives title.
      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toGroupDescTextView;
      CustomTextView toGroupDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (toGroupDescTextView == null) {
        break missingId;
      }

      id = R.id.toGroupPatientDetailsLayout;
      carbon.widget.ConstraintLayout toGroupPatientDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toGroupPatientDetailsLayout == null) {
        break missingId;
      }

      id = R.id.toGroupPatientLayout;
      CustomTextView toGroupPatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (toGroupPatientLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. It passes the nested binding_selectGroup, not
      // the raw selectGroup view, to the constructor.
      return new ViewCartToGroupBinding((ConstraintLayout) rootView, chooseAgeSeekbar,
          chooseColorLayout, endValueText, groupPatient, selectAge, binding_selectGroup,
          selectGroupLayout, sendView, shadow3, startValueText, title, titleLayout,
          toGroupDescTextView, toGroupPatientDetailsLayout, toGroupPatientLayout);
    }
    // Converts the failing ID into its resource name for the message. An ID unknown to these
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
