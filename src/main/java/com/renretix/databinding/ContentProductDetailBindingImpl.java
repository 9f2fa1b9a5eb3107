/*
 * Binds the product-detail content layout by reusing 19 view slots. Slot 0 is the scroll root.
 * Slots 1 and 2 are containers whose included cells become nested bindings in slots 3 and 4. Slots
 * 5 to 18 are views found by id. The constructor fills the slots through mapBindings, hands them
 * to the superclass, links the two nested bindings and then invalidates everything. Changes are
 * tracked in mDirtyFlags, which is only touched under synchronized(this): 0x1 marks the quantity
 * cell, 0x2 the voucher cell and 0x4 a full invalidation. executeBindings clears the flags and
 * runs the two nested bindings, because this layout binds no expressions of its own.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentProductDetailBindingImpl extends ContentProductDetailBinding {

    /**
     * Records which container slots host included layouts. The container at slot 1 includes the
     * voucher description cell, bound as slot 3. The container at slot 2 includes the quantity
     * cell, bound as slot 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count (indices 0 to 18) and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"voucher_product_description_cell"},
            new int[] {3},
            new int[] { com.renretix.R.layout.voucher_product_description_cell});
        sIncludes.setIncludes(2, 
            new String[] {"product_detail_quantity_cell"},
            new int[] {4},
            new int[] { com.renretix.R.layout.product_detail_quantity_cell});
        // Maps each view id to the slot mapBindings stores it in, filling bindings[5] through
        // bindings[18]; slots 0 to 2 are located without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.R.id.nutritionFactsContainer, 5);
        sViewsWithIds.put(com.renretix.R.id.textView_ProductDetail_Name, 6);
        sViewsWithIds.put(com.renretix.R.id.textView_ProductDetail_Description, 7);
        sViewsWithIds.put(com.renretix.R.id.textView_ProductDetail_Price, 8);
        sViewsWithIds.put(com.renretix.R.id.textView_ProductDetail_Price_Discount, 9);
        sViewsWithIds.put(com.renretix.R.id.textView_ProductDetail_Pum, 10);
        sViewsWithIds.put(com.renretix.R.id.product_quantity_card_container, 11);
        // This id comes from a library's resource class rather than the app's, so the layout's
        // separator must use that library id to be found.
        sViewsWithIds.put(com.instabug.all.R.id.separator, 12);
        sViewsWithIds.put(com.renretix.R.id.cellsContainer, 13);
        sViewsWithIds.put(com.renretix.R.id.missingProductCard, 14);
        sViewsWithIds.put(com.renretix.R.id.restaurant_option_root, 15);
        sViewsWithIds.put(com.renretix.R.id.restaurant_option_container, 16);
        sViewsWithIds.put(com.renretix.R.id.nutritionFacts, 17);
        sViewsWithIds.put(com.renretix.R.id.cross_selling_section, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ContentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are resolved before the private constructor runs. The count 19, sIncludes and
        // sViewsWithIds must stay consistent whenever the layout changes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange. Each cast index must match the slot assigned in the static block; for
        // example, bindings[4] is the quantity cell from setIncludes(2, ...).
        super(bindingComponent, root, 2
            , (com.renretix.databinding.ProductDetailQuantityCellBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView) bindings[18]
            , (com.renretix.databinding.VoucherProductDescriptionCellBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renretix.baseui.views.PeyaCard) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.renretix.detail.views.component.nutritionfacts.NutritionFactsProductConfigurationCellLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renretix.baseui.views.PeyaCard) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.renretix.baseui.views.PeyaCard) bindings[15]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registers both nested bindings as children, so their changes come back through
        // onFieldChange and they follow this binding's rebinds.
        setContainedBinding(this.buttonProductDetailQuantity);
        setContainedBinding(this.layoutVoucherProduct);
        // Clears the tags on the slot 0 to 2 views, which have no id entry in sViewsWithIds.
        this.linearScrollerProductOptions.setTag(null);
        // Slot 2 is the container around the quantity cell; it is kept locally because the
        // superclass receives no reference to it.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nestedScrollView.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, because invalidateAll calls into layoutVoucherProduct and
        // buttonProductDetailQuantity, which are only assigned by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces the 0x1 and 0x2 bits with the
                // single 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated as well, so the coming rebind refreshes their contents
        // too.
        layoutVoucherProduct.invalidateAll();
        buttonProductDetailQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or either nested binding has work; local flags are
        // checked first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVoucherProduct.hasPendingBindings()) {
            return true;
        }
        if (buttonProductDetailQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both nested bindings so they observe with it as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutVoucherProduct.setLifecycleOwner(lifecycleOwner);
        buttonProductDetailQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the quantity cell and 1 the voucher cell, matching the count of 2
        // given to the superclass. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonProductDetailQuantity((com.renretix.databinding.ProductDetailQuantityCellBinding) object, fieldId);
            case 1 :
                return onChangeLayoutVoucherProduct((com.renretix.databinding.VoucherProductDescriptionCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonProductDetailQuantity(com.renretix.databinding.ProductDetailQuantityCellBinding ButtonProductDetailQuantity, int fieldId) {
        // fieldId 0 means the nested binding changed as a whole; other field ids are ignored here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks the quantity cell dirty; returning true asks the framework to schedule
                    // a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutVoucherProduct(com.renretix.databinding.VoucherProductDescriptionCellBinding LayoutVoucherProduct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks the voucher cell dirty, using a separate bit from the quantity cell.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested bindings run, so a change arriving during execution sets a
            // fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the nested cells, voucher cell first and then quantity
        // cell.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutVoucherProduct);
        androidx.databinding.ViewDataBinding.executeBindingsOn(buttonProductDetailQuantity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
