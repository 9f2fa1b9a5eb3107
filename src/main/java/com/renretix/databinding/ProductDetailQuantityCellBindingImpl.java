/*
 * Concrete binding for the quantity cell, with no variables and no observed fields. mapBindings
 * walks the inflated tree into a four-slot array keyed by sViewsWithIds. The private constructor
 * passes slots 1 to 3 up to the parent and keeps the ConstraintLayout root from slot 0.
 * invalidateAll then marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flag, so no view content is set from here.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appboy.R;
import com.renretix.detail.views.component.picker.PeyaNumberPicker;

public class ProductDetailQuantityCellBindingImpl extends ProductDetailQuantityCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title uses the com.appboy R id while the other two use com.renretix ids; slot 0 is the
        // root, so the array size is 4.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.renretix.R.id.maxUnityWarning, 2);
        sViewsWithIds.put(com.renretix.R.id.numberPickerCustom, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProductDetailQuantityCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductDetailQuantityCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the argument order: slot 2 feeds maxUnityWarning, slot 3
        // numberPickerCustom and slot 1 title, so changing the map means changing these indices
        // too.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (PeyaNumberPicker) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root, so a later
        // bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, so hasPendingBindings stays true
                // until the requested rebind runs executeBindings and sets the flags to 0.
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
        // The local field count is 0, so nothing is observed and every notification is ignored.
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
