/*
 * Binds the saved_consultation_view layout to typed fields for its toolbar, refresh wrapper, list,
 * empty-state text and add-new section. inflate inflates the layout without attaching it through
 * the inflater, optionally adds it to the parent, and passes the root to bind. bind looks up the
 * six children by id in declaration order and constructs the binding only when each one is found.
 * The first absent id is reported in a NullPointerException. The root must be an androidx
 * ConstraintLayout, because bind casts it to one.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class SavedConsultationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as carbon's ConstraintLayout, not the androidx one used for the root. The view under
   * this id must be that class, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout addNewSection;

  @NonNull
  public final CustomTextView btnCreateNewConsultation;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final RecyclerView savedConsultationList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private SavedConsultationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull carbon.widget.ConstraintLayout addNewSection,
      @NonNull CustomTextView btnCreateNewConsultation, @NonNull CustomTextView emptyText,
      @NonNull RecyclerView savedConsultationList, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.addNewSection = addNewSection;
    this.btnCreateNewConsultation = btnCreateNewConsultation;
    this.emptyText = emptyText;
    this.savedConsultationList = savedConsultationList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedConsultationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedConsultationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_consultation_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root was inflated with
      // attachToRoot false, so this addView is the only attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedConsultationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block, with id holding the missing view's id.
    // For example, a layout lacking emptyText stops at the third lookup, and the message names
    // emptyText.
    missingId: {
      id = telteria.apps.doctorApp.R.id.addNewSection;
      carbon.widget.ConstraintLayout addNewSection = ViewBindings.findChildViewById(rootView, id);
      if (addNewSection == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.btnCreateNewConsultation;
      CustomTextView btnCreateNewConsultation = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewConsultation == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.emptyText;
      CustomTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.savedConsultationList;
      RecyclerView savedConsultationList = ViewBindings.findChildViewById(rootView, id);
      if (savedConsultationList == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new SavedConsultationViewBinding((ConstraintLayout) rootView, addNewSection,
          btnCreateNewConsultation, emptyText, savedConsultationList, swipeRefreshLayout,
          titleLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
