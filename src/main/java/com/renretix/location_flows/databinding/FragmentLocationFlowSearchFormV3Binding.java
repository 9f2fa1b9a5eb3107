/*
 * Declares the typed binding for the fragment_location_flow_search_form_v3 layout: a
 * ConstraintLayout named content, two included form bindings, and a bindable
 * AddressConfirmationViewModel that a subclass sets through setViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout ID, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class FragmentLocationFlowSearchFormV3Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LocationFlowViewAddressFormV3Binding formContent;
    @NonNull
    public final LocationFlowViewAddressFormPyBinding formContentPy;
    /**
     * Written by the subclass setViewModel and returned as-is by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected AddressConfirmationViewModel mViewModel;

    /**
     * Stores the views and child bindings the subclass found in the inflated layout;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentLocationFlowSearchFormV3Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, LocationFlowViewAddressFormV3Binding formContent, LocationFlowViewAddressFormPyBinding formContentPy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.formContent = formContent;
        this.formContentPy = formContentPy;
    }

    public abstract void setViewModel(@Nullable AddressConfirmationViewModel viewModel);

    @Nullable
    public AddressConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLocationFlowSearchFormV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationFlowSearchFormV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationFlowSearchFormV3Binding>inflateInternal(inflater, R.layout.fragment_location_flow_search_form_v3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocationFlowSearchFormV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationFlowSearchFormV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without being attached to any
        // container.
        return ViewDataBinding.<FragmentLocationFlowSearchFormV3Binding>inflateInternal(inflater, R.layout.fragment_location_flow_search_form_v3, null, false, component);
    }

    /**
     * For a view already inflated from this layout; binds it with the default component.
     */
    public static FragmentLocationFlowSearchFormV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationFlowSearchFormV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLocationFlowSearchFormV3Binding)bind(component, view, R.layout.fragment_location_flow_search_form_v3);
    }
}
