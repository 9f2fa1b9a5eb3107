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
 * Binding for location_flow_view_user_addresses_empty_data: the saved-addresses screen's empty-list placeholder, included by the activity's layout; the layout declares no variables.
 */
public abstract class LocationFlowViewUserAddressesEmptyDataBinding extends ViewDataBinding {
  protected LocationFlowViewUserAddressesEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LocationFlowViewUserAddressesEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowViewUserAddressesEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationFlowViewUserAddressesEmptyDataBinding>inflateInternal(inflater, R.layout.location_flow_view_user_addresses_empty_data, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowViewUserAddressesEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowViewUserAddressesEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationFlowViewUserAddressesEmptyDataBinding>inflateInternal(inflater, R.layout.location_flow_view_user_addresses_empty_data, null, false, component);
  }

  public static LocationFlowViewUserAddressesEmptyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowViewUserAddressesEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationFlowViewUserAddressesEmptyDataBinding)bind(component, view, R.layout.location_flow_view_user_addresses_empty_data);
  }
}
