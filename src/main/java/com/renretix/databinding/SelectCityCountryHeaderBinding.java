/*
 * Binds the select_city_country_header layout to its RelativeLayout root, the countryName TextView
 * and the imageViewCountryFlag ImageView. Inflation goes through bind, which can also be called on
 * a view that is already inflated. It fails with a NullPointerException that names the first id it
 * cannot find.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class SelectCityCountryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field rather than looking it up.
   */
  @NonNull
  public final RelativeLayout CountryLayoutRow;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView imageViewCountryFlag;

  private SelectCityCountryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CountryLayoutRow, @NonNull TextView countryName,
      @NonNull ImageView imageViewCountryFlag) {
    this.rootView = rootView;
    this.CountryLayoutRow = CountryLayoutRow;
    this.countryName = countryName;
    this.imageViewCountryFlag = imageViewCountryFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityCountryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, so bind receives the header row
    // itself rather than parent; addView then needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.select_city_country_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityCountryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here the cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before missing ids are checked.
      RelativeLayout CountryLayoutRow = (RelativeLayout) rootView;

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.imageViewCountryFlag;
      ImageView imageViewCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCountryFlag == null) {
        break missingId;
      }

      return new SelectCityCountryHeaderBinding((RelativeLayout) rootView, CountryLayoutRow,
          countryName, imageViewCountryFlag);
    }
    // Reached only through a break, when id holds the last id tried; getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
