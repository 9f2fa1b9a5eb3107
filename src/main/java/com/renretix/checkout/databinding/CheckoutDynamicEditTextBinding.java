/*
 * Gives typed access to the two text-input views of the checkout_dynamic_edit_text layout and the
 * ways to obtain a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in ViewDataBinding.bind; the short forms pass
 * DataBindingUtil.getDefaultComponent() as the binding component. The result is cast to this
 * abstract type, while the concrete subclass does the view lookup.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.checkout.R;

public abstract class CheckoutDynamicEditTextBinding extends ViewDataBinding {

    /**
     * The editable field where text is typed; it sits inside billingTextInput in the layout.
     */
    @NonNull
    public final TextInputEditText billingEditText;

    /**
     * Wrapper around billingEditText that carries the Material label and error display.
     */
    @NonNull
    public final TextInputLayout billingTextInput;

    /**
     * The local field count is forwarded so the base class can size its table of observed fields.
     */
    protected CheckoutDynamicEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText billingEditText, TextInputLayout billingTextInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingEditText = billingEditText;
        this.billingTextInput = billingTextInput;
    }

    @NonNull
    public static CheckoutDynamicEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view detached, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutDynamicEditTextBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Passing null as parent with attachToRoot false leaves the new root unattached to any
        // container.
        return (CheckoutDynamicEditTextBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.checkout_dynamic_edit_text, null, false, bindingComponent);
    }

    @NonNull
    public static CheckoutDynamicEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutDynamicEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object bindingComponent) {
        return (CheckoutDynamicEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkout_dynamic_edit_text, root, attachToRoot, bindingComponent);
    }

    public static CheckoutDynamicEditTextBinding bind(@NonNull View view) {
        // The view must be the root of a checkout_dynamic_edit_text layout, because the layout id
        // picks the binding class and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutDynamicEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutDynamicEditTextBinding)ViewDataBinding.bind(component, view, R.layout.checkout_dynamic_edit_text);
    }

}
