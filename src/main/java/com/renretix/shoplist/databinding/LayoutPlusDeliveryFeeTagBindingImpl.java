/*
 * Concrete delivery-fee tag binding. Each setter stores its value, sets its own bit in a shared
 * dirty mask under the object lock, notifies property listeners and schedules a rebind.
 * executeBindings later snapshots and clears the mask and updates only the views whose inputs
 * changed. A true flag shows the free-delivery text and hides both cost texts; false or null does
 * the reverse. The cost strings are written regardless of the flag, so hidden views still hold
 * current text.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.BR;
import com.renretix.shoplist.R;

public class LayoutPlusDeliveryFeeTagBindingImpl extends LayoutPlusDeliveryFeeTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is located by id. Slots 0 to 3 come from tags the library placed on the
        // root and the three bound text views.
        sViewsWithIds.put(R.id.icon_plus, 4);
    }
    /**
     * Root container, kept so its tag can be cleared; the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPlusDeliveryFeeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5: the root at 0, the three bound text views at 1 to 3 and the icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPlusDeliveryFeeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the library's tags on the root and the three bound views. The icon carries none
        // because it was found by id.
        this.mboundView0.setTag(null);
        this.plusDeliveryCostText.setTag(null);
        this.plusFreeDelivery.setTag(null);
        this.withoutPlusDeliveryCostText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass applies visibility and both texts even if
        // no setter ran. With every value null, both cost texts show empty and the free-delivery
        // text is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits outside the per-variable bits: 0x1 for the flag, 0x2 for the cost
                // without plus, and 0x4 for the plus cost. Every mask in executeBindings includes
                // 0x8, so invalidating refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock the setters and executeBindings use.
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
        if (BR.isFreeDelivery == variableId) {
            setIsFreeDelivery((Boolean) variable);
        }
        else if (BR.withoutPlusDiscountCost == variableId) {
            setWithoutPlusDiscountCost((String) variable);
        }
        else if (BR.plusDiscountCost == variableId) {
            setPlusDiscountCost((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFreeDelivery(@Nullable Boolean IsFreeDelivery) {
        // The field is written before the lock is taken. executeBindings reads the fields after
        // clearing the mask, so a late write is picked up either by the current pass or by the one
        // this call schedules.
        this.mIsFreeDelivery = IsFreeDelivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks that were registered on this binding, using the flag's BR id.
        notifyPropertyChanged(BR.isFreeDelivery);
        super.requestRebind();
    }
    @Override
    public void setWithoutPlusDiscountCost(@Nullable String WithoutPlusDiscountCost) {
        // Same sequence as the flag setter, using bit 0x2.
        this.mWithoutPlusDiscountCost = WithoutPlusDiscountCost;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withoutPlusDiscountCost);
        super.requestRebind();
    }
    @Override
    public void setPlusDiscountCost(@Nullable String PlusDiscountCost) {
        // Same sequence as the flag setter, using bit 0x4.
        this.mPlusDiscountCost = PlusDiscountCost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.plusDiscountCost);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together means a setter that runs during this pass sets its
        // bit again and gets its own rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFreeDelivery = mIsFreeDelivery;
        java.lang.String withoutPlusDiscountCost = mWithoutPlusDiscountCost;
        java.lang.String plusDiscountCost = mPlusDiscountCost;
        // The first int receives the cost texts' visibility (GONE when free). The second receives
        // the free-delivery text's visibility (VISIBLE when free).
        int androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery = 0;
        int isFreeDeliveryViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery1 = false;

        // 0x9 is the flag bit plus invalidate-all. For example, after only setPlusDiscountCost the
        // mask is 0x4, this block is skipped, and visibility stays as it was last set.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFreeDelivery)
                androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery1 = androidx.databinding.ViewDataBinding.safeUnbox(isFreeDelivery);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFreeDelivery) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery = ((androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFreeDelivery) ? View.VISIBLE : View.GONE
                isFreeDeliveryViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Both cost texts share one visibility value, so they are always shown or hidden
            // together, opposite to the free-delivery text.
            this.plusDeliveryCostText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery);
            this.plusFreeDelivery.setVisibility(isFreeDeliveryViewGONEViewVISIBLE);
            this.withoutPlusDeliveryCostText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFreeDelivery);
        }
        // 0xc is the plus-cost bit 0x4 plus invalidate-all 0x8. TextViewBindingAdapter.setText
        // skips the write when the content is unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plusDeliveryCostText, plusDiscountCost);
        }
        // 0xa is the cost-without-plus bit 0x2 plus 0x8. A null string leaves the view empty.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutPlusDeliveryCostText, withoutPlusDiscountCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
