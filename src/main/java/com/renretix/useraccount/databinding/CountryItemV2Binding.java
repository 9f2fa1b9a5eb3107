/*
 * Holds the views of a country_item_v2 row: a check icon, a flag and a name under a LinearLayout
 * root. inflate creates the row, and bind resolves the three children by id in that order. When
 * several are missing, the exception names checked_country_icon first.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;

public final class CountryItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedCountryIcon;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  private CountryItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedCountryIcon, @NonNull ImageView flag, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkedCountryIcon = checkedCountryIcon;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; layout parameters from a parent are not applied because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.country_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // Each failed lookup leaves its id in id and jumps to the throw below.
      id = R.id.checked_country_icon;
      ImageView checkedCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedCountryIcon == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new CountryItemV2Binding((LinearLayout) rootView, checkedCountryIcon, flag, name);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
