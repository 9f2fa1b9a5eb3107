/*
 * Binds the product detail content layout to four variables and keeps its views in step through a
 * bit mask of pending changes. Each setter stores its variable, sets its bit and requests a
 * rebind. executeBindings later takes the mask, clears it under the lock and writes only the
 * groups of views whose masks match. The notes model fills the notes title, the notes input and
 * the notes container's visibility. The static information fills the name, description and prices
 * and is passed into the included quantity cell, which also receives the view model. The lifecycle
 * owner, invalidation and pending-binding checks are forwarded to that included binding, and its
 * own bindings run at the end of each pass.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.groceries_product_detail.BR;

public class ContentGroceriesProductDetailBindingImpl extends ContentGroceriesProductDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 16 views in total; view 6 contains the included quantity cell layout,
        // whose binding is stored in slot 10 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(6, 
            new String[] {"cell_groceries_product_detail_quantity"},
            new int[] {10},
            new int[] {com.renretix.groceries_product_detail.R.layout.cell_groceries_product_detail_quantity});
        // These views are found by id rather than by binding tag; each id maps to its slot in the
        // array that mapBindings fills, here slots 11 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.groceries_product_detail.R.id.linearScroller_Product_Options, 11);
        sViewsWithIds.put(com.renretix.groceries_product_detail.R.id.front_labels_recycler, 12);
        sViewsWithIds.put(com.renretix.groceries_product_detail.R.id.product_quantity_card_container, 13);
        sViewsWithIds.put(com.renretix.groceries_product_detail.R.id.campaigns_recycler, 14);
        sViewsWithIds.put(com.renretix.groceries_product_detail.R.id.product_extra_card_recycler, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * One bit per source of change: 0x1 for the included cell, 0x2 for notes data, 0x8 for static
     * information, 0x10 for the view model and 0x20 for full invalidation. It starts with all bits
     * set, and the constructor's invalidateAll then replaces that with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentGroceriesProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 16-slot array of views and the included
        // binding, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContentGroceriesProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included quantity binding, handled as
        // field 0 in onFieldChange. Each cast follows the slot numbers set up in the static block.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.renretix.baseui.views.PeyaCard) bindings[13]
            , (com.renretix.groceries_product_detail.databinding.CellGroceriesProductDetailQuantityBinding) bindings[10]
            );
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        // Clears the tags that mapBindings used to find the views, so that afterwards only the
        // root carries the binding tag set by setRootTag.
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nestedScrollView.setTag(null);
        this.notesInput.setTag(null);
        this.notesTitle.setTag(null);
        this.price.setTag(null);
        this.priceBefore.setTag(null);
        this.pricePerMeasurementUnit.setTag(null);
        this.productDescription.setTag(null);
        this.productName.setTag(null);
        // Makes this binding the container of the included cell binding, so rebind requests from
        // the cell are routed through this one.
        setContainedBinding(this.productQuantityDetail);
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, but every mask in executeBindings (0x22,
                // 0x28, 0x30) contains 0x20, so all three groups of views are rewritten.
                mDirtyFlags = 0x20L;
        }
        // The included cell is invalidated as well, so its views are rewritten in the same pass
        // through executeBindingsOn.
        productQuantityDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if the included cell still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productQuantityDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not used.
        boolean variableSet = true;
        if (com.renretix.groceries_product_detail.BR.notesData == variableId) {
            setNotesData((com.renretix.groceries_product_detail.view.uimodels.NotesUiModel) variable);
        }
        else if (com.renretix.groceries_product_detail.BR.dynamicInformation == variableId) {
            setDynamicInformation((com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel) variable);
        }
        else if (com.renretix.groceries_product_detail.BR.staticInformation == variableId) {
            setStaticInformation((com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel) variable);
        }
        else if (com.renretix.groceries_product_detail.BR.viewModel == variableId) {
            setViewModel((com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotesData(@Nullable com.renretix.groceries_product_detail.view.uimodels.NotesUiModel NotesData) {
        this.mNotesData = NotesData;
        synchronized(this) {
            // Bit 0x2 selects only the notes group (mask 0x22) on the next pass; the
            // static-information and view-model groups are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notesData);
        super.requestRebind();
    }
    @Override
    public void setDynamicInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel DynamicInformation) {
        this.mDynamicInformation = DynamicInformation;
    }
    @Override
    public void setStaticInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel StaticInformation) {
        this.mStaticInformation = StaticInformation;
        synchronized(this) {
            // Bit 0x8 selects the static-information group (mask 0x28), which also pushes the
            // model into the included quantity cell.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.staticInformation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 only matches mask 0x30, which hands the view model to the included cell.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included cell gets the same owner, so its own observed data follows the same
        // lifecycle.
        productQuantityDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included quantity binding; any other id is not observed and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductQuantityDetail((com.renretix.groceries_product_detail.databinding.CellGroceriesProductDetailQuantityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductQuantityDetail(com.renretix.groceries_product_detail.databinding.CellGroceriesProductDetailQuantityBinding ProductQuantityDetail, int fieldId) {
        // Only a whole-binding change of the included cell sets bit 0x1 and returns true; a
        // single-property change returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local; the defaults of null and false remain whenever
        // a model or one of its nested parts is null.
        com.renretix.groceries_product_detail.view.uimodels.NotesUiModel notesData = mNotesData;
        java.lang.String notesDataInput = null;
        java.lang.String notesDataLabel = null;
        boolean notesDataNotesEnabled = false;
        com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel staticInformation = mStaticInformation;
        com.renretix.groceries_product_detail.view.uimodels.BasicInfoUiModel staticInformationBasicInfo = null;
        com.renretix.groceries_product_detail.view.uimodels.PricingUiModel staticInformationPricing = null;
        java.lang.String staticInformationBasicInfoDescription = null;
        java.lang.String staticInformationBasicInfoPricePerMeasurementUnit = null;
        java.lang.String staticInformationBasicInfoTitle = null;
        boolean staticInformationPricingStrike = false;
        java.lang.String staticInformationPricingOldPrice = null;
        java.lang.String staticInformationPricingPrice = null;
        java.lang.String priceBeforeContentDescription = null;
        com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel viewModel = mViewModel;

        // For example, after setNotesData alone the mask is 0x2: 0x2 & 0x22 is non-zero, so this
        // block runs, while 0x2 & 0x28 is zero, so the pricing block is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
                if (notesData != null) {
                    // read notesData.input
                    notesDataInput = notesData.getInput();
                    // read notesData.label
                    notesDataLabel = notesData.getLabel();
                    // read notesData.notesEnabled
                    notesDataNotesEnabled = notesData.getNotesEnabled();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (staticInformation != null) {
                    // read staticInformation.basicInfo
                    staticInformationBasicInfo = staticInformation.getBasicInfo();
                    // read staticInformation.pricing
                    staticInformationPricing = staticInformation.getPricing();
                }


                // Tested outside the staticInformation null check, because the basic info stays
                // null when either the model or its basic info is missing.
                if (staticInformationBasicInfo != null) {
                    // read staticInformation.basicInfo.description
                    staticInformationBasicInfoDescription = staticInformationBasicInfo.getDescription();
                    // read staticInformation.basicInfo.pricePerMeasurementUnit
                    staticInformationBasicInfoPricePerMeasurementUnit = staticInformationBasicInfo.getPricePerMeasurementUnit();
                    // read staticInformation.basicInfo.title
                    staticInformationBasicInfoTitle = staticInformationBasicInfo.getTitle();
                }
                if (staticInformationPricing != null) {
                    // read staticInformation.pricing.strike
                    staticInformationPricingStrike = staticInformationPricing.getStrike();
                    // read staticInformation.pricing.oldPrice
                    staticInformationPricingOldPrice = staticInformationPricing.getOldPrice();
                    // read staticInformation.pricing.price
                    staticInformationPricingPrice = staticInformationPricing.getPrice();
                }

                // content description of the old price, built from the old price
                priceBeforeContentDescription = this.priceBefore.getResources().getString(com.renretix.groceries_product_detail.R.string.product_configuration_price_no_discount_content_description, staticInformationPricingOldPrice);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // With no notes model, notesEnabled stays false and both texts are null, so the
            // container receives false and both text views are set to null text.
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.mboundView7, notesDataNotesEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, notesDataInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTitle, notesDataLabel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, staticInformationPricingPrice);
            // The old price is always written through strikeText, but the view is made visible
            // only when the pricing strike flag is true.
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.strikeText(this.priceBefore, staticInformationPricingOldPrice);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.priceBefore, staticInformationPricingStrike);
            // The description and the price per unit go through setTextAndVisibility, while the
            // name and the price use plain setText.
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.pricePerMeasurementUnit, staticInformationBasicInfoPricePerMeasurementUnit);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.productDescription, staticInformationBasicInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, staticInformationBasicInfoTitle);
                // The included quantity cell receives the same static model, null included, every
                // time this group runs.
                this.productQuantityDetail.setStaticInformation(staticInformation);
            // View.setContentDescription exists from API level 4, so the check covers older
            // platforms.
            if (getBuildSdkInt() >= 4) {
                this.priceBefore.setContentDescription(priceBeforeContentDescription);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.productQuantityDetail.setViewModel(viewModel);
        }
        // Runs the included cell's pending bindings within this pass, after it has been handed the
        // new static model and view model.
        androidx.databinding.ViewDataBinding.executeBindingsOn(productQuantityDetail);
    }
}
