/*
 * Supplies the concrete binding for the see-cart button layout, which has no variables. Its job is
 * to find the root card and the four views that have ids and pass them to the parent constructor.
 * The dirty flag exists only to drive one initial pass, and that pass just clears it, because no
 * view needs values set.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_shops_cart.R;

public class SeeCartButtonComponentBindingImpl extends SeeCartButtonComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill slots 1 to 4; slot 0 holds the root card, which is tagged and not
        // id-mapped.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.groceries_free_delivery_fee_component, 2);
        sViewsWithIds.put(R.id.free_delivery_progress_container, 3);
        sViewsWithIds.put(R.id.buttonSeeMyOrderAnimator, 4);
    }

    public SeeCartButtonComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover index 0 for the root and 1 to 4 for the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeeCartButtonComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.renretix.delivery_expectations.view.customviews.FreeDeliveryFeeComponent) bindings[2]
            );
        // Only the root card carries a binding tag, so it is the only tag cleared.
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidating sets the whole flag word to it.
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
        // Returns true for any variable id without storing anything.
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
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
