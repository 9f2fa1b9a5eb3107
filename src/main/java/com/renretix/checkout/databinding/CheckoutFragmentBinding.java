/*
 * Gives typed access to the three views of the checkout_fragment layout: a CheckoutRecycler, a
 * PartnerInfoCard and a separator View. The static inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, each with
 * R.layout.checkout_fragment; the versions without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Results are cast to this abstract type, and the concrete
 * subclass fills the fields.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;
import com.renretix.checkout.view.customviews.CheckoutRecycler;
import com.renretix.orderui.view.customviews.PartnerInfoCard;

public abstract class CheckoutFragmentBinding extends ViewDataBinding {

    /**
     * Recycler view for the checkout list, in slot 3 of the concrete mapping.
     */
    @NonNull
    public final CheckoutRecycler checkoutRecycler;

    /**
     * Info card view from the order UI module, in slot 1.
     */
    @NonNull
    public final PartnerInfoCard infoCardView;

    /**
     * Plain View used as a divider, in slot 2.
     */
    @NonNull
    public final View separator;

    /**
     * The fields are final and set once here from the views the subclass located.
     */
    protected CheckoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckoutRecycler checkoutRecycler, PartnerInfoCard infoCardView, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutRecycler = checkoutRecycler;
        this.infoCardView = infoCardView;
        this.separator = separator;
    }

    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The root is created without a parent and left unattached.
        return (CheckoutFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.checkout_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        // With attachToRoot true the inflated root is added to root, so root must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object bindingComponent) {
        return (CheckoutFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkout_fragment, root, attachToRoot, bindingComponent);
    }

    public static CheckoutFragmentBinding bind(@NonNull View view) {
        // The view must be the root of a checkout_fragment layout, or the binding built for it
        // will not cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutFragmentBinding)ViewDataBinding.bind(component, view, R.layout.checkout_fragment);
    }

}
