/*
 * Binds the multiple_address_row layout, whose LinearLayout root holds one required TextView. Both
 * inflate overloads finish in bind. bind exposes the root twice, as AddressRow and through
 * getRoot(), and throws an exception naming address_row_str if that child is absent.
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

public final class MultipleAddressRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AddressRow;

  @NonNull
  public final TextView addressRowStr;

  private MultipleAddressRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AddressRow, @NonNull TextView addressRowStr) {
    this.rootView = rootView;
    this.AddressRow = AddressRow;
    this.addressRowStr = addressRowStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleAddressRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id in "id" for the error message.
    int id;
    missingId: {
      // AddressRow is the root itself, taken by cast rather than by a search, since
      // findChildViewById only looks below the root. AddressRow and getRoot() therefore return the
      // same object.
      LinearLayout AddressRow = (LinearLayout) rootView;

      id = R.id.address_row_str;
      TextView addressRowStr = ViewBindings.findChildViewById(rootView, id);
      if (addressRowStr == null) {
        break missingId;
      }

      // This cast repeats the one above, so a root that is not a LinearLayout has already failed
      // with ClassCastException before the text lookup.
      return new MultipleAddressRowBinding((LinearLayout) rootView, AddressRow, addressRowStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
