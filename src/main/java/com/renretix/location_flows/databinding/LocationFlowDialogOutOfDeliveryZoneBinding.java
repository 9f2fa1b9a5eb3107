/*
 * Gives typed access to the out-of-delivery-zone dialog layout: a button, an image and a message
 * view as non-null fields, plus a slot for an OutOfDeliveryZoneViewModel. The static inflate and
 * bind factories reach ViewDataBinding with R.layout.location_flow_dialog_out_of_delivery_zone,
 * and the short forms supply DataBindingUtil's default component. The view model lives in
 * mViewModel: subclasses write it through the abstract setViewModel, and getViewModel reads it
 * back.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel;

public abstract class LocationFlowDialogOutOfDeliveryZoneBinding extends ViewDataBinding {

  @NonNull
  public final PeyaButton btnEnterAnotherLocation;

  @NonNull
  public final ImageView locationFlowDeliveryZone;

  @NonNull
  public final TextView locationFlowDeliveryZoneMessage;

  @Bindable
  protected OutOfDeliveryZoneViewModel mViewModel;

  /**
   * Stores the three views that the subclass has already located, in the order of its arguments.
   */
  protected LocationFlowDialogOutOfDeliveryZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton btnEnterAnotherLocation, ImageView locationFlowDeliveryZone,
      TextView locationFlowDeliveryZoneMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterAnotherLocation = btnEnterAnotherLocation;
    this.locationFlowDeliveryZone = locationFlowDeliveryZone;
    this.locationFlowDeliveryZoneMessage = locationFlowDeliveryZoneMessage;
  }

  /**
   * Accepts null. Implementations decide what storing the model does beyond setting mViewModel.
   */
  public abstract void setViewModel(@Nullable OutOfDeliveryZoneViewModel viewModel);

  @Nullable
  public OutOfDeliveryZoneViewModel getViewModel() {
    // Returns null if setViewModel has not been called.
    return mViewModel;
  }

  @NonNull
  public static LocationFlowDialogOutOfDeliveryZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowDialogOutOfDeliveryZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout into root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<LocationFlowDialogOutOfDeliveryZoneBinding>inflateInternal(inflater, R.layout.location_flow_dialog_out_of_delivery_zone, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowDialogOutOfDeliveryZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowDialogOutOfDeliveryZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached; the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LocationFlowDialogOutOfDeliveryZoneBinding>inflateInternal(inflater, R.layout.location_flow_dialog_out_of_delivery_zone, null, false, component);
  }

  public static LocationFlowDialogOutOfDeliveryZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowDialogOutOfDeliveryZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this dialog layout.
    return (LocationFlowDialogOutOfDeliveryZoneBinding)bind(component, view, R.layout.location_flow_dialog_out_of_delivery_zone);
  }
}
