package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

import com.renretix.location_flows.R;

/**
 * Binding for location_flow_address_field_empty: the address form's empty field (a placeholder view with nothing to show); the layout declares no variables.
 */
public abstract class LocationFlowAddressFieldEmptyBinding extends ViewDataBinding {
  protected LocationFlowAddressFieldEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LocationFlowAddressFieldEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowAddressFieldEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationFlowAddressFieldEmptyBinding>inflateInternal(inflater, R.layout.location_flow_address_field_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowAddressFieldEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowAddressFieldEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationFlowAddressFieldEmptyBinding>inflateInternal(inflater, R.layout.location_flow_address_field_empty, null, false, component);
  }

  public static LocationFlowAddressFieldEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowAddressFieldEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationFlowAddressFieldEmptyBinding)bind(component, view, R.layout.location_flow_address_field_empty);
  }
}
