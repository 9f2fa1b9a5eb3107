/*
 * Concrete binding for the restaurant out-of-delivery-zone dialog. It finds the CardView root and
 * four id'd views in one walk of the tree, and passes the two buttons, message and title to the
 * parent in constructor order. With no variables or observed fields, the only state is
 * mDirtyFlags. invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;

public class LocationFlowDialogRestaurantOutOfDeliveryZoneBindingImpl extends LocationFlowDialogRestaurantOutOfDeliveryZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot map for mapBindings; slot 0 is kept for the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_flow_restaurant_delivery_zone_title, 1);
        sViewsWithIds.put(R.id.location_flow_delivery_zone_message, 2);
        sViewsWithIds.put(R.id.btn_continue_with_last_address, 3);
        sViewsWithIds.put(R.id.btn_go_to_home, 4);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public LocationFlowDialogRestaurantOutOfDeliveryZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above. This count must match the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationFlowDialogRestaurantOutOfDeliveryZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds. For example, btn_go_to_home was put at 4, so bindings[4]
        // becomes btnGoToHome.
        super(bindingComponent, root, 0
            , (PeyaButton) bindings[3]
            , (PeyaButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only mapped bit, so 0x1 means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial all-ones value, report pending work.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since the layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
