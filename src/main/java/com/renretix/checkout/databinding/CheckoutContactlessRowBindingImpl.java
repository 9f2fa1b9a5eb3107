/*
 * Finds the contactless row's views and keeps the dirty-flag bookkeeping that ViewDataBinding
 * expects, even though the layout declares nothing to bind. The root card is both the tree root
 * and the contactlessContainer field, and a rebind only clears the flags.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;

public class CheckoutContactlessRowBindingImpl extends CheckoutContactlessRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the root card is the only view mapped and there are no
        // included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public CheckoutContactlessRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices, since mapBindings stores the root at index 0 and that becomes
        // contactlessContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheckoutContactlessRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PeyaCard) bindings[0]
            );
        // Clears the layout tag that mapBindings read, before setRootTag attaches this binding to
        // the root.
        this.contactlessContainer.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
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
        // Resetting the flag to 0 is all a rebind does here; afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
