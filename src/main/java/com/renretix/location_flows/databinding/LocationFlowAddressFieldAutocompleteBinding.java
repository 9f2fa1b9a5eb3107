/*
 * Gives typed access to an address text field and its TextInputLayout, and holds a view model of
 * type AddressFormViewModelBase for the layout. Inflating and binding both use the one
 * autocomplete field layout resource. The subclass fills the two view fields in its constructor.
 * Setting the view model is left to that subclass through the abstract setter, while reading it
 * here returns the stored field.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.location_flows.R;
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase;

public abstract class LocationFlowAddressFieldAutocompleteBinding extends ViewDataBinding {

  @NonNull
  public final EditText addressBox;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @Bindable
  protected AddressFormViewModelBase mViewModel;

  /**
   * Both views are kept as found. Any view model is set only after construction.
   */
  protected LocationFlowAddressFieldAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressBox, TextInputLayout addressInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBox = addressBox;
    this.addressInputLayout = addressInputLayout;
  }

  @NonNull
  public static LocationFlowAddressFieldAutocompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowAddressFieldAutocompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the field's layout params come from no container.
    return ViewDataBinding.<LocationFlowAddressFieldAutocompleteBinding>inflateInternal(inflater, R.layout.location_flow_address_field_autocomplete, null, false, component);
  }

  @NonNull
  public static LocationFlowAddressFieldAutocompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowAddressFieldAutocompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated field is added to the given parent as well as
    // returned.
    return ViewDataBinding.<LocationFlowAddressFieldAutocompleteBinding>inflateInternal(inflater, R.layout.location_flow_address_field_autocomplete, root, attachToRoot, component);
  }

  public static LocationFlowAddressFieldAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowAddressFieldAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree inflated from the autocomplete field layout.
    return (LocationFlowAddressFieldAutocompleteBinding)bind(component, view, R.layout.location_flow_address_field_autocomplete);
  }

  /**
   * The subclass stores the value in mViewModel and decides how the layout is rebound. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AddressFormViewModelBase viewModel);

  @Nullable
  public AddressFormViewModelBase getViewModel() {
    return mViewModel;
  }
}
