/*
 * Maps the order_add_voucher_row view tree onto OrderAddVoucherRowBinding and tracks pending work
 * in one dirty-flag word. The root fills bindings slot 0 and the button, found by id, slot 1. With
 * no included layouts and no observed fields, executeBindings only clears the flags, and
 * setOnAction stores the listener for getOnAction.
 */
package com.renretix.orderui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.orderui.BR;
import com.renretix.orderui.R;

public class OrderAddVoucherRowBindingImpl extends OrderAddVoucherRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the root reaches slot 0 without being listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_text, 1);
    }

    public OrderAddVoucherRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: root at 0, button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderAddVoucherRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared after mapping, then setRootTag links the root to this binding.
        this.llActionAddVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit, so hasPendingBindings reports work until executeBindings resets
                // the flags to 0.
                mDirtyFlags = 0x2L;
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
        // Only BR.onAction is accepted; any other id returns false and changes nothing.
        if (BR.onAction == variableId) {
            setOnAction((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnAction(@Nullable View.OnClickListener OnAction) {
        this.mOnAction = OnAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
