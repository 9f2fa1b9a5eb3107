/*
 * Maps the info_card view tree onto the fields of InfoCardBinding and keeps a dirty-flag word
 * telling the framework when bindings must run. The static tables give each view an index in the
 * array filled by mapBindings, and mark pickup_info as included inside the view at index 1. The
 * included PickupInfoBinding is observed local field 0, and invalidation, pending state, rebinding
 * and lifecycle owner are all passed on to it from here.
 */
package com.renretix.orderui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.orderui.BR;
import com.renretix.orderui.R;

public class InfoCardBindingImpl extends InfoCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array; the include sits in slot 1, contentInfoCard, and
        // its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"pickup_info"},
            new int[] {2},
            new int[] {R.layout.pickup_info});
        // Views found by id, each with its slot; slots 0 and 1 are absent here and the constructor
        // clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_logo, 3);
        sViewsWithIds.put(R.id.image_view_closed_alpha, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.text_view_name, 6);
        sViewsWithIds.put(R.id.dx_delivery_info_content, 7);
        sViewsWithIds.put(R.id.checkout_description, 8);
    }

    public InfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 9-slot array according to both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included binding; each cast follows the slots
        // above, e.g. bindings[8] becomes checkoutDescription.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[4]
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renretix.orderui.databinding.PickupInfoBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.containerInfoCard.setTag(null);
        this.contentInfoCard.setTag(null);
        // Registers the included binding as a child so its changes and rebinds pass through this
        // one.
        setContainedBinding(this.pickupInfoContent);
        setRootTag(root);
        // Replaces the all-ones starting flags with one bit, so hasPendingBindings stays true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so both bindings refresh together.
        pickupInfoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // zero.
        if (pickupInfoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.partner is accepted; any other id returns false and changes nothing.
        if (BR.partner == variableId) {
            setPartner((com.renretix.orderui.view.uimodels.PartnerInfoUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartner(@Nullable com.renretix.orderui.view.uimodels.PartnerInfoUiModel Partner) {
        this.mPartner = Partner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included pickup binding, matching the field count of 1; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePickupInfoContent((com.renretix.orderui.databinding.PickupInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickupInfoContent(com.renretix.orderui.databinding.PickupInfoBinding PickupInfoContent, int fieldId) {
        // Only a whole-object change (BR._all) in the child sets a dirty bit and returns true;
        // other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the monitor before rebinding means a change arriving during
            // the child's rebind sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pickupInfoContent);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe data under one lifecycle.
        pickupInfoContent.setLifecycleOwner(lifecycleOwner);
    }
}
