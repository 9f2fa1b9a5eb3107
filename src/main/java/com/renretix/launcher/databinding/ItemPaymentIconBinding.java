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
 * Binding for item_payment_icon: one online payment method icon of a partner card.
 */
public abstract class ItemPaymentIconBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageIcon;

    protected ItemPaymentIconBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
    }

    @NonNull
    public static ItemPaymentIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static ItemPaymentIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.item_payment_icon, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static ItemPaymentIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPaymentIconBinding bind(@NonNull View view, @Nullable Object component) {
        return new ItemPaymentIconBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
