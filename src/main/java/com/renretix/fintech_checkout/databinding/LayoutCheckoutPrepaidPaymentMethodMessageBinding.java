/*
 * Exposes the prepaid payment-method message layout as a data binding, with public references to
 * its container, close image, new-method image, detail text and title text. It also offers static
 * ways to obtain one. Every inflate overload ends in inflateInternal with this layout resource,
 * and the default component fills in when none is given. Both bind overloads end in
 * ViewDataBinding.bind for a view that already exists. The view lookup and rebind logic live in
 * LayoutCheckoutPrepaidPaymentMethodMessageBindingImpl, which calls the protected constructor with
 * the views it has found.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;

public abstract class LayoutCheckoutPrepaidPaymentMethodMessageBinding extends ViewDataBinding {
    /**
     * The message's root container, which the constructor receives as the root view itself.
     */
    @NonNull
    public final ConstraintLayout clCheckoutPrepaidPaymentMethodMessage;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNewPaymentMethod;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTitle;

    /**
     * The superclass first registers the root and the number of observed local fields, then the
     * five view references are stored unchanged.
     */
    protected LayoutCheckoutPrepaidPaymentMethodMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clCheckoutPrepaidPaymentMethodMessage, ImageView ivClose,
            ImageView ivNewPaymentMethod, TextView tvDetail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCheckoutPrepaidPaymentMethodMessage = clCheckoutPrepaidPaymentMethodMessage;
        this.ivClose = ivClose;
        this.ivNewPaymentMethod = ivNewPaymentMethod;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutCheckoutPrepaidPaymentMethodMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the app-wide default DataBindingComponent, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCheckoutPrepaidPaymentMethodMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutPrepaidPaymentMethodMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root. When it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutCheckoutPrepaidPaymentMethodMessageBinding>inflateInternal(inflater, R.layout.layout_checkout_prepaid_payment_method_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutPrepaidPaymentMethodMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the new view stays detached.
        return ViewDataBinding.<LayoutCheckoutPrepaidPaymentMethodMessageBinding>inflateInternal(inflater, R.layout.layout_checkout_prepaid_payment_method_message, null, false, component);
    }

    public static LayoutCheckoutPrepaidPaymentMethodMessageBinding bind(@NonNull View view) {
        // Delegates to the component-taking bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCheckoutPrepaidPaymentMethodMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from
        // layout_checkout_prepaid_payment_method_message.
        return (LayoutCheckoutPrepaidPaymentMethodMessageBinding)bind(component, view, R.layout.layout_checkout_prepaid_payment_method_message);
    }
}
