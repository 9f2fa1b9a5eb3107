/*
 * Declares what one cross-selling product card exposes for binding: ten views, including image,
 * title, price, before-price, weight, pum and a tags container, plus a nullable
 * CrossSellingItemUiModel variable. A subclass implements setUiModel, and getUiModel reads the
 * protected field back. The static inflate and bind helpers each resolve to the
 * groceries_cross_selling_item layout, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.groceries_shops_cart.R;
import com.renretix.groceries_shops_cart.view.uimodels.CrossSellingItemUiModel;

/**
 * Abstract binding wrapper for a single cross-selling product item.
 */
public abstract class GroceriesCrossSellingItemBinding extends ViewDataBinding {

    // ==================== BINDABLE FIELDS ====================

    @Bindable
    protected CrossSellingItemUiModel mUiModel;

    /**
     * Each view field is final and is assigned once in the constructor from views that the
     * subclass located in the inflated layout.
     */
    @NonNull
    public final TextView beforePrice;

    @NonNull
    public final FrameLayout clickableFrame;

    @NonNull
    public final PeyaCard container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView pum;

    @NonNull
    public final LinearLayout tagsContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final TextView weight;

    // ==================== LIFECYCLE ====================
    protected GroceriesCrossSellingItemBinding(Object _bindingComponent,
                                               View _root,
                                               int _localFieldCount,
                                               TextView beforePrice,
                                               FrameLayout clickableFrame,
                                               PeyaCard container,
                                               ImageView image,
                                               TextView price,
                                               TextView pum,
                                               LinearLayout tagsContainer,
                                               TextView title,
                                               FrameLayout topContainer,
                                               TextView weight
    ) {
        // Five parameters are TextView and two are FrameLayout, so views passed out of order still
        // compile and land on the wrong fields. Callers must match the parameter list exactly.
        super(_bindingComponent, _root, _localFieldCount);
        this.beforePrice = beforePrice;
        this.clickableFrame = clickableFrame;
        this.container = container;
        this.image = image;
        this.price = price;
        this.pum = pum;
        this.tagsContainer = tagsContainer;
        this.title = title;
        this.topContainer = topContainer;
        this.weight = weight;
    }

    // ==================== ACCESSORS ====================

    @Nullable
    public CrossSellingItemUiModel getUiModel() {
        // Returns the model last stored in mUiModel, or null before any assignment.
        return mUiModel;
    }

    /**
     * This is left to the subclass, and getUiModel only reflects the new value if the subclass
     * writes mUiModel.
     */
    public abstract void setUiModel(@Nullable CrossSellingItemUiModel uiModel);

    // ==================== INFLATE / BIND API ====================

    @NonNull
    public static GroceriesCrossSellingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload that takes the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroceriesCrossSellingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // root supplies layout params for the inflated view, and it also receives the view as a
        // child when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroceriesCrossSellingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (GroceriesCrossSellingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.groceries_cross_selling_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GroceriesCrossSellingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // A null root with false produces a view with no parent layout params.
        return (GroceriesCrossSellingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.groceries_cross_selling_item,
                null, false, bindingComponent);
    }

    public static GroceriesCrossSellingItemBinding bind(@NonNull View view) {
        // The view must come from groceries_cross_selling_item for the cast below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroceriesCrossSellingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given layout id, so an already-inflated view can be wrapped
        // without inflating it again.
        return (GroceriesCrossSellingItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.groceries_cross_selling_item);
    }
}
