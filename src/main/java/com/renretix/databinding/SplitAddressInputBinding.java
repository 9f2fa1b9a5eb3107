/*
 * Wraps the split_address_input layout: three LabeledEditText inputs and an error TextView under a
 * LinearLayout root. inflate creates the tree detached, optionally adds it to the parent, and
 * calls bind. bind looks the four children up in a fixed order: corner, door_number,
 * required_fields_error, street. It stops at the first one missing, so the exception always names
 * the earliest absent id in that order. Only after all four are found does it cast the root and
 * build the binding.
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

public final class SplitAddressInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabeledEditText corner;

  @NonNull
  public final LabeledEditText doorNumber;

  @NonNull
  public final TextView requiredFieldsError;

  @NonNull
  public final LabeledEditText street;

  private SplitAddressInputBinding(@NonNull LinearLayout rootView, @NonNull LabeledEditText corner,
      @NonNull LabeledEditText doorNumber, @NonNull TextView requiredFieldsError,
      @NonNull LabeledEditText street) {
    this.rootView = rootView;
    this.corner = corner;
    this.doorNumber = doorNumber;
    this.requiredFieldsError = requiredFieldsError;
    this.street = street;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_address_input, parent, false);
    // Attaching is manual because the inflate call above always passes false. attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitAddressInputBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.corner;
      LabeledEditText corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      // Example: if corner is present but door_number and street are both absent, control breaks
      // here with id set to door_number, so street is never looked up.
      id = R.id.door_number;
      LabeledEditText doorNumber = ViewBindings.findChildViewById(rootView, id);
      if (doorNumber == null) {
        break missingId;
      }

      id = R.id.required_fields_error;
      TextView requiredFieldsError = ViewBindings.findChildViewById(rootView, id);
      if (requiredFieldsError == null) {
        break missingId;
      }

      id = R.id.street;
      LabeledEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      return new SplitAddressInputBinding((LinearLayout) rootView, corner, doorNumber,
          requiredFieldsError, street);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
