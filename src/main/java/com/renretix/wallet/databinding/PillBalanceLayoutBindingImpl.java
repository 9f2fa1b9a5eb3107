/*
 * Concrete binding for pill_balance_layout with no variables and no observed fields. The root
 * LinearLayout fills index 0 of the bindings array and tvExpiration fills index 1. mDirtyFlags
 * only records that a binding pass is pending, and executeBindings clears it without updating any
 * view.
 */
package com.renretix.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.wallet.R;

public class PillBalanceLayoutBindingImpl extends PillBalanceLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvExpiration, 1);
    }

    public PillBalanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root at index 0 and tvExpiration at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PillBalanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; the root view itself becomes
        // llExpirations.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[1]);
        this.llExpirations.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable ID without storing anything, because the layout
        // declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flag is all this pass does, which makes hasPendingBindings false
        // afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }
}
