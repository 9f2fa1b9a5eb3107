package com.renretix.groceries_best_seller_sections.databinding;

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

import com.renretix.groceries_best_seller_sections.R;

/**
 * Binding for groceries_best_seller_sections_item_best_seller: one category of the best sellers swimlane, with its
 * image URL and title as variables.
 */
public abstract class GroceriesBestSellerSectionsItemBestSellerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textTitle;

    @Nullable
    protected String mImageUrl;

    @Nullable
    protected String mTitle;

    protected GroceriesBestSellerSectionsItemBestSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ImageView image, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.textTitle = textTitle;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static GroceriesBestSellerSectionsItemBestSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroceriesBestSellerSectionsItemBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static GroceriesBestSellerSectionsItemBestSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.groceries_best_seller_sections_item_best_seller, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static GroceriesBestSellerSectionsItemBestSellerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroceriesBestSellerSectionsItemBestSellerBinding bind(@NonNull View view, @Nullable Object component) {
        return new GroceriesBestSellerSectionsItemBestSellerBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
