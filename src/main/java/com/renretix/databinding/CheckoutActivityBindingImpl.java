/*
 * Connects the checkout activity layout to its data-binding base class: the public constructor
 * maps the root and eight id-tagged views into a nine-slot array, and the private constructor
 * hands each slot to the superclass as a typed field. The layout has no binding variables or
 * observed fields. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings
 * therefore only sets and clears one bit, and updates no view.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutActivityBindingImpl extends CheckoutActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because it
        // holds the root, which the private constructor casts to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.R.id.top_container, 1);
        sViewsWithIds.put(com.renretix.R.id.custom_toolbar_primary, 2);
        sViewsWithIds.put(com.renretix.detail.R.id.fragment_container, 3);
        sViewsWithIds.put(com.renretix.R.id.container_ll_footer, 4);
        sViewsWithIds.put(com.renretix.R.id.ll_footer, 5);
        sViewsWithIds.put(com.renretix.R.id.jokerContainer, 6);
        sViewsWithIds.put(com.renretix.R.id.button_confirm_order, 7);
        sViewsWithIds.put(com.renretix.R.id.tooltipReference, 8);
    }

    public CheckoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root in slot 0 plus the eight ids registered in the static
        // block, in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renretix.baseui.views.PeyaCard) bindings[4]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.checkoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; the field starts with every bit set, and this
                // replaces that with 1 before asking for a rebind, so hasPendingBindings reports
                // true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
