/*
 * Binds the country_picker layout, a LinearLayout holding a RecyclerView and a CustomEditText
 * search field. bind looks up the two children by id and throws a NullPointerException naming the
 * first one that is missing. Otherwise it keeps them, and the root is stored twice: as the private
 * rootView_ returned by getRoot and as the public rootView field, both the same LinearLayout.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;

public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final CustomEditText countryCodePickerSearch;

  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes the same object as rootView_ and rootView, so either reference reaches the one
   * root.
   */
  private CountryPickerBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView countriesRecyclerView,
      @NonNull CustomEditText countryCodePickerSearch,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.countriesRecyclerView = countriesRecyclerView;
    this.countryCodePickerSearch = countryCodePickerSearch;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only lends layout parameters.
    // addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countries_recycler_view;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.country_code_picker_search;
      CustomEditText countryCodePickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a LinearLayout; the same object is
      // also passed below as the first constructor argument.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new CountryPickerBinding((LinearLayout) rootView, countriesRecyclerView,
          countryCodePickerSearch, rootView_);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
