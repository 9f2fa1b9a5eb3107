/*
 * Exposes the my-addresses screen: toolbar, result list, new-address button and its container, and
 * an included empty-state binding, along with factories that inflate or bind the layout. Every
 * path reaches ViewDataBinding.bind or inflateInternal with location_flow_activity_my_addresses
 * and casts the result, so that id must resolve to a subclass of this type. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * versions.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;

public abstract class LocationFlowActivityMyAddressesBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton btnNewAddress;

  @NonNull
  public final RelativeLayout buttonNewAddressContainer;

  @NonNull
  public final CustomPrimaryToolbar customToolbarPrimary;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view,
   * so its own views are reached through it.
   */
  @NonNull
  public final LocationFlowViewUserAddressesEmptyDataBinding placeholderEmptyData;

  /**
   * List of results; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView resultRecycler;

  /**
   * The concrete subclass provides the mapped views and the included binding; all of them are
   * final and assigned exactly once.
   */
  protected LocationFlowActivityMyAddressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton btnNewAddress, RelativeLayout buttonNewAddressContainer,
      CustomPrimaryToolbar customToolbarPrimary,
      LocationFlowViewUserAddressesEmptyDataBinding placeholderEmptyData,
      RecyclerView resultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewAddress = btnNewAddress;
    this.buttonNewAddressContainer = buttonNewAddressContainer;
    this.customToolbarPrimary = customToolbarPrimary;
    this.placeholderEmptyData = placeholderEmptyData;
    this.resultRecycler = resultRecycler;
  }

  public static LocationFlowActivityMyAddressesBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component; a view from another layout
    // makes the cast fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationFlowActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the screen is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowActivityMyAddressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the layout id resolves to a different binding type.
    return (LocationFlowActivityMyAddressesBinding)bind(component, view, R.layout.location_flow_activity_my_addresses);
  }

  @Deprecated
  @NonNull
  public static LocationFlowActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LocationFlowActivityMyAddressesBinding)inflateInternal(inflater, R.layout.location_flow_activity_my_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without parent layout
    // parameters, which the caller must place itself.
    return (LocationFlowActivityMyAddressesBinding)inflateInternal(inflater, R.layout.location_flow_activity_my_addresses, null, false, component);
  }
}
