/*
 * Binds the address form layout to its parent's fields. sViewsWithIds assigns the six id'd views
 * slots 1 to 6. mapBindings fills a seven-slot array from the root, slot 0 being the
 * ConstraintLayout root, and the private constructor casts each slot into its field. No variables
 * or observed fields exist, so the single dirty bit only marks that a rebind is pending.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;

public class LocationFlowActivityUserAddressFormBindingImpl extends LocationFlowActivityUserAddressFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order differs from constructor parameter order. For example, the button is slot 5
        // but the second argument, so any change here must be mirrored in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar_primary, 1);
        sViewsWithIds.put(R.id.form_content, 2);
        sViewsWithIds.put(R.id.autocomplete_content, 3);
        sViewsWithIds.put(R.id.button_save_container, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.country_selection_content, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LocationFlowActivityUserAddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 means the six views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationFlowActivityUserAddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (PeyaButton) bindings[5]
            , (RelativeLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (CustomPrimaryToolbar) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's tag after mapping, and setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind. requestRebind defers executeBindings to a later frame.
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
        // Returns true for every variable id while storing nothing, because the form layout
        // declares no variables.
        return true;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // There is nothing to apply to the views, so only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
