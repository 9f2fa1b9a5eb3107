package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.productlist.R;

/**
 * Data binding for R.layout.layout_tag_view: one tag of a card's vertical tag list (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class LayoutTagViewBinding extends ViewDataBinding {
    @NonNull
    public final PeyaTag textTag;

    @NonNull
    public final View textDotSeparator;

    protected LayoutTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaTag textTag,
            View textDotSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTag = textTag;
        this.textDotSeparator = textDotSeparator;
    }

    @NonNull
    public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutTagViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tag_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTagViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tag_view, null, false, component);
    }

    public static LayoutTagViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTagViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTagViewBinding) bind(component, view, R.layout.layout_tag_view);
    }
}
