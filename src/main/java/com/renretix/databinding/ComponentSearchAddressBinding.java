/*
 * Binds the component_search_address layout, whose views are inflated straight into a parent the
 * caller supplies instead of under a root of their own. The parent therefore serves as the
 * binding's root, and bind searches it for the address field and the city selector.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.edittext.LabeledEditText;

public final class ComponentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LabeledEditText address;

  @NonNull
  public final LabeledEditText citySelector;

  private ComponentSearchAddressBinding(@NonNull View rootView, @NonNull LabeledEditText address,
      @NonNull LabeledEditText citySelector) {
    this.rootView = rootView;
    this.address = address;
    this.citySelector = citySelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is called on parent
    // itself.
    inflater.inflate(R.layout.component_search_address, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSearchAddressBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.address;
      LabeledEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.citySelector;
      LabeledEditText citySelector = ViewBindings.findChildViewById(rootView, id);
      if (citySelector == null) {
        break missingId;
      }

      return new ComponentSearchAddressBinding(rootView, address, citySelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
