/*
 * Gives typed access to the single image view of the payment-method item layout. Callers either
 * inflate layout_shoplist_payment_method_item with one of the inflate overloads or attach to a
 * view that already holds it with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those call ViewDataBinding
 * and cast its result to this type. A subclass provides the image view through the protected
 * constructor.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public abstract class LayoutShoplistPaymentMethodItemBinding extends ViewDataBinding {
    /**
     * The layout's only exposed view; the root is not kept here.
     */
    @NonNull
    public final ImageView paymentMethodImage;

    /**
     * The int goes to ViewDataBinding unchanged and the image view is stored as given.
     */
    protected LayoutShoplistPaymentMethodItemBinding(Object object, View view, int i, ImageView imageView) {
        super(object, view, i);
        this.paymentMethodImage = imageView;
    }

    /**
     * Binds a view that already holds this layout, using the default component.
     */
    public static LayoutShoplistPaymentMethodItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShoplistPaymentMethodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutShoplistPaymentMethodItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutShoplistPaymentMethodItemBinding) ViewDataBinding.bind(obj, view, R.layout.layout_shoplist_payment_method_item);
    }

    @Deprecated
    @NonNull
    public static LayoutShoplistPaymentMethodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutShoplistPaymentMethodItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_shoplist_payment_method_item, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutShoplistPaymentMethodItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutShoplistPaymentMethodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LayoutShoplistPaymentMethodItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_shoplist_payment_method_item, null, false, obj);
    }
}
