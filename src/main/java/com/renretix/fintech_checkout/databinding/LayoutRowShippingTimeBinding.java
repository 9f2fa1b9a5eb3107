/*
 * Declares the data binding for a shipping-time row: public references to a name text, a radio
 * button and a subtitle text, plus a bindable ShippingTimeItemViewModel that subclasses assign
 * through setViewModel. Every inflate overload ends in inflateInternal with the
 * layout_row_shipping_time resource. The bind overloads cast the binding found or made for an
 * existing view. Both use the default component unless one is passed.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;
import com.renretix.fintech_checkout.summary.domain.model.shipping.ShippingTimeItemViewModel;

public abstract class LayoutRowShippingTimeBinding extends ViewDataBinding {
    /**
     * Holds the row's name text, even though the field is named ivName.
     */
    @NonNull
    public final TextView ivName;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView textSubtitle;

    /**
     * Read by getViewModel. LayoutRowShippingTimeBindingImpl writes it in setViewModel, which also
     * marks the binding dirty, so assigning the field alone does not refresh the views.
     */
    @Bindable
    protected ShippingTimeItemViewModel mViewModel;

    protected LayoutRowShippingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivName,
            RadioButton radioButton, TextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivName = ivName;
        this.radioButton = radioButton;
        this.textSubtitle = textSubtitle;
    }

    /**
     * Implementations must store the model and request a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable ShippingTimeItemViewModel viewModel);

    @Nullable
    public ShippingTimeItemViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static LayoutRowShippingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRowShippingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRowShippingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged. root only supplies layout parameters
        // when attachToRoot is false.
        return ViewDataBinding.<LayoutRowShippingTimeBinding>inflateInternal(inflater, R.layout.layout_row_shipping_time, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRowShippingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view stays detached.
        return ViewDataBinding.<LayoutRowShippingTimeBinding>inflateInternal(inflater, R.layout.layout_row_shipping_time, null, false, component);
    }

    public static LayoutRowShippingTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRowShippingTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_row_shipping_time.
        return (LayoutRowShippingTimeBinding)bind(component, view, R.layout.layout_row_shipping_time);
    }
}
