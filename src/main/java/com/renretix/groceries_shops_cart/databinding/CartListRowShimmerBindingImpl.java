/*
 * Binds the shimmer placeholder row layout, which holds two LinearLayout views and no data
 * variables. The public constructor finds the views with mapBindings, passes them to the base
 * class, clears the root's binding tag, registers itself on the root and forces one bind pass.
 * Because nothing is bound, each pass only resets the dirty flags.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.groceries_shops_cart.R;

/**
 * Generated-style DataBinding implementation for Groceries Cart list row shimmer.
 */
public class CartListRowShimmerBindingImpl extends CartListRowShimmerBinding {

    // ==================== BINDING CONFIG ====================

    // No include layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Map of view IDs used by this layout
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // prices is found by its ID and stored in slot 1, while the root takes slot 0.
        sViewsWithIds.put(R.id.prices, 1);
    }

    // ==================== RUNTIME STATE ====================

    // Tracks dirty flags; starts as -1 to force an initial bind
    private long mDirtyFlags = -1;

    // ==================== LIFECYCLE ====================

    public CartListRowShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // An array size of 2 covers the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CartListRowShimmerBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The base constructor takes the root first, then prices, which matches slots 0 and 1.
        super(bindingComponent,
                root,
                0, // No bindable fields
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1]);

        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free
        // for other use.
        pairProductShimmerContainer.setTag(null);

        setRootTag(root);
        // Sets a dirty bit and schedules executeBindings, so hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }

    // ==================== BINDING METHODS ====================

    @Override
    protected void executeBindings() {
        // No bindable fields to bind
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // ==================== DIRTY + VARIABLES ====================

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no rebind is needed, since no observable fields
        // are tracked.
        return false;
    }
}
