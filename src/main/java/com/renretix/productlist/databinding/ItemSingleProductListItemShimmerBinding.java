package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;

/**
 * Data binding for R.layout.item_single_product_list_item_shimmer: one product card's loading shimmer (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class ItemSingleProductListItemShimmerBinding extends ViewDataBinding {
    protected ItemSingleProductListItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSingleProductListItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleProductListItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemSingleProductListItemShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_product_list_item_shimmer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSingleProductListItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleProductListItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSingleProductListItemShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_product_list_item_shimmer, null, false, component);
    }

    public static ItemSingleProductListItemShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSingleProductListItemShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSingleProductListItemShimmerBinding) bind(component, view, R.layout.item_single_product_list_item_shimmer);
    }
}
