/*
 * Creates the concrete binding for dni_validation_component. mapBindings collects the root
 * LinearLayout and four views by id into a five-slot array, and the constructor hands them to the
 * base fields. The layout binds no variables and observes no fields. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the instance
 * lock.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public class DniValidationComponentBindingImpl extends DniValidationComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow id order, not base-field order. For example, R.id.leave_button maps to slot
        // 3, which becomes leaveButton, while confirm_button in slot 4 becomes confirmButton.
        sViewsWithIds.put(R.id.DNIEditText, 1);
        sViewsWithIds.put(R.id.dateEditText, 2);
        sViewsWithIds.put(R.id.leave_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    // time not computed until all expressions bound
    private long mDirtyFlags = -1L;

    public DniValidationComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: slot 0 for the root and slots 1 to 4 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DniValidationComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which is why slot 4 comes before slots 2
        // and 3.
        super(bindingComponent, root, 0
            , (LabeledEditText) bindings[1]
            , (PeyaButton) bindings[4]
            , (LabeledEditText) bindings[2]
            , (PeyaButton) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // parentContainer is slot 0, the root itself, so this clears the root's plain tag before
        // setRootTag links the root to the binding.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit is enough because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
