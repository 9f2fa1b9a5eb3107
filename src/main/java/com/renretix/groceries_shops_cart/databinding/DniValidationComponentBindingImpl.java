/*
 * Binds the DNI validation form layout: a root LinearLayout holding two LabeledEditText fields and
 * two PeyaButton buttons, with no data variables. Construction maps the views, passes them to the
 * base class, clears the root's binding tag, attaches itself to the root and requests one bind
 * pass. That pass only resets the dirty flags.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.groceries_shops_cart.R;

/**
 * Generated-style DataBinding implementation for the DNI validation component.
 */
public class DniValidationComponentBindingImpl extends DniValidationComponentBinding {

    // ==================== BINDING CONFIG ====================

    // No include layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Map of view IDs used by this layout
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.DNIEditText, 1);
        sViewsWithIds.put(R.id.dateEditText, 2);
        sViewsWithIds.put(R.id.leave_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    // ==================== RUNTIME STATE ====================

    // Tracks dirty flags; starts as -1 to force an initial bind
    private long mDirtyFlags = -1;

    // ==================== LIFECYCLE ====================

    public DniValidationComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings fills five slots: the root plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DniValidationComponentBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: DNIEditText is slot
        // 1, confirmButton 4, dateEditText 2, leaveButton 3 and parentContainer 0. Swapping slots
        // 3 and 4 would still compile, since both are PeyaButton, but it would put the leave and
        // confirm buttons in each other's fields.
        super(bindingComponent,
                root,
                0, // No bindable fields
                (LabeledEditText) bindings[1],
                (PeyaButton) bindings[4],
                (LabeledEditText) bindings[2],
                (PeyaButton) bindings[3],
                (LinearLayout) bindings[0]);

        // Clears the tag that mapBindings used to find the root.
        parentContainer.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    // ==================== BINDING METHODS ====================

    @Override
    protected void executeBindings() {
        // No bindable fields to bind
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // ==================== DIRTY + VARIABLES ====================

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }
}
