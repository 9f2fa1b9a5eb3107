package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;
import com.renretix.productlist.view.customviews.TagsView;

/**
 * Data binding for R.layout.layout_tags: a product row's tags (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class LayoutTagsBinding extends ViewDataBinding {
    @NonNull
    public final TagsView tagsContainer;

    protected LayoutTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TagsView tagsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsContainer = tagsContainer;
    }

    @NonNull
    public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tags, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tags, null, false, component);
    }

    public static LayoutTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTagsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTagsBinding) bind(component, view, R.layout.layout_tags);
    }
}
