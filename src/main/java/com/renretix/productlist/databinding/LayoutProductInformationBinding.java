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
 * Data binding for R.layout.layout_product_information: a product row's shop, name, price and tags (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class LayoutProductInformationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutCardShopInformationBinding includeShopInformation;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final LayoutPriceContainerBinding includePriceContainer;

    @NonNull
    public final LayoutTagsBinding includeTags;

    protected LayoutProductInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutCardShopInformationBinding includeShopInformation,
            TextView textProductName,
            LayoutPriceContainerBinding includePriceContainer,
            LayoutTagsBinding includeTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeShopInformation = includeShopInformation;
        this.textProductName = textProductName;
        this.includePriceContainer = includePriceContainer;
        this.includeTags = includeTags;
    }

    @NonNull
    public static LayoutProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutProductInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_information, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutProductInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_information, null, false, component);
    }

    public static LayoutProductInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProductInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutProductInformationBinding) bind(component, view, R.layout.layout_product_information);
    }
}
