/*
 * Fills the product card's price, days and name TextViews from the view model's getters. It uses a
 * dirty-flag scheme: setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings consumes the bits and writes the texts. imageProduct is resolved by ID only and
 * is never written by these bindings.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class RepeatDishesViewBindingImpl extends RepeatDishesViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only image_product is found by ID, at slot 4. Slots 0 to 3 are resolved through layout
        // tags in mapBindings.
        sViewsWithIds.put(R.id.image_product, 4);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 2L.
     */
    private long mDirtyFlags = -1L;

    public RepeatDishesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots in the bindings array, indices 0 to 4, which the other
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RepeatDishesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root, slot 1 the name, slot 2 the days, slot 3 the price and slot 4
        // the image, which is why the arguments are not in field order.
        super(bindingComponent, root, 0
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not remain as view tags after binding.
        this.productRootContainer.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProdDays.setTag(null);
        this.tvProdName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 is enough to force a full pass, because executeBindings treats
                // either flag, under mask 0x3, as a reason to rewrite every text.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 155 is accepted; any other ID returns false so the caller knows the
        // variable does not belong to this layout.
        if (155 == variableId) {
            setViewModel((com.renretix.shopdetail.cells.repeatdishes.RepeatDishesProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.shopdetail.cells.repeatdishes.RepeatDishesProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property-change notice is sent before the rebind request, so observers of the
        // binding learn about the new model right away.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel call that races this
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDaysAgo = null;
        com.renretix.shopdetail.cells.repeatdishes.RepeatDishesProductViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelPrice = null;

        long dirtyFlagsAny = dirtyFlags & 0x3L;
        if (dirtyFlagsAny != 0) {


            // A null model leaves all three strings null, so the texts are set to null rather than
            // keeping stale values.
            if (viewModel != null) {
                // read viewModel.daysAgo
                viewModelDaysAgo = viewModel.getDaysAgo();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
            }
        }
        if (dirtyFlagsAny != 0) {

            // For example, after setViewModel the flags are 2 | 1 = 3, and 3 & 0x3 is nonzero, so
            // all three texts are set from the getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdDays, viewModelDaysAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdName, viewModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
