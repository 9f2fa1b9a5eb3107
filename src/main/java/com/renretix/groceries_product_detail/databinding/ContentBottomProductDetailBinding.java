/*
 * Exposes the three views of the content_bottom_product_detail layout as final fields and offers
 * static factories that either inflate that layout or bind a view that already shows it. A
 * subclass passes the views in through the protected constructor. This class declares no bindable
 * variables, and every factory ends in a deprecated overload that names the layout ID.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBottomProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final com.renretix.baseui.views.PeyaButton buttonProductDetailAddToCart;
    @NonNull
    public final FrameLayout multibuyContainer;
    /**
     * Each view is stored exactly as passed; _localFieldCount tells the base class how many
     * observable fields the subclass watches.
     */
    protected ContentBottomProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonContainer
        , com.renretix.baseui.views.PeyaButton buttonProductDetailAddToCart
        , FrameLayout multibuyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonProductDetailAddToCart = buttonProductDetailAddToCart;
        this.multibuyContainer = multibuyContainer;
    }
    /**
     * The short forms pass DataBindingUtil's default component to the deprecated overloads below,
     * which do the inflation.
     */
    @NonNull
    public static ContentBottomProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBottomProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ContentBottomProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @Deprecated
    @NonNull
    public static ContentBottomProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentBottomProductDetailBinding>inflateInternal(inflater, com.renretix.groceries_product_detail.R.layout.content_bottom_product_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @Deprecated
    @NonNull
    public static ContentBottomProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentBottomProductDetailBinding>inflateInternal(inflater, com.renretix.groceries_product_detail.R.layout.content_bottom_product_detail, null, false, component);
    }
    /**
     * The base class result for this layout ID is cast to the abstract type.
     */
    @Deprecated
    public static ContentBottomProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentBottomProductDetailBinding)bind(component, view, com.renretix.groceries_product_detail.R.layout.content_bottom_product_detail);
    }
}
