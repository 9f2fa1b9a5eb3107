/*
 * Declares the typed holder for the payment-button layout on top of the data binding runtime. It
 * exposes the button and its enclosing FrameLayout, while a concrete subclass finds the views and
 * tracks pending rebinds. Each inflate overload ends in inflateInternal with
 * R.layout.fintech_payment_button. Each bind overload ends in ViewDataBinding.bind. Both routes
 * use the default binding component when the caller does not give one.
 */
package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.fintech_payments.R;

/**
 * Abstract, so instances come from the runtime through the static inflate and bind methods, which
 * return the concrete subclass.
 */
public abstract class FintechPaymentButtonBinding extends ViewDataBinding {
    @NonNull
    public final PeyaButton button;

    @NonNull
    public final FrameLayout buttonViewContainer;

    /**
     * The runtime passes the component, the root view and the number of observed local fields; the
     * two views arrive already located by the subclass.
     */
    protected FintechPaymentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaButton button, FrameLayout buttonViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonViewContainer = buttonViewContainer;
    }

    @NonNull
    public static FintechPaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FintechPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FintechPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and has the runtime build the matching concrete
        // binding, which is returned as this abstract type.
        return ViewDataBinding.<FintechPaymentButtonBinding>inflateInternal(inflater, R.layout.fintech_payment_button, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FintechPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FintechPaymentButtonBinding>inflateInternal(inflater, R.layout.fintech_payment_button, null, false, component);
    }

    public static FintechPaymentButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FintechPaymentButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the binding class registered for this layout id and builds it over the
        // existing view. The cast holds when the view was inflated from this layout.
        return (FintechPaymentButtonBinding)bind(component, view, R.layout.fintech_payment_button);
    }
}
