/*
 * Concrete binding for the number picker layout. It has no bindable variables, so a rebind pass
 * only clears the dirty flag. The public constructor maps four view slots through the id table.
 * The private constructor casts them into the parent's fields, with the root becoming
 * numberPickerRoot. It then clears the root's tag, stores this binding on the root and marks
 * everything dirty.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public class LayoutNumberPickerComponentBindingImpl extends LayoutNumberPickerComponentBinding {
    // ==============================================================================
    // Variables
    // ==============================================================================

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and needs no id. Slots 1 to 3 must match the indexes cast in the
        // private constructor.
        sViewsWithIds.put(R.id.text_current_value, 1);
        sViewsWithIds.put(R.id.button_minus, 2);
        sViewsWithIds.put(R.id.button_plus, 3);
    }

    /**
     * All bits are set at start, so hasPendingBindings reports true until the first pass clears
     * them.
     */
    private long mDirtyFlags = -1L;

    // ==============================================================================
    // Constructor
    // ==============================================================================

    public LayoutNumberPickerComponentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Four slots: root, value text and the two buttons.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // ==============================================================================
    // Callback Methods
    // ==============================================================================

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    // ==============================================================================
    // Declaration Methods
    // ==============================================================================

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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag in use. requestRebind schedules executeBindings, which
            // resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private LayoutNumberPickerComponentBindingImpl(final DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // Order follows the parent's parameters: minus from slot 2, plus from 3, root from 0 and
        // value text from 1. Swapping the two ImageButton slots would still cast but would bind
        // the wrong buttons.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton)bindings[2]
                , (android.widget.ImageButton)bindings[3]
                , (android.widget.LinearLayout)bindings[0]
                , (android.widget.TextView)bindings[1]
        );
        // Because the root doubles as numberPickerRoot, its tag is cleared through that field.
        // setRootTag then stores this binding on the root.
        this.numberPickerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ==============================================================================
    // Other Methods
    // ==============================================================================

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so field changes never need a rebind.
        return false;
    }

    // ==============================================================================
    // Public Methods
    // ==============================================================================

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {

        // Stores nothing and reports every variableId as set.
        return true;
    }
}
