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
 * Binding for item_classic_partner: a partner card of the classics swim lane.
 */
public abstract class ItemClassicPartnerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imagePartner;
    @NonNull
    public final android.widget.TextView textPartnerName;
    @NonNull
    public final android.widget.TextView textDeliveryTime;
    @NonNull
    public final android.widget.TextView textShippingAmount;
    @NonNull
    public final android.view.View clickableView;

    protected ItemClassicPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imagePartner, android.widget.TextView textPartnerName, android.widget.TextView textDeliveryTime, android.widget.TextView textShippingAmount, android.view.View clickableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePartner = imagePartner;
        this.textPartnerName = textPartnerName;
        this.textDeliveryTime = textDeliveryTime;
        this.textShippingAmount = textShippingAmount;
        this.clickableView = clickableView;
    }

    @NonNull
    public static ItemClassicPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassicPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static ItemClassicPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.item_classic_partner, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static ItemClassicPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClassicPartnerBinding bind(@NonNull View view, @Nullable Object component) {
        return new ItemClassicPartnerBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
