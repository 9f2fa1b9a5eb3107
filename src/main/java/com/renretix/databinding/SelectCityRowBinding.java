/*
 * Binds the select_city_row layout. bind takes the inflated root, treats it as the CityLayoutRow
 * RelativeLayout, and looks up the inner container and three TextViews by id in a fixed order. The
 * resulting object holds the root plus five view references, and CityLayoutRow and getRoot refer
 * to the same view. bind can be reused on a row view inflated elsewhere, and any absent id stops
 * binding with a NullPointerException naming that id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class SelectCityRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout CityLayoutRow;

  @NonNull
  public final RelativeLayout cityRelativeContainer;

  @NonNull
  public final TextView cityRowTextView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView indexTextView;

  private SelectCityRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CityLayoutRow, @NonNull RelativeLayout cityRelativeContainer,
      @NonNull TextView cityRowTextView, @NonNull TextView countryName,
      @NonNull TextView indexTextView) {
    this.rootView = rootView;
    this.CityLayoutRow = CityLayoutRow;
    this.cityRelativeContainer = cityRelativeContainer;
    this.cityRowTextView = cityRowTextView;
    this.countryName = countryName;
    this.indexTextView = indexTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row root is what bind sees; attaching to parent, which must then be
    // non-null, happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.select_city_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run container, city text, country name, then index text; the first one returning
    // null breaks out with id still set to it, so if only index_text_view is missing the message
    // names index_text_view even though the earlier three were found.
    missingId: {
      // Throws ClassCastException right away if the root is not a RelativeLayout, before any id is
      // checked.
      RelativeLayout CityLayoutRow = (RelativeLayout) rootView;

      id = R.id.city_relative_container;
      RelativeLayout cityRelativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityRelativeContainer == null) {
        break missingId;
      }

      id = R.id.city_row_text_view;
      TextView cityRowTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityRowTextView == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.index_text_view;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      return new SelectCityRowBinding((RelativeLayout) rootView, CityLayoutRow, cityRelativeContainer,
          cityRowTextView, countryName, indexTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
