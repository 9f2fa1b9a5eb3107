/*
 * Concrete binding for the subtotal layout. Its constructor walks the view tree once through
 * mapBindings, passes fifteen of the views it finds to the parent constructor, and keeps the root
 * LinearLayout privately. The layout has no variables or observable fields, so the only state is a
 * dirty flag. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.renretix.food_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.ShimmerFrameLayout;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.food_cart.R;

public class FoodCartSubtotalViewBindingImpl extends FoodCartSubtotalViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array, starting at 1 because slot 0 holds the root.
        // Fifteen ids plus the root give the array size of 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceBoxCard, 1);
        sViewsWithIds.put(R.id.productTitle, 2);
        sViewsWithIds.put(R.id.productsAmount, 3);
        sViewsWithIds.put(R.id.shimmerProductAmount, 4);
        sViewsWithIds.put(R.id.shippingTitle, 5);
        sViewsWithIds.put(R.id.shippingTagsContainer, 6);
        sViewsWithIds.put(R.id.peya_plus_tag, 7);
        sViewsWithIds.put(R.id.free_shipping_tag, 8);
        sViewsWithIds.put(R.id.finalShippingAmount, 9);
        sViewsWithIds.put(R.id.originalShippingAmount, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.subTotalTitle, 12);
        sViewsWithIds.put(R.id.cartSubTotalAmount, 13);
        sViewsWithIds.put(R.id.shimmerSubTotal, 14);
        sViewsWithIds.put(R.id.shippingInfoView, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FoodCartSubtotalViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FoodCartSubtotalViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so each index must be looked
        // up in the map above. For example, R.id.cartSubTotalAmount is slot 13, so bindings[13]
        // becomes the first argument, cartSubTotalAmount. A wrong index among the TextViews
        // compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (PeyaTag) bindings[8]
            , (TextView) bindings[10]
            , (PeyaTag) bindings[7]
            , (PeyaCard) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ShimmerFrameLayout) bindings[4]
            , (ShimmerFrameLayout) bindings[14]
            , (Group) bindings[15]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (View) bindings[11]
            );
        // Slot 0 is the root. Its tag is cleared because mapBindings has already used it, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true straight
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
