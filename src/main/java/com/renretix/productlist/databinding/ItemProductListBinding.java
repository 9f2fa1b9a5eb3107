package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;
import com.renretix.productlist.view.customviews.TagsView;

/**
 * Data binding for R.layout.item_product_list: the product list's grid card (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class ItemProductListBinding extends ViewDataBinding {
    @NonNull
    public final CardView rootGridContainer;

    @NonNull
    public final ConstraintLayout cardRootContainer;

    @NonNull
    public final ImageView imageProduct;

    @NonNull
    public final TagsView tagViewContainer;

    @NonNull
    public final LayoutCardShopInformationBinding includeCardShopInformation;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final LayoutPriceContainerBinding includePriceContainer;

    protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView rootGridContainer,
            ConstraintLayout cardRootContainer,
            ImageView imageProduct,
            TagsView tagViewContainer,
            LayoutCardShopInformationBinding includeCardShopInformation,
            TextView textProductName,
            LayoutPriceContainerBinding includePriceContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootGridContainer = rootGridContainer;
        this.cardRootContainer = cardRootContainer;
        this.imageProduct = imageProduct;
        this.tagViewContainer = tagViewContainer;
        this.includeCardShopInformation = includeCardShopInformation;
        this.textProductName = textProductName;
        this.includePriceContainer = includePriceContainer;
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list, null, false, component);
    }

    public static ItemProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductListBinding) bind(component, view, R.layout.item_product_list);
    }
}
