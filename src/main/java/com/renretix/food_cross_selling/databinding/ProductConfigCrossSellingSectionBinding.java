/*
 * Gives typed access to the two views of the product_config_cross_selling_section layout, a
 * RecyclerView and a title TextView, along with static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every bind
 * overload ends in ViewDataBinding.bind. The object returned is a subclass that fills both fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.renretix.food_cross_selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.food_cross_selling.R;

/**
 * Nothing here sets an adapter or layout manager on recyclerCrossSelling, so callers must
 * configure it after inflating.
 */
public abstract class ProductConfigCrossSellingSectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerCrossSelling;

    @NonNull
    public final TextView textTitle;

    protected ProductConfigCrossSellingSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      RecyclerView recyclerCrossSelling, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCrossSelling = recyclerCrossSelling;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ProductConfigCrossSellingSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductConfigCrossSellingSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return ViewDataBinding.<ProductConfigCrossSellingSectionBinding>inflateInternal(inflater, R.layout.product_config_cross_selling_section, null, false, component);
    }

    @NonNull
    public static ProductConfigCrossSellingSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductConfigCrossSellingSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        // When attachToRoot is true the section is added to root, and the binding still describes
        // the section's own views.
        return ViewDataBinding.<ProductConfigCrossSellingSectionBinding>inflateInternal(inflater, R.layout.product_config_cross_selling_section, root, attachToRoot, component);
    }

    public static ProductConfigCrossSellingSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductConfigCrossSellingSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a product_config_cross_selling_section layout.
        return (ProductConfigCrossSellingSectionBinding)bind(component, view, R.layout.product_config_cross_selling_section);
    }
}
