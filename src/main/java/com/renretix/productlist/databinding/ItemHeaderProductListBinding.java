/*
 * Gives typed access to the item_header_product_list layout: a root ConstraintLayout that holds a
 * TextView for the product quantity and a divider view. Static methods either inflate the layout
 * or attach to an existing view. Each non-deprecated overload fills in DataBindingUtil's default
 * component and delegates to a deprecated overload. Those deprecated overloads pass
 * R.layout.item_header_product_list to the ViewDataBinding helpers and cast the result.
 */
package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.productlist.R;

public abstract class ItemHeaderProductListBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout productQuantityContainer;

    @NonNull
    public final TextView textProductQuantity;

    /**
     * The parameters after the local field count follow the field order: divider, container, text.
     * Subclasses must pass the views in that order.
     */
    protected ItemHeaderProductListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View dividerView, ConstraintLayout productQuantityContainer,
            TextView textProductQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.productQuantityContainer = productQuantityContainer;
        this.textProductQuantity = textProductQuantity;
    }

    /**
     * Binds to a header view that already exists, with the default component, which is null unless
     * one was set on DataBindingUtil.
     */
    public static ItemHeaderProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeaderProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params for the inflated root. attachToRoot decides whether
        // the root is also added to that parent.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeaderProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderProductListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemHeaderProductListBinding)bind(component, view, R.layout.item_header_product_list);
    }

    @Deprecated
    @NonNull
    public static ItemHeaderProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds when the layout id resolves to an item_header_product_list binding.
        return (ItemHeaderProductListBinding)inflateInternal(inflater, R.layout.item_header_product_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHeaderProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned header root is not attached to
        // any ViewGroup.
        return (ItemHeaderProductListBinding)inflateInternal(inflater, R.layout.item_header_product_list, null, false, component);
    }
}
