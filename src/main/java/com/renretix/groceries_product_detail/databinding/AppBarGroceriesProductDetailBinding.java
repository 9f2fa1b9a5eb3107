/*
 * Abstract binding for the app bar layout. It exposes five views of that layout as public final
 * fields and holds two bindable values, load state and static information, which a subclass stores
 * and binds. The static inflate overloads fill in the default DataBindingComponent and end in
 * inflateInternal with the app bar layout id. bind attaches to a view that was already inflated.
 * The setters are abstract so that a subclass can record its own dirty bits, while the getters
 * return the stored fields, which stay null until first set.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState;
import com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel;

    public abstract class AppBarGroceriesProductDetailBinding extends ViewDataBinding {
        @NonNull
        public final CollapsingToolbarLayout collapsingToolbarLayout;
        @NonNull
        public final Toolbar productToolbar;
        @NonNull
        public final AppBarLayout appBarLayout;
        @NonNull
        public final ImageView imageViewProductDetail;
        @NonNull
        public final ConstraintLayout imageProductContainer;
        @Bindable
        protected InitialUiLoadState mUiLoadState;
        @Bindable
        protected StaticInformationUiModel mStaticInformation;

        /**
         * _localFieldCount is the number of fields the subclass observes. The views come from the
         * array the subclass fills by mapping the inflated layout.
         */
        protected AppBarGroceriesProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout imageProductContainer, ImageView imageViewProductDetail, Toolbar productToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imageProductContainer = imageProductContainer;
        this.imageViewProductDetail = imageViewProductDetail;
        this.productToolbar = productToolbar;
        }

        public abstract void setUiLoadState(@Nullable com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState UiLoadState);

        @Nullable
        public com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState getUiLoadState() {
            return mUiLoadState;
        }
        public abstract void setStaticInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel StaticInformation);

        @Nullable
        public com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel getStaticInformation() {
            return mStaticInformation;
        }

        @NonNull
        public static AppBarGroceriesProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses the default component, so callers need not supply one.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static AppBarGroceriesProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static AppBarGroceriesProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With no parent, nothing is attached, so the caller must add the returned root view
            // itself.
            return ViewDataBinding.<AppBarGroceriesProductDetailBinding>inflateInternal(inflater,
                com.renretix.groceries_product_detail.R.layout.app_bar_groceries_product_detail,
                null, false, component);
        }

        @Deprecated
        @NonNull
        public static AppBarGroceriesProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<AppBarGroceriesProductDetailBinding>inflateInternal(inflater,
                com.renretix.groceries_product_detail.R.layout.app_bar_groceries_product_detail,
                root, attachToRoot, component);
        }

        /**
         * Gives the binding for a view already inflated from the app bar layout, using the default
         * component.
         */
        public static AppBarGroceriesProductDetailBinding bind(@NonNull View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static AppBarGroceriesProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
            return (AppBarGroceriesProductDetailBinding)bind(component, view, com.renretix.groceries_product_detail.R.layout.app_bar_groceries_product_detail);
        }
    }
