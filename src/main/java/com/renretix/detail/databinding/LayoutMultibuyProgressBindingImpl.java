/*
 * Concrete binding for layout_multibuy_progress. It declares no bindable variables, so a rebind
 * pass only clears the dirty flag and never writes to a view. The public constructor collects the
 * view tree into a three-slot array through mapBindings and the id table. The private constructor
 * then casts those slots into the typed fields, clears the root's tag, tags the root with this
 * binding and marks everything dirty so a first pass is scheduled.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public class LayoutMultibuyProgressBindingImpl extends LayoutMultibuyProgressBinding {
    // ==============================================================================
    // Variables
    // ==============================================================================

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1. These slot numbers must match the array indexes
        // cast in the private constructor, or the wrong view lands in a field.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.progressContainer, 2);
    }

    /**
     * All bits are set at start, so hasPendingBindings reports true until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    // ==============================================================================
    // Constructor
    // ==============================================================================

    public LayoutMultibuyProgressBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Three slots: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // ==============================================================================
    // Callback Methods
    // ==============================================================================

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view depends on a variable.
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
            // The single bit 0x1 is the only flag this binding uses. requestRebind schedules
            // executeBindings, which resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private LayoutMultibuyProgressBindingImpl(final DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // The count is 0 because no observable field is tracked, which is why onFieldChange
        // answers false. Slot 2 feeds progressContainer and slot 1 feeds textTitle, in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout)bindings[2]
                , (android.widget.TextView)bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout)bindings[0];
        // Clears the tag the layout placed on the root, then setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ==============================================================================
    // Other Methods
    // ==============================================================================

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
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
