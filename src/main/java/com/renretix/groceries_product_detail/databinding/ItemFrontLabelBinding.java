/*
 * Base binding for the front label item layout, whose only variable is an image URL; a concrete
 * subclass implements setUrl. The static helpers inflate or bind the item_front_label layout and
 * default to the component set on DataBindingUtil.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_product_detail.R;

public abstract class ItemFrontLabelBinding extends ViewDataBinding {

    /**
     * Holds the URL last passed to setUrl; getUrl returns it unchanged, null included.
     */
    @Bindable
    protected String mUrl;

    /**
     * No view fields are passed up; the concrete subclass keeps the bound image view to itself.
     */
    protected ItemFrontLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemFrontLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFrontLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_front_label and returns the binding attached to it; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<ItemFrontLabelBinding>inflateInternal(inflater, R.layout.item_front_label, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFrontLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFrontLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFrontLabelBinding>inflateInternal(inflater, R.layout.item_front_label, null, false, component);
    }

    public static ItemFrontLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFrontLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_front_label.
        return (ItemFrontLabelBinding)bind(component, view, R.layout.item_front_label);
    }
}
