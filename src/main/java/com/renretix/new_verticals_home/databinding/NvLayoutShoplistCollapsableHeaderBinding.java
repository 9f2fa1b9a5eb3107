/*
 * Declares the typed view fields and factory methods for the collapsable shop-list header layout.
 * The inflate overloads build that layout through ViewDataBinding.inflateInternal, and bind wraps
 * a view already inflated from it. Each short overload only supplies DataBindingUtil's default
 * component to its deprecated twin, and every path casts the result to this type.
 */
package com.renretix.new_verticals_home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.new_verticals_home.R;

public abstract class NvLayoutShoplistCollapsableHeaderBinding extends ViewDataBinding {

    public final @NonNull androidx.appcompat.widget.Toolbar collapsingToolbar;

    public final @NonNull com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Only subclasses call this, passing in the views already found in the layout; both fields are
     * final, so they stay fixed for the life of the binding.
     */
    protected NvLayoutShoplistCollapsableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar collapsingToolbar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * its layout parameters.
     */
    public static @NonNull NvLayoutShoplistCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull NvLayoutShoplistCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((NvLayoutShoplistCollapsableHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nv_layout_shoplist_collapsable_header, root, attachToRoot, component));
    }

    public static @NonNull NvLayoutShoplistCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        /**
         * This inflates with no parent and without attaching, so the caller must add the returned
         * root view to a hierarchy itself.
         */
        @Deprecated
        public static @NonNull NvLayoutShoplistCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((NvLayoutShoplistCollapsableHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nv_layout_shoplist_collapsable_header, null, false, component));
    }

    /**
     * Call this only on a view inflated from this layout; the cast expects the binding registered
     * for that layout id.
     */
    public static NvLayoutShoplistCollapsableHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static NvLayoutShoplistCollapsableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return ((NvLayoutShoplistCollapsableHeaderBinding)bind(component, view, R.layout.nv_layout_shoplist_collapsable_header));
    }

}
