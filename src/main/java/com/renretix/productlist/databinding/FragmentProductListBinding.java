/*
 * Gives typed access to the fragment_product_list layout: the RecyclerView of products and two
 * included layouts, each exposed as its own binding rather than as a plain view. Static methods
 * either inflate the layout or attach to an existing view. Each non-deprecated overload adds
 * DataBindingUtil's default component and delegates to a deprecated overload. Those deprecated
 * overloads pass R.layout.fragment_product_list to the ViewDataBinding helpers and cast the result
 * to this abstract type.
 */
package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.productlist.R;

public abstract class FragmentProductListBinding extends ViewDataBinding {
    /**
     * This field is a nested binding of an included layout, not a View. Its own views are reached
     * through its fields or getRoot().
     */
    @NonNull
    public final LayoutEmptyProductListMessageBinding emptyMessageRoot;

    @NonNull
    public final RecyclerView listOfProduct;

    @NonNull
    public final LayoutProductListShimmerBinding progressBarProductList;

    /**
     * Callers pass the included bindings and the list already built. The base class receives only
     * the root and the count of observed local fields.
     */
    protected FragmentProductListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutEmptyProductListMessageBinding emptyMessageRoot,
            RecyclerView listOfProduct, LayoutProductListShimmerBinding progressBarProductList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessageRoot = emptyMessageRoot;
        this.listOfProduct = listOfProduct;
        this.progressBarProductList = progressBarProductList;
    }

    /**
     * The component is null unless a default was set on DataBindingUtil.
     */
    public static FragmentProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
    }

    @Deprecated
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type assumes that the layout id resolves to a fragment_product_list
        // binding.
        return (FragmentProductListBinding)inflateInternal(inflater, R.layout.fragment_product_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached from any
        // ViewGroup.
        return (FragmentProductListBinding)inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
    }
}
