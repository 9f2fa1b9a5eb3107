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
 * Data binding for R.layout.layout_text_tags: one tag of a row's horizontal tag list (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class LayoutTextTagsBinding extends ViewDataBinding {
    @NonNull
    public final PeyaTag textTag;

    @NonNull
    public final View textDotSeparator;

    protected LayoutTextTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaTag textTag,
            View textDotSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTag = textTag;
        this.textDotSeparator = textDotSeparator;
    }

    @NonNull
    public static LayoutTextTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutTextTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_tags, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTextTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTextTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_tags, null, false, component);
    }

    public static LayoutTextTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTextTagsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTextTagsBinding) bind(component, view, R.layout.layout_text_tags);
    }
}
