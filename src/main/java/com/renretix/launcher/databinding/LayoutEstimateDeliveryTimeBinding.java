package com.renretix.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.launcher.R;

/**
 * Binding for layout_estimate_delivery_time: a partner card's delivery time interval and fee.
 */
public abstract class LayoutEstimateDeliveryTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textDeliveryIntervalTime;
    @NonNull
    public final android.widget.TextView textDeliveryFree;

    protected LayoutEstimateDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textDeliveryIntervalTime, android.widget.TextView textDeliveryFree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDeliveryIntervalTime = textDeliveryIntervalTime;
        this.textDeliveryFree = textDeliveryFree;
    }

    @NonNull
    public static LayoutEstimateDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEstimateDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static LayoutEstimateDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.layout_estimate_delivery_time, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static LayoutEstimateDeliveryTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEstimateDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return new LayoutEstimateDeliveryTimeBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
