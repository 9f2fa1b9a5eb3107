/*
 * Declares the binding for a complement input row. The binding exposes an input layout, an edit
 * text and a counter label together with an address-confirmation view model. Callers get an
 * instance by inflating R.layout.location_flow_input_field_complement through an inflate overload,
 * or by wrapping an inflated view with bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * updating the views happen in the concrete subclass.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;

public abstract class LocationFlowInputFieldComplementBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout complementInputLayout;
    @NonNull
    public final EditText complements;
    @NonNull
    public final TextView locationFlowTextInputCounter;
    @Bindable
    protected AddressConfirmationViewModel mViewModel;

    /**
     * Takes views already found by the subclass. _localFieldCount tells the base class how many
     * model fields it may observe.
     */
    protected LocationFlowInputFieldComplementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout complementInputLayout, EditText complements, TextView locationFlowTextInputCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complementInputLayout = complementInputLayout;
        this.complements = complements;
        this.locationFlowTextInputCounter = locationFlowTextInputCounter;
    }

    public abstract void setViewModel(@Nullable AddressConfirmationViewModel viewModel);

    @Nullable
    public AddressConfirmationViewModel getViewModel() {
        // Null until a model is set, and again after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static LocationFlowInputFieldComplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowInputFieldComplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the complement layout; when attachToRoot is false, root only provides layout
        // parameters. This deprecated overload accepts an explicit component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_input_field_complement
                , root, attachToRoot, component);
    }

    @NonNull
    public static LocationFlowInputFieldComplementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowInputFieldComplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false leaves the view detached, with default layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_input_field_complement, null, false, component);
    }

    public static LocationFlowInputFieldComplementBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the complement layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationFlowInputFieldComplementBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The layout id tells the base bind which binding class to create for the view.
        return (LocationFlowInputFieldComplementBinding) bind(component, view, R.layout.location_flow_input_field_complement);
    }
}
