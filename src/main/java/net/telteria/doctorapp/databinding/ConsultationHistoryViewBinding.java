/*
 * Gives typed, final references to the consultation_history_view layout: a RecyclerView, a
 * SmartRefreshLayout, a CustomTextView and an InnerToolBarLayout. inflate builds the tree and
 * passes it to bind. bind looks up the four required children by id and throws on the first one
 * absent. A root that is not an androidx ConstraintLayout fails the cast in bind.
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

public final class ConsultationHistoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView consultationHistoryList;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private ConsultationHistoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView consultationHistoryList, @NonNull CustomTextView emptyText,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.consultationHistoryList = consultationHistoryList;
    this.emptyText = emptyText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends LayoutParams; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.consultation_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the absent view: if emptyText
    // is absent, the list was already found but the error names emptyText.
    missingId: {
      id = telteria.apps.doctorApp.R.id.consultationHistoryList;
      RecyclerView consultationHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (consultationHistoryList == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.emptyText;
      CustomTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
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

      return new ConsultationHistoryViewBinding((ConstraintLayout) rootView,
          consultationHistoryList, emptyText, swipeRefreshLayout, titleLayout);
    }
    // getResourceName gives the package:type/name form, so the message reads like "Missing
    // required view with ID: <package>:id/emptyText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
