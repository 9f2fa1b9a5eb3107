/*
 * Gives typed access to the views of the product-detail app bar layout: the app bar, collapsing
 * toolbar, image container, product image and toolbar, each held in a final field. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. From there, every path ends in either ViewDataBinding.bind or
 * inflateInternal with R.layout.appbar_product_detail.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.R;

public abstract class AppbarProductDetailBinding extends ViewDataBinding {
    /**
     * Takes views that the subclass has already located. The base constructor receives the
     * component, root and local field count before the view fields are assigned.
     */
    protected AppbarProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
            ConstraintLayout imageProductContainer, ImageView imageViewProductDetail,
            Toolbar productToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imageProductContainer = imageProductContainer;
        this.imageViewProductDetail = imageViewProductDetail;
        this.productToolbar = productToolbar;
    }
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ConstraintLayout imageProductContainer;

    @NonNull
    public final ImageView imageViewProductDetail;

    @NonNull
    public final Toolbar productToolbar;

    /**
     * Binds a view hierarchy that already exists and was inflated from appbar_product_detail,
     * using the default binding component.
     */
    public static AppbarProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppbarProductDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the library builds the binding type registered for this layout
        // id.
        return (AppbarProductDetailBinding)bind(component, view, R.layout.appbar_product_detail);
    }

    @Deprecated
    @NonNull
    public static AppbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppbarProductDetailBinding)ViewDataBinding.<AppbarProductDetailBinding>inflateInternal(inflater, R.layout.appbar_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AppbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root comes back detached and no
        // parent layout params are applied to it.
        return (AppbarProductDetailBinding)ViewDataBinding.<AppbarProductDetailBinding>inflateInternal(inflater, R.layout.appbar_product_detail, null, false, component);
    }
}
