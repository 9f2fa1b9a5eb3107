/*
 * Implements the item_header_product_list binding, which has no variables or observed fields, so a
 * bind pass only clears the dirty flag. mapBindings fills three slots: 0 is the root
 * ConstraintLayout, 1 is the quantity text and 2 is the divider. The private constructor passes
 * these to the base class, clears the root's tag, stores this binding on the root and calls
 * invalidateAll, which schedules the first rebind.
 */
package com.renretix.productlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.productlist.R;

public class ItemHeaderProductListBindingImpl extends ItemHeaderProductListBinding  {

    /**
     * Starts at -1 so a pending check is true before the first executeBindings. invalidateAll sets
     * it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // The text is placed in slot 1 and the divider in slot 2, which matches the three-slot
        // count in the public constructor.
        sViewsWithIds.put(R.id.text_product_quantity, 1);
        sViewsWithIds.put(R.id.divider_view, 2);
    }

    public ItemHeaderProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemHeaderProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameters: slot 2 (divider), then slot 0
        // (root container), then slot 1 (text).
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // productQuantityContainer is the root view here, so its tag is cleared before setRootTag
        // stores this binding on it.
        this.productQuantityContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
