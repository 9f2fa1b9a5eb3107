package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;

/**
 * Binding for layout_checkout_payment_method_row: the payment method row's icon, title, subtitle,
 * value and bin-campaign promo (generated-code pattern; written from CheckoutPaymentMethodRow and
 * the Impl beside it). The layout binds no variable.
 */
public abstract class LayoutCheckoutPaymentMethodRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView paymentMethodImage;

    @NonNull
    public final ImageView paymentMethodPromoIcon;

    @NonNull
    public final TextView paymentMethodPromoTitle;

    @NonNull
    public final TextView paymentMethodSubtitle;

    @NonNull
    public final TextView paymentMethodTitle;

    @NonNull
    public final TextView paymentMethodValue;

    protected LayoutCheckoutPaymentMethodRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView paymentMethodImage, ImageView paymentMethodPromoIcon, TextView paymentMethodPromoTitle,
            TextView paymentMethodSubtitle, TextView paymentMethodTitle, TextView paymentMethodValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentMethodImage = paymentMethodImage;
        this.paymentMethodPromoIcon = paymentMethodPromoIcon;
        this.paymentMethodPromoTitle = paymentMethodPromoTitle;
        this.paymentMethodSubtitle = paymentMethodSubtitle;
        this.paymentMethodTitle = paymentMethodTitle;
        this.paymentMethodValue = paymentMethodValue;
    }

    @NonNull
    public static LayoutCheckoutPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCheckoutPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCheckoutPaymentMethodRowBinding>inflateInternal(inflater, R.layout.layout_checkout_payment_method_row, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCheckoutPaymentMethodRowBinding>inflateInternal(inflater, R.layout.layout_checkout_payment_method_row, null, false, component);
    }

    public static LayoutCheckoutPaymentMethodRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCheckoutPaymentMethodRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCheckoutPaymentMethodRowBinding)bind(component, view, R.layout.layout_checkout_payment_method_row);
    }
}
