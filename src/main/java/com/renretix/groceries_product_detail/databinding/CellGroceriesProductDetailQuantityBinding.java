/*
 * Abstract binding for the quantity cell layout. It exposes the max-units warning, the number
 * picker and the title as public final fields, and holds bindable static information and view
 * model values. A subclass implements the two setters, while the getters return the stored fields,
 * which stay null until first set. The static inflate overloads fill in the default
 * DataBindingComponent and end in inflateInternal with the quantity cell layout id. bind attaches
 * to a view that was already inflated from that layout.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaNumberPicker;
import com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel;
import com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel;

    public abstract class CellGroceriesProductDetailQuantityBinding extends ViewDataBinding {
        @NonNull
        public final TextView productMaxUnitsWarning;
        @NonNull
        public final PeyaNumberPicker productQuantityPicker;
        @NonNull
        public final TextView productQuantityTittle;
        @Bindable
        protected StaticInformationUiModel mStaticInformation;
        @Bindable
        protected GroceriesProductConfigurationViewModel mViewModel;

        /**
         * The views arrive already cast from the subclass's mapped array. _localFieldCount tells
         * the base class how many fields the subclass observes.
         */
        protected CellGroceriesProductDetailQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView productMaxUnitsWarning, PeyaNumberPicker productQuantityPicker, TextView productQuantityTittle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productMaxUnitsWarning = productMaxUnitsWarning;
        this.productQuantityPicker = productQuantityPicker;
        this.productQuantityTittle = productQuantityTittle;
        }

        /**
         * Abstract so that the subclass can mark its dirty bit and request a rebind along with
         * storing the value.
         */
        public abstract void setStaticInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel StaticInformation);

        @Nullable
        public com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel getStaticInformation() {
            return mStaticInformation;
        }
        public abstract void setViewModel(@Nullable com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel ViewModel);

        @Nullable
        public com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel getViewModel() {
            return mViewModel;
        }

        @NonNull
        public static CellGroceriesProductDetailQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Forwards to the four-argument overload with the default component.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static CellGroceriesProductDetailQuantityBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static CellGroceriesProductDetailQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // The null parent and false attach mean the returned root is detached, and the caller
            // must add it to a view tree.
            return ViewDataBinding.<CellGroceriesProductDetailQuantityBinding>inflateInternal(inflater,
                com.renretix.groceries_product_detail.R.layout.cell_groceries_product_detail_quantity,
                null, false, component);
        }

        @Deprecated
        @NonNull
        public static CellGroceriesProductDetailQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<CellGroceriesProductDetailQuantityBinding>inflateInternal(inflater,
                com.renretix.groceries_product_detail.R.layout.cell_groceries_product_detail_quantity,
                root, attachToRoot, component);
        }

        /**
         * Gives the binding for a view already inflated from the quantity cell layout, using the
         * default component.
         */
        public static CellGroceriesProductDetailQuantityBinding bind(@NonNull View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static CellGroceriesProductDetailQuantityBinding bind(@NonNull View view, @Nullable Object component) {
            return (CellGroceriesProductDetailQuantityBinding)bind(component, view, com.renretix.groceries_product_detail.R.layout.cell_groceries_product_detail_quantity);
        }
    }
