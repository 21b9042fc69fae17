/*
 * Binds the badge_icon layout: a CardView root holding one CustomTextView under the framework's
 * text2 id. inflate builds the view detached and attaches it if asked, then passes it to bind.
 * bind takes the root itself as badgingCardView, looks up the text view, and throws a
 * NullPointerException naming the id if the text view is absent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class BadgeIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as rootView.
   */
  @NonNull
  public final CardView badgingCardView;

  @NonNull
  public final CustomTextView text2;

  private BadgeIconBinding(@NonNull CardView rootView, @NonNull CardView badgingCardView,
      @NonNull CustomTextView text2) {
    this.rootView = rootView;
    this.badgingCardView = badgingCardView;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so root is the CardView layout root that bind casts. Attaching to a
    // non-null parent happens afterwards.
    View root = inflater.inflate(R.layout.badge_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without a lookup. A root that is not a CardView throws ClassCastException
      // before the text view is searched.
      CardView badgingCardView = (CardView) rootView;

      // Uses android.R.id.text2, a framework id, not one of the app's own ids.
      id = android.R.id.text2;
      CustomTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new BadgeIconBinding((CardView) rootView, badgingCardView, text2);
    }
    // text2 is the only lookup, so this message can only name android:id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
