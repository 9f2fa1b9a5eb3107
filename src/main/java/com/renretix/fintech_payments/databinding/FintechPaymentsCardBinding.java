/*
 * Declares the typed holder for the card layout, exposing two LinearLayouts on top of the data
 * binding runtime. Every inflate overload reaches inflateInternal with
 * R.layout.fintech_payments_card, and every bind overload reaches ViewDataBinding.bind. The
 * default binding component is substituted whenever the caller does not pass one, and the runtime
 * returns the concrete subclass.
 */
package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_payments.R;

/**
 * Abstract, so instances come only from the static factories, which obtain the concrete class from
 * the runtime.
 */
public abstract class FintechPaymentsCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardViewContainer;

    @NonNull
    public final LinearLayout container;

    /**
     * Receives both layouts already located, along with the component, the root and the number of
     * observed local fields.
     */
    protected FintechPaymentsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardViewContainer, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContainer = cardViewContainer;
        this.container = container;
    }

    @NonNull
    public static FintechPaymentsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FintechPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FintechPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the card layout and has the runtime build its binding, which is
        // returned as this abstract type.
        return ViewDataBinding.<FintechPaymentsCardBinding>inflateInternal(inflater, R.layout.fintech_payments_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FintechPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the card is inflated standalone and without parent
        // layout params.
        return ViewDataBinding.<FintechPaymentsCardBinding>inflateInternal(inflater, R.layout.fintech_payments_card, null, false, component);
    }

    public static FintechPaymentsCardBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FintechPaymentsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime resolves the binding class from the layout id and wraps the view. The cast
        // holds for views inflated from the card layout.
        return (FintechPaymentsCardBinding)bind(component, view, R.layout.fintech_payments_card);
    }
}
