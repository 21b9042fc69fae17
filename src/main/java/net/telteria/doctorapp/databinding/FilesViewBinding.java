/*
 * View binding for the files_view layout, a constraint-layout root holding one RecyclerView.
 * inflate builds the tree, then bind looks up the list child and either returns the binding or
 * throws with the resource name of the missing id.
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

import net.telteria.doctorapp.R;

public final class FilesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filesList;

  private FilesViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView filesList) {
    this.rootView = rootView;
    this.filesList = filesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, and the
    // root is then added by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.files_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.filesList;
      RecyclerView filesList = ViewBindings.findChildViewById(rootView, id);
      if (filesList == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new FilesViewBinding((ConstraintLayout) rootView, filesList);
    }
    // Reached only through the break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
