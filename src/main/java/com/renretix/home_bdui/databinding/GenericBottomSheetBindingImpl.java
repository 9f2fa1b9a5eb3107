/*
 * Concrete binding for generic_bottom_sheet that resolves four views once and evaluates no
 * expressions. mapBindings fills a four-slot array with the root in slot 0 and the three id-mapped
 * views in slots 1 to 3. The constructor reorders those slots into the parent's parameter list,
 * and the root becomes designBottomSheet. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, lets the rebind cycle run and finish.
 */
package com.renretix.home_bdui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

public class GenericBottomSheetBindingImpl extends GenericBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids use snake_case names from the layout, while the fields use camelCase; this table
        // fixes the slot each view lands in.
        sViewsWithIds.put(R.id.bottomsheet_loader, 1);
        sViewsWithIds.put(R.id.scroll_container_generic, 2);
        sViewsWithIds.put(R.id.container_generic, 3);
    }

    public GenericBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GenericBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example, containerGeneric is the second
        // argument but reads slot 3, and scrollContainerGeneric reads slot 2.
        super(bindingComponent, root, 0
            , (ContentLoadingProgressBar) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[2]
            );
        // designBottomSheet is the root (slot 0), so this clears the layout tag left on it during
        // mapping.
        this.designBottomSheet.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is still answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here; resetting the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
