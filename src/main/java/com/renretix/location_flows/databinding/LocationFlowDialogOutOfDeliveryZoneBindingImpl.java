/*
 * Concrete binding for the out-of-delivery-zone dialog. It maps the CardView root and three id'd
 * views into a four-slot array, and passes the button, image and message to the parent. Its one
 * variable, the view model, reaches setViewModel through setVariable when the id equals
 * BR.viewModel. invalidateAll sets mDirtyFlags to 0x2 and executeBindings clears it. No expression
 * here reads the stored model, so setting it changes no view.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel;

public class LocationFlowDialogOutOfDeliveryZoneBindingImpl extends LocationFlowDialogOutOfDeliveryZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the id'd views; slot 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_flow_delivery_zone, 1);
        sViewsWithIds.put(R.id.location_flow_delivery_zone_message, 2);
        sViewsWithIds.put(R.id.btn_enter_another_location, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public LocationFlowDialogOutOfDeliveryZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationFlowDialogOutOfDeliveryZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match sViewsWithIds. For example, btn_enter_another_location sits at 3,
        // so bindings[3] becomes btnEnterAnotherLocation.
        super(bindingComponent, root, 0
            , (PeyaButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value written is 0x2; since hasPendingBindings tests only for nonzero, any
                // set bit marks the binding as pending.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.viewModel, model) stores model and returns true, while any
        // other id leaves the binding unchanged and returns false. A non-null object of another
        // type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((OutOfDeliveryZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OutOfDeliveryZoneViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, ending the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
