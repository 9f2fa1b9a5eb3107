/*
 * Gives typed access to the eight views of the item_cross_selling_product_config layout and the
 * static ways to inflate or bind it. The views are an image, four text views, a LinearLayout, a
 * CrossSellingPickerView and a plain View. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass returned fills the fields from the mapped view tree.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renretix.food_cross_selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.food_cross_selling.R;
import com.renretix.food_cross_selling.view.customviews.CrossSellingPickerView;

/**
 * The layout root has no public field here. ItemCrossSellingProductConfigBindingImpl keeps it
 * privately as mboundView0, and callers reach it through getRoot().
 */
public abstract class ItemCrossSellingProductConfigBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final RoundedImageView imageProduct;

    /**
     * Typed as the CrossSellingPickerView widget, whereas the field of the same name in
     * CrossSellingPickerViewBinding is a PeyaNumberPicker.
     */
    @NonNull
    public final CrossSellingPickerView numberPicker;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final TextView textUnitLimit;

    /**
     * The parameter order differs from the slot order in the subclass's bindings array: slot 8
     * goes to divider, slot 1 to imageProduct, and so on. Adding or moving a view means keeping
     * both places in step.
     */
    protected ItemCrossSellingProductConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   View divider,
                                                   RoundedImageView imageProduct,
                                                   CrossSellingPickerView numberPicker,
                                                   TextView originalPrice, TextView price, LinearLayout priceContainer,
                                                   TextView textProductName, TextView textUnitLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageProduct = imageProduct;
        this.numberPicker = numberPicker;
        this.originalPrice = originalPrice;
        this.price = price;
        this.priceContainer = priceContainer;
        this.textProductName = textProductName;
        this.textUnitLimit = textUnitLimit;
    }

    @NonNull
    public static ItemCrossSellingProductConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCrossSellingProductConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root without parent layout
        // params. Row containers that need them should use the ViewGroup overload.
        return ViewDataBinding.<ItemCrossSellingProductConfigBinding>inflateInternal(inflater, R.layout.item_cross_selling_product_config, null, false, component);
    }

    @NonNull
    public static ItemCrossSellingProductConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCrossSellingProductConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root. The binding still describes the
        // row's own views.
        return ViewDataBinding.<ItemCrossSellingProductConfigBinding>inflateInternal(inflater, R.layout.item_cross_selling_product_config, root, attachToRoot, component);
    }

    public static ItemCrossSellingProductConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCrossSellingProductConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an item_cross_selling_product_config layout,
        // since the layout id chooses the binding class.
        return (ItemCrossSellingProductConfigBinding)bind(component, view, R.layout.item_cross_selling_product_config);
    }
}
