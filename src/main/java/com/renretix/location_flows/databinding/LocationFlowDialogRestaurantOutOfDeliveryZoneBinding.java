/*
 * Gives typed, non-null access to the views of the restaurant out-of-delivery-zone dialog layout:
 * two buttons, a message and a title. The layout declares no variables, so the class holds only
 * these views. Every inflate and bind factory routes to ViewDataBinding with
 * R.layout.location_flow_dialog_restaurant_out_of_delivery_zone, and the short forms add
 * DataBindingUtil's default component. A concrete subclass locates the views and hands them to the
 * protected constructor.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;

public abstract class LocationFlowDialogRestaurantOutOfDeliveryZoneBinding extends ViewDataBinding {

  @NonNull
  public final PeyaButton btnContinueWithLastAddress;

  @NonNull
  public final PeyaButton btnGoToHome;

  @NonNull
  public final TextView locationFlowDeliveryZoneMessage;

  @NonNull
  public final TextView locationFlowRestaurantDeliveryZoneTitle;

  /**
   * Assigns each view the subclass found. _localFieldCount and the component go unchanged to
   * ViewDataBinding.
   */
  protected LocationFlowDialogRestaurantOutOfDeliveryZoneBinding(Object _bindingComponent,
      View _root, int _localFieldCount, PeyaButton btnContinueWithLastAddress, PeyaButton btnGoToHome,
      TextView locationFlowDeliveryZoneMessage, TextView locationFlowRestaurantDeliveryZoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithLastAddress = btnContinueWithLastAddress;
    this.btnGoToHome = btnGoToHome;
    this.locationFlowDeliveryZoneMessage = locationFlowDeliveryZoneMessage;
    this.locationFlowRestaurantDeliveryZoneTitle = locationFlowRestaurantDeliveryZoneTitle;
  }

  @NonNull
  public static LocationFlowDialogRestaurantOutOfDeliveryZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers never choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowDialogRestaurantOutOfDeliveryZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<LocationFlowDialogRestaurantOutOfDeliveryZoneBinding>inflateInternal(inflater, R.layout.location_flow_dialog_restaurant_out_of_delivery_zone, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowDialogRestaurantOutOfDeliveryZoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowDialogRestaurantOutOfDeliveryZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root, which the caller must place in a
    // hierarchy.
    return ViewDataBinding.<LocationFlowDialogRestaurantOutOfDeliveryZoneBinding>inflateInternal(inflater, R.layout.location_flow_dialog_restaurant_out_of_delivery_zone, null, false, component);
  }

  public static LocationFlowDialogRestaurantOutOfDeliveryZoneBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowDialogRestaurantOutOfDeliveryZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this dialog layout.
    return (LocationFlowDialogRestaurantOutOfDeliveryZoneBinding)bind(component, view, R.layout.location_flow_dialog_restaurant_out_of_delivery_zone);
  }
}
