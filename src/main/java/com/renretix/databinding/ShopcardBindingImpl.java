/*
 * Implements the shopcard binding. A static table maps each view id and the included
 * payment-method layout to a slot in a ten-entry array. The constructor fills that array with
 * mapBindings and hands the slots to the superclass, while mDirtyFlags records pending work. No
 * variables are stored, so executeBindings only clears the flags and forwards to the included
 * paymentMethodContainer binding. Changes reported for local field 0, that included binding, set a
 * dirty bit until the next executeBindings.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShopcardBindingImpl extends ShopcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. Slot 0 is the root, 1 is the container holding the include, 2 is the included
        // binding, and 3 to 9 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_method_container"},
            new int[] {2},
            new int[] {com.renretix.R.layout.layout_payment_method_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.R.id.logo, 3);
        sViewsWithIds.put(com.renretix.R.id.badge, 4);
        sViewsWithIds.put(com.renretix.R.id.sponsoredLabel, 5);
        sViewsWithIds.put(com.renretix.R.id.shopperIcon, 6);
        sViewsWithIds.put(com.renretix.R.id.deliveryContainer, 7);
        sViewsWithIds.put(com.renretix.R.id.plusDeliveryFeeTag, 8);
        sViewsWithIds.put(com.renretix.R.id.deliveryCost, 9);
    }
    @NonNull
    private final com.renretix.baseui.views.PeyaCard mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts at -1 with every bit set, and is overwritten by invalidateAll in the constructor. Any
     * nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;


    public ShopcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view by its slot. For example, the view with id logo lands in
        // bindings[3], which the private constructor passes on as logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observed child, the included binding, seen in
        // onFieldChange as local field id 0.
        super(bindingComponent, root, 1
            , (com.renretix.baseui.views.PeyaTag) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[3]
            , (com.renretix.databinding.LayoutPaymentMethodContainerBinding) bindings[2]
            , (com.renretix.shoplist.view.customviews.PlusDeliveryFeeTagView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.renretix.baseui.views.PeyaCard) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of paymentMethodContainer, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.paymentMethodContainer);
        setRootTag(root);
        // Runs last because invalidateAll touches paymentMethodContainer, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards exactly the 0x2 bit is set.
                mDirtyFlags = 0x2L;
        }
        paymentMethodContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit set by onChangePaymentMethodContainer (0x1) or by invalidateAll (0x2) makes
            // this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentMethodContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentMethodContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id reports no change.
                return onChangePaymentMethodContainer((com.renretix.databinding.LayoutPaymentMethodContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentMethodContainer(com.renretix.databinding.LayoutPaymentMethodContainerBinding PaymentMethodContainer, int fieldId) {
        // Only field id 0 marks this binding dirty. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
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
            // The flags are cleared before the child runs, so a change recorded during that run
            // sets its bit again and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(paymentMethodContainer);
    }
}
