/*
 * Gives typed access to the item_pair_product_list_row_shimmer layout, whose single named view is
 * a LinearLayout that holds paired shimmer placeholders. Static methods either inflate the layout
 * or attach to an existing view. Each non-deprecated overload fills in DataBindingUtil's default
 * component and delegates to a deprecated overload. Those deprecated overloads pass
 * R.layout.item_pair_product_list_row_shimmer to the ViewDataBinding helpers and cast the result
 * to this abstract type.
 */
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

public abstract class ItemPairProductListRowShimmerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout pairProductShimmerContainer;

    /**
     * Only the container is stored here. The root view and the local field count go to
     * ViewDataBinding.
     */
    protected ItemPairProductListRowShimmerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout pairProductShimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pairProductShimmerContainer = pairProductShimmerContainer;
    }

    /**
     * Binds to an existing pair row with the default component, which is null unless one was set
     * on DataBindingUtil.
     */
    public static ItemPairProductListRowShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPairProductListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params for the inflated root. attachToRoot decides whether
        // the root is also added to that parent.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPairProductListRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPairProductListRowShimmerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id restricts the lookup to item_pair_product_list_row_shimmer, which the cast
        // relies on.
        return (ItemPairProductListRowShimmerBinding)bind(component, view, R.layout.item_pair_product_list_row_shimmer);
    }

    @Deprecated
    @NonNull
    public static ItemPairProductListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemPairProductListRowShimmerBinding)inflateInternal(inflater, R.layout.item_pair_product_list_row_shimmer, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPairProductListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the pair row is returned unattached and
        // without layout params from a parent.
        return (ItemPairProductListRowShimmerBinding)inflateInternal(inflater, R.layout.item_pair_product_list_row_shimmer, null, false, component);
    }
}
