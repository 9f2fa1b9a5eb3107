package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;

/**
 * Data binding for R.layout.layout_price_container: a product card's price and old price (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class LayoutPriceContainerBinding extends ViewDataBinding {
    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textOldPrice;

    protected LayoutPriceContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textPrice,
            TextView textOldPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrice = textPrice;
        this.textOldPrice = textOldPrice;
    }

    @NonNull
    public static LayoutPriceContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPriceContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutPriceContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_price_container, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPriceContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPriceContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPriceContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_price_container, null, false, component);
    }

    public static LayoutPriceContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPriceContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPriceContainerBinding) bind(component, view, R.layout.layout_price_container);
    }
}
