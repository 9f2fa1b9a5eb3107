/*
 * Gives typed access to the views of the activity_product_list layout, the app bar container and
 * the root CoordinatorLayout. It also provides static methods that either inflate that layout or
 * attach to a view that is already inflated. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that takes a
 * component. Those deprecated overloads pass R.layout.activity_product_list to the ViewDataBinding
 * helpers and cast the result to this abstract type.
 */
package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.productlist.R;

public abstract class ActivityProductListBinding extends ViewDataBinding {
    @NonNull
    public final View appBarContainer;

    @NonNull
    public final CoordinatorLayout rootContainer;

    /**
     * The local field count sizes the base class's table of observed fields. The two final view
     * references are set once here and cannot change after construction.
     */
    protected ActivityProductListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View appBarContainer, CoordinatorLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarContainer = appBarContainer;
        this.rootContainer = rootContainer;
    }

    /**
     * The component comes from DataBindingUtil.getDefaultComponent(), which is null unless a
     * default was set on DataBindingUtil.
     */
    public static ActivityProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id ties the lookup to activity_product_list, so the cast only holds when the
        // view belongs to that layout.
        return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
    }

    @Deprecated
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityProductListBinding)inflateInternal(inflater, R.layout.activity_product_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is not added to any
        // ViewGroup.
        return (ActivityProductListBinding)inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
    }
}
