/*
 * Wraps the chapter_fragment layout, whose root is a LinearLayout, and gives typed access to its
 * title and description texts. inflate builds the tree and hands it to bind. bind finds the two
 * children by id and fails with a NullPointerException naming the first id it cannot find.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ChapterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView chapterDescription;

  @NonNull
  public final CustomTextView chapterTitle;

  @NonNull
  public final LinearLayout chapterlayout;

  private ChapterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView chapterDescription, @NonNull CustomTextView chapterTitle,
      @NonNull LinearLayout chapterlayout) {
    this.rootView = rootView;
    this.chapterDescription = chapterDescription;
    this.chapterTitle = chapterTitle;
    this.chapterlayout = chapterlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the tree stays detached until
    // addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chapter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id that failed, so the message below
    // names it. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.chapterDescription;
      CustomTextView chapterDescription = ViewBindings.findChildViewById(rootView, id);
      if (chapterDescription == null) {
        break missingId;
      }

      id = R.id.chapterTitle;
      CustomTextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      // chapterlayout is the root itself, not a child, so no lookup is needed. A root that is not
      // a LinearLayout fails here with a ClassCastException.
      LinearLayout chapterlayout = (LinearLayout) rootView;

      return new ChapterFragmentBinding((LinearLayout) rootView, chapterDescription, chapterTitle,
          chapterlayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
