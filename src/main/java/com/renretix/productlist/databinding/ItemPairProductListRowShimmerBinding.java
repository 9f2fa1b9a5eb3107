package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;

/**
 * Data binding for R.layout.item_pair_product_list_row_shimmer: the product list's loading row of two cards (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class ItemPairProductListRowShimmerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout pairProductShimmerContainer;

    protected ItemPairProductListRowShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout pairProductShimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pairProductShimmerContainer = pairProductShimmerContainer;
    }

    @NonNull
    public static ItemPairProductListRowShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPairProductListRowShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemPairProductListRowShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pair_product_list_row_shimmer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPairProductListRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPairProductListRowShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPairProductListRowShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pair_product_list_row_shimmer, null, false, component);
    }

    public static ItemPairProductListRowShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPairProductListRowShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPairProductListRowShimmerBinding) bind(component, view, R.layout.item_pair_product_list_row_shimmer);
    }
}
