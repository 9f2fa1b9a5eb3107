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
 * Data binding for R.layout.item_section_products: the product list's section title (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class ItemSectionProductsBinding extends ViewDataBinding {
    @NonNull
    public final TextView textSectionTitle;

    protected ItemSectionProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSectionTitle = textSectionTitle;
    }

    @NonNull
    public static ItemSectionProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemSectionProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_products, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSectionProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_products, null, false, component);
    }

    public static ItemSectionProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionProductsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSectionProductsBinding) bind(component, view, R.layout.item_section_products);
    }
}
