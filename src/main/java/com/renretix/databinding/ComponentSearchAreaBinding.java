/*
 * Holds typed references into the component_search_area layout: a LinearLayout root with title and
 * subtitle text views and two LabeledEditText selectors, one for area and one for city. Both
 * inflate overloads go through the three-argument form, which inflates detached, attaches on
 * request and then calls bind. bind finds the four children in order and either returns a complete
 * binding or throws naming the first child that is missing.
 */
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
import com.renretix.baseui.components.views.edittext.LabeledEditText;

public final class ComponentSearchAreaBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabeledEditText dropdownAreaAreaSelector;

  @NonNull
  public final LabeledEditText dropdownAreaCitySelector;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ComponentSearchAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledEditText dropdownAreaAreaSelector,
      @NonNull LabeledEditText dropdownAreaCitySelector, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dropdownAreaAreaSelector = dropdownAreaAreaSelector;
    this.dropdownAreaCitySelector = dropdownAreaCitySelector;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; the view joins parent only through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_search_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchAreaBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // Ids use the layout's snake_case names while fields use camelCase; for example,
      // dropdown_area_area_selector fills dropdownAreaAreaSelector.
      id = R.id.dropdown_area_area_selector;
      LabeledEditText dropdownAreaAreaSelector = ViewBindings.findChildViewById(rootView, id);
      if (dropdownAreaAreaSelector == null) {
        break missingId;
      }

      id = R.id.dropdown_area_city_selector;
      LabeledEditText dropdownAreaCitySelector = ViewBindings.findChildViewById(rootView, id);
      if (dropdownAreaCitySelector == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ComponentSearchAreaBinding((LinearLayout) rootView, dropdownAreaAreaSelector,
          dropdownAreaCitySelector, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
