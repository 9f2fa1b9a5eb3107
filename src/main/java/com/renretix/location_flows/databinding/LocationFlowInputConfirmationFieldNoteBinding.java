/*
 * Declares the binding for a notes input row. The binding exposes three views and an
 * address-confirmation view model to callers. Callers get an instance in one of two ways: an
 * inflate overload, which builds R.layout.location_flow_input_confirmation_field_note, or bind,
 * which wraps a view already inflated from that layout. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). Storing the model and pushing its values into the
 * views is left to the concrete subclass's setViewModel.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;

public abstract class LocationFlowInputConfirmationFieldNoteBinding extends ViewDataBinding {
    @NonNull
    public final TextView locationFlowTextInputCounter;
    @NonNull
    public final TextInputEditText notes;
    @NonNull
    public final TextInputLayout notesInputLayout;
    @Bindable
    protected AddressConfirmationViewModel mViewModel;

    /**
     * Receives views already located by the subclass. _localFieldCount sizes the base class's
     * table of observed model fields before any of them is registered.
     */
    protected LocationFlowInputConfirmationFieldNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView locationFlowTextInputCounter, TextInputEditText notes, TextInputLayout notesInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationFlowTextInputCounter = locationFlowTextInputCounter;
        this.notes = notes;
        this.notesInputLayout = notesInputLayout;
    }

    public abstract void setViewModel(@Nullable AddressConfirmationViewModel viewModel);

    @Nullable
    public AddressConfirmationViewModel getViewModel() {
        // Returns null until setViewModel has been called with a model, and again after it is
        // called with null.
        return mViewModel;
    }

    @NonNull
    public static LocationFlowInputConfirmationFieldNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowInputConfirmationFieldNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the notes layout; when attachToRoot is false, root only supplies layout
        // parameters and the view is not added to it. This deprecated overload is the one that
        // takes an explicit component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_input_confirmation_field_note
                , root, attachToRoot, component);
    }

    @NonNull
    public static LocationFlowInputConfirmationFieldNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowInputConfirmationFieldNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the inflated view detached, with default layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_input_confirmation_field_note, null, false, component);
    }

    public static LocationFlowInputConfirmationFieldNoteBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the notes layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationFlowInputConfirmationFieldNoteBinding bind(@NonNull View view,
                                                                     @Nullable Object component) {
        // The layout id tells the base bind which binding class to create for the view.
        return (LocationFlowInputConfirmationFieldNoteBinding) bind(component, view, R.layout.location_flow_input_confirmation_field_note);
    }
}
