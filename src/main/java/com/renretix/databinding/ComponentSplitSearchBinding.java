/*
 * Binds the component_split_search layout, whose views go directly into a parent the caller
 * passes, to typed fields for a SplitAddressView and a street type selector. inflate adds the
 * views to parent and then binds against parent, so getRoot returns that parent rather than a view
 * the layout creates.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.splitaddress.SplitAddressView;
import com.renretix.baseui.components.views.edittext.LabeledEditText;

public final class ComponentSplitSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SplitAddressView splitAddress;

  @NonNull
  public final LabeledEditText streetTypeSelector;

  private ComponentSplitSearchBinding(@NonNull View rootView,
      @NonNull SplitAddressView splitAddress, @NonNull LabeledEditText streetTypeSelector) {
    this.rootView = rootView;
    this.splitAddress = splitAddress;
    this.streetTypeSelector = streetTypeSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSplitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at run time what the @NonNull annotation only declares, failing with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_split_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSplitSearchBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order; if splitAddress is absent, streetTypeSelector is never
      // searched and the error names splitAddress.
      id = R.id.splitAddress;
      SplitAddressView splitAddress = ViewBindings.findChildViewById(rootView, id);
      if (splitAddress == null) {
        break missingId;
      }

      id = R.id.streetTypeSelector;
      LabeledEditText streetTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (streetTypeSelector == null) {
        break missingId;
      }

      // rootView stays typed as plain View, so no cast is needed here and a root of any view type
      // can be bound.
      return new ComponentSplitSearchBinding(rootView, splitAddress, streetTypeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
