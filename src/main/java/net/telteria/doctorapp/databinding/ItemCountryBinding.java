/*
 * Holds typed references to the code text, flag image and title text of item_country, and builds
 * them by inflating that layout or from a view that is already inflated. bind finds the three
 * children by id in order and raises a NullPointerException for the first one missing. The root
 * RelativeLayout is stored twice: privately for getRoot and publicly as rootView. Both fields
 * therefore refer to one object.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CustomTextView countryCode;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final CustomTextView countryTitle;

  @NonNull
  public final RelativeLayout rootView;

  private ItemCountryBinding(@NonNull RelativeLayout rootView_, @NonNull CustomTextView countryCode,
      @NonNull ImageView countryFlag, @NonNull CustomTextView countryTitle,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryTitle = countryTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use underscores while the fields use camel case; id records which of the three
      // lookups is current, so a failure names the right view.
      id = R.id.country_code;
      CustomTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_title;
      CustomTextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      // No search is needed for the public rootView field because it is the root itself, cast once
      // here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The first argument fills the private field returned by getRoot and the last fills the
      // public rootView; both are the same RelativeLayout.
      return new ItemCountryBinding((RelativeLayout) rootView, countryCode, countryFlag,
          countryTitle, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
