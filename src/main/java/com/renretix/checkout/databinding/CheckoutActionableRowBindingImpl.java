/*
 * Concrete binding for checkout_actionable_row. It resolves all nine views in one mapBindings pass
 * and, with no variables or observed fields, keeps a single dirty bit. executeBindings only clears
 * that bit, so after the first pass hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;

public class CheckoutActionableRowBindingImpl extends CheckoutActionableRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no child bindings need linking or forwarding.
        sIncludes = null;
        // Child views with ids take slots 1 through 8; the root card takes slot 0 without an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_actionable_container, 1);
        sViewsWithIds.put(R.id.checkout_actionable_text_container, 2);
        sViewsWithIds.put(R.id.checkout_actionable_title, 3);
        sViewsWithIds.put(R.id.checkout_actionable_subtitle_container, 4);
        sViewsWithIds.put(R.id.checkout_actionable_logo, 5);
        sViewsWithIds.put(R.id.checkout_actionable_subtitle, 6);
        sViewsWithIds.put(R.id.checkout_actionable_option, 7);
        sViewsWithIds.put(R.id.checkout_actionable_divider, 8);
    }

    public CheckoutActionableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckoutActionableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because no LiveData or observable is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.renretix.baseui.views.PeyaButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkoutActionableCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit, marking that an initial pass is still due.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a pass consists only of clearing the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
