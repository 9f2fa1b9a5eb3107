/*
 * Concrete binding that finds the views of money_info_balance_layout by index and drives the
 * tooltip icon's visibility from a LiveData<Boolean>. Pending work is kept in the mDirtyFlags
 * bitmask, guarded by synchronized(this). Bit 1 marks the tooltip variable as changed and bit 2
 * marks a full invalidation. Setters and LiveData callbacks set these bits and request a rebind;
 * executeBindings later takes a snapshot of the bits, clears them, and updates the views. The
 * LiveData is registered as local field 0, so its changes arrive through onFieldChange.
 */
package com.renretix.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renretix.wallet.BR;
import com.renretix.wallet.R;

public class MoneyInfoBalanceLayoutBindingImpl extends MoneyInfoBalanceLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to binding array indices 2 to 4; the root (index 0) and infoTooltip (index 1)
     * are not listed here, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.newWalletBalanceCurrency, 2);
        sViewsWithIds.put(R.id.newWalletBalanceAmount, 3);
        sViewsWithIds.put(R.id.tooltipReference, 4);
    }

    public MoneyInfoBalanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indices 0 to 4 as used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MoneyInfoBalanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the LiveData; note index 3 is the amount and
        // index 2 the currency, matching sViewsWithIds.
        super(bindingComponent, root, 1, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (View)bindings[4]);
        this.infoTooltip.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-invalidate bit; executeBindings masks with 3, so this alone
            // forces the visibility to be recomputed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only hasInfoTooltip is accepted; any other ID returns false, and a non-LiveData value
        // fails the cast with ClassCastException.
        if (BR.hasInfoTooltip == variableId) {
            this.setHasInfoTooltip((LiveData<Boolean>)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHasInfoTooltip(@Nullable LiveData<Boolean> HasInfoTooltip) {
        // Swapping the registration first stops a previously set LiveData from marking this
        // binding dirty.
        this.updateLiveDataRegistration(0, HasInfoTooltip);
        this.mHasInfoTooltip = HasInfoTooltip;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.hasInfoTooltip);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeHasInfoTooltip((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHasInfoTooltip(LiveData<Boolean> object, int fieldId) {
        // Only the BR._all notification marks bit 1; any other field ID returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LiveData HasInfoTooltip = this.mHasInfoTooltip;
        int visibilityInfoTooltipViewVISIBLEViewGONE = 0;
        Boolean hasInfoTooltipGetValue = false;
        boolean hasInfoTooltipUnboxHasInfoTooltipGetValue = false;
        // Mask 3 covers bit 1 (variable changed) and bit 2 (invalidate all); for example, after
        // invalidateAll the flags are 2, 2 & 3 = 2, so the value is read.
        long dirtyFlagsAndHasInfoTooltip = dirtyFlags & 3L;
        if (dirtyFlagsAndHasInfoTooltip != 0L) {
            hasInfoTooltipGetValue = HasInfoTooltip != null ? (Boolean)HasInfoTooltip.getValue() : null;
            // A null LiveData or a null value unboxes to false, so the tooltip ends up hidden.
            hasInfoTooltipUnboxHasInfoTooltipGetValue = ViewDataBinding.safeUnbox(hasInfoTooltipGetValue);
            if (dirtyFlagsAndHasInfoTooltip != 0L) {
                if (hasInfoTooltipUnboxHasInfoTooltipGetValue) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE; a value of true gives 0 and shows the icon.
            visibilityInfoTooltipViewVISIBLEViewGONE = hasInfoTooltipUnboxHasInfoTooltipGetValue ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.infoTooltip.setVisibility(visibilityInfoTooltipViewVISIBLEViewGONE);
        }

    }
}
