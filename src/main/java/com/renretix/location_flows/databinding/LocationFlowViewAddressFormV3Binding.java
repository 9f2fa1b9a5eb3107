package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;

/**
 * Binding for the address confirmation's form outside Paraguay (location_flow_view_address_form_v3, included by
 * fragment_location_flow_search_form_v3): the form's title with its close button, the complement and notes the user
 * types and the confirm button; its only variable is the address confirmation view model.
 */
public abstract class LocationFlowViewAddressFormV3Binding extends ViewDataBinding {
    /**
     * Held here so getViewModel works without the subclass; the subclass setter writes it.
     */
    @Bindable
    protected AddressConfirmationViewModel mViewModel;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final PeyaButton btnDone;
    @NonNull
    public final TextInputEditText complement;
    @NonNull
    public final TextInputLayout complementInputLayout;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextInputEditText notes;
    @NonNull
    public final TextInputLayout notesInputLayout;
    @NonNull
    public final TextView title;

    protected LocationFlowViewAddressFormV3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, PeyaButton btnDone, TextInputEditText complement, TextInputLayout complementInputLayout, ConstraintLayout content, TextInputEditText notes, TextInputLayout notesInputLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.complement = complement;
        this.complementInputLayout = complementInputLayout;
        this.content = content;
        this.notes = notes;
        this.notesInputLayout = notesInputLayout;
        this.title = title;
    }

    /**
     * Uses the default DataBindingComponent set through DataBindingUtil.
     */
    public static LocationFlowViewAddressFormV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root may be null only when attachToRoot is false.
     */
    @NonNull
    public static LocationFlowViewAddressFormV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null is accepted and clears the view model the layout reads.
     */
    public abstract void setViewModel(@Nullable AddressConfirmationViewModel viewModel);

    @Nullable
    public AddressConfirmationViewModel getViewModel() {
        // Null until setViewModel is called with a value.
        return mViewModel;
    }

    @Deprecated
    public static LocationFlowViewAddressFormV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the address form layout.
        return (LocationFlowViewAddressFormV3Binding) bind(component, view, R.layout.location_flow_view_address_form_v3);
    }

    @Deprecated
    @NonNull
    public static LocationFlowViewAddressFormV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_view_address_form_v3, root, attachToRoot, component);
    }

    @NonNull
    public static LocationFlowViewAddressFormV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowViewAddressFormV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout params reach the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_view_address_form_v3, null, false, component);
    }
}
