/*
 * Binding for the address form layout, location_flow_view_address_form_py, with one
 * ConstraintLayout field, content, and an AddressConfirmationViewModel marked @Bindable. Callers
 * hand the model to setViewModel, which a subclass implements, and read it back through
 * getViewModel. Instances come from the inflate and bind overloads, which pass this layout id to
 * ViewDataBinding. When no component is given they use DataBindingUtil.getDefaultComponent().
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;

public abstract class LocationFlowViewAddressFormPyBinding extends ViewDataBinding {
    /**
     * Null until a model is stored; protected so the implementing subclass can write it and read
     * it while binding.
     */
    @Bindable
    protected AddressConfirmationViewModel mViewModel;
    @NonNull
    public final ConstraintLayout content;

    protected LocationFlowViewAddressFormPyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public static LocationFlowViewAddressFormPyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationFlowViewAddressFormPyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * getViewModel reads mViewModel, so it reflects this call only if the implementation assigns
     * that field.
     */
    public abstract void setViewModel(@Nullable AddressConfirmationViewModel viewModel);

    @Nullable
    public AddressConfirmationViewModel getViewModel() {
        // Returns the field as it stands, which is null until a model is stored.
        return mViewModel;
    }

    @Deprecated
    public static LocationFlowViewAddressFormPyBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationFlowViewAddressFormPyBinding) bind(component, view, R.layout.location_flow_view_address_form_py);
    }

    @Deprecated
    @NonNull
    public static LocationFlowViewAddressFormPyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_view_address_form_py, root, attachToRoot, component);
    }

    @NonNull
    public static LocationFlowViewAddressFormPyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowViewAddressFormPyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_view_address_form_py, null, false, component);
    }
}
