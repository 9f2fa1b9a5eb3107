/*
 * Declares the data binding for a shipping-type row: public references to a check image, an icon
 * image and a name text, plus a bindable ShippingTypeItemData that subclasses fill through
 * setViewModel. Every inflate overload ends in inflateInternal with the layout_row_shipping_type
 * resource. The bind overloads cast the binding found or made for an existing view. Both use the
 * default component unless one is passed.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;
import com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData;

public abstract class LayoutRowShippingTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView ivName;

    /**
     * getViewModel returns whatever was last stored here, or null before any assignment.
     */
    @Bindable
    protected ShippingTypeItemData mViewModel;

    /**
     * The superclass registers the root and the count of observed local fields before the three
     * view references are stored.
     */
    protected LayoutRowShippingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck,
            ImageView ivIcon, TextView ivName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.ivName = ivName;
    }

    /**
     * Each concrete binding decides how new data reaches the views. Null is allowed.
     */
    public abstract void setViewModel(@Nullable ShippingTypeItemData viewModel);

    @Nullable
    public ShippingTypeItemData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutRowShippingTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRowShippingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRowShippingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters when attachToRoot is false. Otherwise the view is
        // added to it.
        return ViewDataBinding.<LayoutRowShippingTypeBinding>inflateInternal(inflater, R.layout.layout_row_shipping_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRowShippingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view stays detached.
        return ViewDataBinding.<LayoutRowShippingTypeBinding>inflateInternal(inflater, R.layout.layout_row_shipping_type, null, false, component);
    }

    public static LayoutRowShippingTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRowShippingTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_row_shipping_type.
        return (LayoutRowShippingTypeBinding)bind(component, view, R.layout.layout_row_shipping_type);
    }
}
