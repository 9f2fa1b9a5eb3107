/*
 * Binds the location_flow_view_address_form layout: an EditText for the address and a
 * TextInputEditText for the complement, each paired with its TextInputLayout, plus a
 * ConstraintLayout named content. It also carries a bindable SearchFormViewModel from
 * businesslogic.viewmodels.search. Instances come from the static inflate or bind factories. The
 * component-free factory overloads delegate to the component-taking ones with
 * DataBindingUtil.getDefaultComponent(). Binding the model needs a concrete subclass that
 * implements setViewModel.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.location_flows.R;
import com.renretix.location_flows.businesslogic.viewmodels.search.SearchFormViewModel;

public abstract class LocationFlowViewAddressFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressBox;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextInputEditText complement;

  @NonNull
  public final TextInputLayout complementInputLayout;

  @NonNull
  public final ConstraintLayout content;

  @Bindable
  protected SearchFormViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LocationFlowViewAddressFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressBox, TextInputLayout addressInputLayout,
      TextInputEditText complement, TextInputLayout complementInputLayout,
      ConstraintLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBox = addressBox;
    this.addressInputLayout = addressInputLayout;
    this.complement = complement;
    this.complementInputLayout = complementInputLayout;
    this.content = content;
  }

  /**
   * Subclasses store the model in mViewModel; this class declares only the contract.
   */
  public abstract void setViewModel(@Nullable SearchFormViewModel viewModel);

  @Nullable
  public SearchFormViewModel getViewModel() {
    // Null until a model is set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static LocationFlowViewAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowViewAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.<LocationFlowViewAddressFormBinding>inflateInternal(inflater, R.layout.location_flow_view_address_form, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowViewAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowViewAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no container layout params.
    return ViewDataBinding.<LocationFlowViewAddressFormBinding>inflateInternal(inflater, R.layout.location_flow_view_address_form, null, false, component);
  }

  public static LocationFlowViewAddressFormBinding bind(@NonNull View view) {
    // The view must have been inflated from location_flow_view_address_form, because that layout
    // id is what bind is called with.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowViewAddressFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocationFlowViewAddressFormBinding)bind(component, view, R.layout.location_flow_view_address_form);
  }
}
