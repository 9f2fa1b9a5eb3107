package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renretix.R;

/**
 * View binding of location_header_expanded_header: the header of the expanded location screen: the search and current-location rows, the country selector and the title of the user's addresses. bind throws when one of its views is missing.
 */
public final class LocationHeaderExpandedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buscardDireccionHeaderLocation;

  @NonNull
  public final TextView myAddressTitle;

  @NonNull
  public final View navigateToSelectCountry;

  @NonNull
  public final TextView searchForNewAddressFragmentHeaderText;

  @NonNull
  public final View ubicacionActualHeaderLocation;

  private LocationHeaderExpandedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View buscardDireccionHeaderLocation,
      @NonNull TextView myAddressTitle,
      @NonNull View navigateToSelectCountry,
      @NonNull TextView searchForNewAddressFragmentHeaderText,
      @NonNull View ubicacionActualHeaderLocation) {
    this.rootView = rootView;
    this.buscardDireccionHeaderLocation = buscardDireccionHeaderLocation;
    this.myAddressTitle = myAddressTitle;
    this.navigateToSelectCountry = navigateToSelectCountry;
    this.searchForNewAddressFragmentHeaderText = searchForNewAddressFragmentHeaderText;
    this.ubicacionActualHeaderLocation = ubicacionActualHeaderLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationHeaderExpandedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationHeaderExpandedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_header_expanded_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationHeaderExpandedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buscardDireccionHeaderLocation;
      View buscardDireccionHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (buscardDireccionHeaderLocation == null) {
        break missingId;
      }

      id = R.id.myAddressTitle;
      TextView myAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAddressTitle == null) {
        break missingId;
      }

      id = R.id.navigateToSelectCountry;
      View navigateToSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (navigateToSelectCountry == null) {
        break missingId;
      }

      id = R.id.searchForNewAddressFragmentHeaderText;
      TextView searchForNewAddressFragmentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (searchForNewAddressFragmentHeaderText == null) {
        break missingId;
      }

      id = R.id.ubicacionActualHeaderLocation;
      View ubicacionActualHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (ubicacionActualHeaderLocation == null) {
        break missingId;
      }

      return new LocationHeaderExpandedHeaderBinding((LinearLayout) rootView, buscardDireccionHeaderLocation, myAddressTitle, navigateToSelectCountry, searchForNewAddressFragmentHeaderText, ubicacionActualHeaderLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
