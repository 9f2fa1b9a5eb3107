/*
 * Binds the cross-selling section layout: a ConstraintLayout root holding a title TextView and a
 * RecyclerView, with no data variables. The constructor maps the views, passes them to the base
 * class, clears the root's binding tag, registers itself on the root and requests one bind pass.
 * That pass only resets the dirty flags.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.groceries_shops_cart.R;

/**
 * DataBinding implementation for the Groceries cross-selling component.
 */
public class GroceriesComponentCrossSellingBindingImpl extends GroceriesComponentCrossSellingBinding {

    // ==================== BINDING CONFIG ====================

    // No include layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Map of view IDs used by this layout
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is title and slot 2 is recycler_view, while slot 0 is the root container.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // ==================== RUNTIME STATE ====================

    // Tracks dirty flags; starts as -1 to force an initial bind
    private long mDirtyFlags = -1;

    // ==================== LIFECYCLE ====================

    public GroceriesComponentCrossSellingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                        @NonNull View root) {
        // mapBindings fills three slots: the root plus the two IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroceriesComponentCrossSellingBindingImpl(DataBindingComponent bindingComponent,
                                                        View root,
                                                        Object[] bindings) {
        // The arguments follow the base constructor's order (container, recyclerView, title), so
        // the slots are passed as 0, 2, 1. Passing them in slot order would make the RecyclerView
        // cast fail at runtime.
        super(bindingComponent,
                root,
                0, // No bindable fields
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]
        );

        // Clears the tag that mapBindings used to find the root.
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // ==================== BINDING METHODS ====================

    @Override
    protected void executeBindings() {
        // No bindable fields to bind
        synchronized (this) {
            // Nothing is bound, so the pass only clears pending work.
            mDirtyFlags = 0;
        }
    }

    // ==================== DIRTY + VARIABLES ====================

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between invalidateAll and the next executeBindings.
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
        // There are no observable fields, so no change ever needs a rebind.
        return false;
    }
}
