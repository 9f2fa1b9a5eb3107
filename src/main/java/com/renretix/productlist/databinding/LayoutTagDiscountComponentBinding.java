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
 * Data binding for R.layout.layout_tag_discount_component: a card's discount tag (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class LayoutTagDiscountComponentBinding extends ViewDataBinding {
    protected LayoutTagDiscountComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutTagDiscountComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTagDiscountComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutTagDiscountComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tag_discount_component, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTagDiscountComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTagDiscountComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTagDiscountComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tag_discount_component, null, false, component);
    }

    public static LayoutTagDiscountComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTagDiscountComponentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTagDiscountComponentBinding) bind(component, view, R.layout.layout_tag_discount_component);
    }
}
