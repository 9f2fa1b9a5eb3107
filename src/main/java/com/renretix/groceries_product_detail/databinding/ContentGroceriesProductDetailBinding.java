/*
 * Exposes the views of content_groceries_product_detail together with four bindable inputs:
 * dynamic information, notes data, static information and the configuration view model. Callers
 * pass inputs in through the abstract setters, which a subclass implements, and read them back
 * through the getters. The quantity section is held as a nested
 * CellGroceriesProductDetailQuantityBinding, not as plain views. Static factories inflate the
 * layout or bind an existing view, and all of them route through the deprecated overloads that
 * take a component.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ContentGroceriesProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView campaignsRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView frontLabelsRecycler;
    @NonNull
    public final LinearLayout linearScrollerProductOptions;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final TextInputEditText notesInput;
    @NonNull
    public final TextView notesTitle;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceBefore;
    @NonNull
    public final TextView pricePerMeasurementUnit;
    @NonNull
    public final TextView productDescription;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productExtraCardRecycler;
    @NonNull
    public final TextView productName;
    @NonNull
    public final com.renretix.baseui.views.PeyaCard productQuantityCardContainer;
    /**
     * The included quantity cell has its own binding, whose static-information and view-model
     * variables have the same types as the fields below.
     */
    @NonNull
    public final CellGroceriesProductDetailQuantityBinding productQuantityDetail;
    @Bindable
    protected com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel mDynamicInformation;
    @Bindable
    protected com.renretix.groceries_product_detail.view.uimodels.NotesUiModel mNotesData;
    @Bindable
    protected com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel mStaticInformation;
    @Bindable
    protected com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel mViewModel;
    /**
     * Views arrive in alphabetical order of field name, and the nested quantity binding is passed
     * in as an object that already exists.
     */
    protected ContentGroceriesProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView campaignsRecycler
        , androidx.recyclerview.widget.RecyclerView frontLabelsRecycler
        , LinearLayout linearScrollerProductOptions
        , androidx.core.widget.NestedScrollView nestedScrollView
        , TextInputEditText notesInput
        , TextView notesTitle
        , TextView price
        , TextView priceBefore
        , TextView pricePerMeasurementUnit
        , TextView productDescription
        , androidx.recyclerview.widget.RecyclerView productExtraCardRecycler
        , TextView productName
        , com.renretix.baseui.views.PeyaCard productQuantityCardContainer
        , CellGroceriesProductDetailQuantityBinding productQuantityDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignsRecycler = campaignsRecycler;
        this.frontLabelsRecycler = frontLabelsRecycler;
        this.linearScrollerProductOptions = linearScrollerProductOptions;
        this.nestedScrollView = nestedScrollView;
        this.notesInput = notesInput;
        this.notesTitle = notesTitle;
        this.price = price;
        this.priceBefore = priceBefore;
        this.pricePerMeasurementUnit = pricePerMeasurementUnit;
        this.productDescription = productDescription;
        this.productExtraCardRecycler = productExtraCardRecycler;
        this.productName = productName;
        this.productQuantityCardContainer = productQuantityCardContainer;
        this.productQuantityDetail = productQuantityDetail;
    }
    /**
     * The concrete binding implements this setter. The parameter is nullable, and the getter
     * returns whatever was last stored in mDynamicInformation.
     */
    public abstract void setDynamicInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel DynamicInformation);
    /**
     * Returns the stored field without starting a rebind, or null if nothing has been stored.
     */
    @Nullable
    public com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel getDynamicInformation() {
        return mDynamicInformation;
    }
    /**
     * Nullable notes model, implemented by the concrete binding.
     */
    public abstract void setNotesData(@Nullable com.renretix.groceries_product_detail.view.uimodels.NotesUiModel NotesData);
    /**
     * Returns mNotesData as stored, which may be null.
     */
    @Nullable
    public com.renretix.groceries_product_detail.view.uimodels.NotesUiModel getNotesData() {
        return mNotesData;
    }
    /**
     * Takes the same type as the quantity cell's static-information variable, whose quantity
     * labels feed that cell's title and warning.
     */
    public abstract void setStaticInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel StaticInformation);
    /**
     * Returns mStaticInformation as stored, which may be null.
     */
    @Nullable
    public com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel getStaticInformation() {
        return mStaticInformation;
    }
    /**
     * Takes the same type as the quantity cell's view-model variable, whose
     * quantityCheckedPerformed LiveData that cell observes.
     */
    public abstract void setViewModel(@Nullable com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel ViewModel);
    /**
     * Returns mViewModel as stored, which may be null.
     */
    @Nullable
    public com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Convenience inflate using the default component; attachToRoot decides whether the root view
     * is added to root.
     */
    @NonNull
    public static ContentGroceriesProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller adds the returned root to a container.
     */
    @NonNull
    public static ContentGroceriesProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout.
     */
    public static ContentGroceriesProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout ID lets the library return the binding class registered for it.
     */
    @Deprecated
    @NonNull
    public static ContentGroceriesProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentGroceriesProductDetailBinding>inflateInternal(inflater, com.renretix.groceries_product_detail.R.layout.content_groceries_product_detail, root, attachToRoot, component);
    }
    /**
     * Same as above, with no parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ContentGroceriesProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentGroceriesProductDetailBinding>inflateInternal(inflater, com.renretix.groceries_product_detail.R.layout.content_groceries_product_detail, null, false, component);
    }
    /**
     * The base class result for this layout ID is cast to the abstract type.
     */
    @Deprecated
    public static ContentGroceriesProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentGroceriesProductDetailBinding)bind(component, view, com.renretix.groceries_product_detail.R.layout.content_groceries_product_detail);
    }
}
