/*
 * Concrete binding for cross_selling_picker_view that finds the picker's views once, at
 * construction, and has no variables or expressions to evaluate. The public constructor walks the
 * view tree with mapBindings and hands the resulting array to the private constructor, which casts
 * each slot to its field. A single dirty flag tracks whether a rebind is pending: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.renretix.food_cross_selling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaNumberPicker;
import com.renretix.food_cross_selling.R;

public class CrossSellingPickerViewBindingImpl extends CrossSellingPickerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array, with slot 0 reserved for the root.
        // That is why mapBindings is sized 5: four ids plus the root. For example,
        // R.id.bubbleCounterContainer maps to 1, and bindings[1] becomes the LinearLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubbleCounterContainer, 1);
        sViewsWithIds.put(R.id.bubbleCounter, 2);
        sViewsWithIds.put(R.id.bubbleAddButton, 3);
        sViewsWithIds.put(R.id.numberPicker, 4);
    }

    public CrossSellingPickerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CrossSellingPickerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (PeyaNumberPicker) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root so it can be looked up again from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. hasPendingBindings returns true from here until
                // executeBindings resets the flags to 0.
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
            // Stores nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
