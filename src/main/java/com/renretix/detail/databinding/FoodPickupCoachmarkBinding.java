package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Binding for food_pickup_coachmark: the coachmark that presents the pick-up switch, with its close button.
 */
public abstract class FoodPickupCoachmarkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button close;

    protected FoodPickupCoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button close) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
    }

    @NonNull
    public static FoodPickupCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FoodPickupCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static FoodPickupCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.food_pickup_coachmark, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static FoodPickupCoachmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FoodPickupCoachmarkBinding bind(@NonNull View view, @Nullable Object component) {
        return new FoodPickupCoachmarkBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
