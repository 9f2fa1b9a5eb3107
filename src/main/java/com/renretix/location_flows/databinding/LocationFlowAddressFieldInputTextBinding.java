package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.renretix.location_flows.R;

/**
 * Binding for location_flow_address_field_input_text: the address form's text field (the input in its layout, the length counter and the placeholder below it); the layout declares no variables.
 */
public abstract class LocationFlowAddressFieldInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout locationFlowInputFieldLayout;

  @NonNull
  public final TextInputEditText locationFlowInputField;

  @NonNull
  public final TextView locationFlowTextInputCounter;

  @NonNull
  public final TextView inputFieldPlaceholder;

  protected LocationFlowAddressFieldInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout locationFlowInputFieldLayout, TextInputEditText locationFlowInputField, TextView locationFlowTextInputCounter, TextView inputFieldPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationFlowInputFieldLayout = locationFlowInputFieldLayout;
    this.locationFlowInputField = locationFlowInputField;
    this.locationFlowTextInputCounter = locationFlowTextInputCounter;
    this.inputFieldPlaceholder = inputFieldPlaceholder;
  }

  @NonNull
  public static LocationFlowAddressFieldInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowAddressFieldInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationFlowAddressFieldInputTextBinding>inflateInternal(inflater, R.layout.location_flow_address_field_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowAddressFieldInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowAddressFieldInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationFlowAddressFieldInputTextBinding>inflateInternal(inflater, R.layout.location_flow_address_field_input_text, null, false, component);
  }

  public static LocationFlowAddressFieldInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowAddressFieldInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationFlowAddressFieldInputTextBinding)bind(component, view, R.layout.location_flow_address_field_input_text);
  }
}
