package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;

/**
 * Data binding for R.layout.layout_content_collapsed: the product list header's collapsed content: header image, extra header text in its container, subtitle icon (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class LayoutContentCollapsedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageHeaderProductList;

    @NonNull
    public final ImageView imageSubtitle;

    @NonNull
    public final TextView textExtraHeader;

    @NonNull
    public final LinearLayout textExtraHeaderContainer;

    protected LayoutContentCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageHeaderProductList,
            ImageView imageSubtitle,
            TextView textExtraHeader,
            LinearLayout textExtraHeaderContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHeaderProductList = imageHeaderProductList;
        this.imageSubtitle = imageSubtitle;
        this.textExtraHeader = textExtraHeader;
        this.textExtraHeaderContainer = textExtraHeaderContainer;
    }

    @NonNull
    public static LayoutContentCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContentCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutContentCollapsedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_collapsed, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutContentCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContentCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutContentCollapsedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_collapsed, null, false, component);
    }

    public static LayoutContentCollapsedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContentCollapsedBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutContentCollapsedBinding) bind(component, view, R.layout.layout_content_collapsed);
    }
}
