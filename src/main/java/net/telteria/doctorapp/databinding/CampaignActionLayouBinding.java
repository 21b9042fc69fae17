/*
 * Gives typed access to the views of the campaign action form: two name inputs, a title, a
 * next-step control, a nested constraint layout and two guidelines. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up the seven children in a fixed order and
 * either returns a binding holding all of them or throws an error naming the first id it could not
 * find. The fields are final, so a binding always describes a single inflated tree.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class CampaignActionLayouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText arabicName;

  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final Guideline campaignBottomGuideLineTop;

  /**
   * The fully qualified name keeps this carbon widget apart from the imported androidx
   * ConstraintLayout, which is the type of the root.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout campaignConstraintLayout;

  @NonNull
  public final CustomTextView campaignTitleText;

  @NonNull
  public final CustomEditText englishName;

  @NonNull
  public final CustomTextView nextCampaignStep;

  private CampaignActionLayouBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText arabicName, @NonNull Guideline bottomLine,
      @NonNull Guideline campaignBottomGuideLineTop,
      @NonNull carbon.widget.ConstraintLayout campaignConstraintLayout,
      @NonNull CustomTextView campaignTitleText, @NonNull CustomEditText englishName,
      @NonNull CustomTextView nextCampaignStep) {
    this.rootView = rootView;
    this.arabicName = arabicName;
    this.bottomLine = bottomLine;
    this.campaignBottomGuideLineTop = campaignBottomGuideLineTop;
    this.campaignConstraintLayout = campaignConstraintLayout;
    this.campaignTitleText = campaignTitleText;
    this.englishName = englishName;
    this.nextCampaignStep = nextCampaignStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignActionLayouBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates the tree without a parent, so the caller must attach getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignActionLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attaching is left to the
    // addView below. As a result, the returned binding wraps the layout root even when it is
    // attached, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.campaign_action_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignActionLayouBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // The checks follow field order, so the reported id is the first missing one. For example, if
    // nextCampaignStep were the only view absent, the six earlier lookups succeed, id ends as
    // R.id.nextCampaignStep, and that name appears in the thrown message.
    missingId: {
      id = telteria.apps.doctorApp.R.id.arabicName;
      CustomEditText arabicName = ViewBindings.findChildViewById(rootView, id);
      if (arabicName == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.campaignBottomGuideLineTop;
      Guideline campaignBottomGuideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (campaignBottomGuideLineTop == null) {
        break missingId;
      }

      id = R.id.campaignConstraintLayout;
      carbon.widget.ConstraintLayout campaignConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignConstraintLayout == null) {
        break missingId;
      }

      id = R.id.campaignTitleText;
      CustomTextView campaignTitleText = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.englishName;
      CustomEditText englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.nextCampaignStep;
      CustomTextView nextCampaignStep = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignStep == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. The cast then requires the root to be an
      // androidx ConstraintLayout, or a ClassCastException is thrown.
      return new CampaignActionLayouBinding((ConstraintLayout) rootView, arabicName, bottomLine,
          campaignBottomGuideLineTop, campaignConstraintLayout, campaignTitleText, englishName,
          nextCampaignStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message carries the full resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
