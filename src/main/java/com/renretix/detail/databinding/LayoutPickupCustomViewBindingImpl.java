/*
 * Concrete binding for the pickup layout. It has no bindable variables, so a rebind pass only
 * clears the dirty flag. The public constructor asks mapBindings for sixteen slots, slot 0 for the
 * root and slots 1 to 15 from the id table. The private constructor casts those slots into the
 * parent's fields, with the root becoming constraintLayout. It then clears the root's tag, stores
 * this binding on the root and calls invalidateAll to schedule a first pass.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.R;

public class LayoutPickupCustomViewBindingImpl extends LayoutPickupCustomViewBinding {
    // ==============================================================================
    // Variables
    // ==============================================================================

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 15 because slot 0 is the root. Each one must match the index
        // cast for that view in the private constructor.
        sViewsWithIds.put(R.id.switcher_pickup, 1);
        sViewsWithIds.put(R.id.text_single_delivery_type, 2);
        sViewsWithIds.put(R.id.text_distance_delivery, 3);
        sViewsWithIds.put(R.id.delivery_fee_container, 4);
        sViewsWithIds.put(R.id.peya_plus_tag, 5);
        sViewsWithIds.put(R.id.text_distance_delivery_value, 6);
        sViewsWithIds.put(R.id.text_original_delivery_fee, 7);
        sViewsWithIds.put(R.id.text_delivery_time, 8);
        sViewsWithIds.put(R.id.text_delivery_time_value, 9);
        sViewsWithIds.put(R.id.text_minimum_walking, 10);
        sViewsWithIds.put(R.id.text_minimum_walking_value, 11);
        sViewsWithIds.put(R.id.separator_start, 12);
        sViewsWithIds.put(R.id.separator_end, 13);
        sViewsWithIds.put(R.id.guideline_start, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
    }

    /**
     * All bits are set at start, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    // ==============================================================================
    // Constructor
    // ==============================================================================

    public LayoutPickupCustomViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Sixteen slots: the root plus the fifteen ids listed above.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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
    private LayoutPickupCustomViewBindingImpl(final DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order. For example,
        // guidelineEnd takes slot 15, which the table gives to guideline_end, and guidelineStart
        // takes slot 14. A new view needs a new table entry, a larger slot count and a cast at the
        // right position here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout)bindings[0]
                , (android.widget.LinearLayout)bindings[4]
                , (androidx.constraintlayout.widget.Guideline)bindings[15]
                , (androidx.constraintlayout.widget.Guideline)bindings[14]
                , (com.renretix.baseui.views.PeyaTag)bindings[5]
                , (android.view.View)bindings[13]
                , (android.view.View)bindings[12]
                , (android.view.View)bindings[1]
                , (android.widget.TextView)bindings[8]
                , (android.widget.TextView)bindings[9]
                , (android.widget.TextView)bindings[3]
                , (android.widget.TextView)bindings[6]
                , (android.widget.TextView)bindings[10]
                , (android.widget.TextView)bindings[11]
                , (android.widget.TextView)bindings[7]
                , (android.widget.TextView)bindings[2]
        );
        // The root doubles as constraintLayout, so its tag is cleared through that field before
        // setRootTag stores this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only resets the dirty flag.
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
