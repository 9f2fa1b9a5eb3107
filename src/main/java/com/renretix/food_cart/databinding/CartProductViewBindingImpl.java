/*
 * Concrete binding for cart_product_view. mapBindings collects the layout's views into an 11-slot
 * array, and the constructor passes them to the parent's fields by slot index. Pending work is
 * tracked in one dirty-flag word. The layout has no variables or expressions, so executeBindings
 * only clears that word and setVariable stores nothing.
 */
package com.renretix.food_cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_cart.R;

public class CartProductViewBindingImpl extends CartProductViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root
        // SwipeRevealLayout and is not listed; together with slots 1 to 10 that gives the 11 slots
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeCard, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.relativeLayoutCartItem, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.priceContainer, 6);
        sViewsWithIds.put(R.id.shimmerPrice, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.originalPrice, 9);
        sViewsWithIds.put(R.id.numberPicker, 10);
    }

    public CartProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CartProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, R.id.swipeCard maps to 1, so
        // bindings[1] becomes the swipeCard field. The root in bindings[0] becomes
        // swipeRevealLayout.
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaCard) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.renretix.baseui.views.PeyaNumberPicker) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.renretix.baseui.components.views.ShimmerFrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            );
        // Clears the tag the root carried from inflation, so setRootTag can store this binding on
        // the root.
        this.swipeRevealLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It means "rebind everything".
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
        boolean variableSet = true;
            // Returns true for any id. Because nothing is stored, an unknown variable id is not
            // reported as an error.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones by this initializer once the parent constructor returns, then narrowed to
     * 0x1 by the constructor's invalidateAll. Any non-zero value means a pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
