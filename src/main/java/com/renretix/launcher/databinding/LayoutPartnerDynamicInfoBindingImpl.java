/*
 * Concrete binding for layout_partner_dynamic_info that finds its five views once, when built. The
 * public constructor gets a five-slot array from ViewDataBinding.mapBindings, and the private
 * constructor unpacks it into the superclass fields. mDirtyFlags starts at -1, so a pass is
 * pending. invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package com.renretix.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.launcher.R;

public class LayoutPartnerDynamicInfoBindingImpl extends LayoutPartnerDynamicInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot: default_row_container 1, image_icon 2, text_single_item 3,
     * dynamic_info_container 4. Slot 0 is the root, so mapBindings needs five slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.default_row_container, 1);
        sViewsWithIds.put(R.id.image_icon, 2);
        sViewsWithIds.put(R.id.text_single_item, 3);
        sViewsWithIds.put(R.id.dynamic_info_container, 4);
    }

    public LayoutPartnerDynamicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private LayoutPartnerDynamicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks by slot: bindings[0] becomes dynamicParentContainer, and bindings[4] becomes
        // dynamicInfoContainer as the second argument.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (LinearLayout)bindings[4], (ConstraintLayout)bindings[0], (ImageView)bindings[2], (TextView)bindings[3]);
        // The root is itself a public field here, so its tag is cleared through that field rather
        // than a private root reference.
        this.dynamicParentContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * No observable fields are registered (the count passed up is 0), so this never reports a
     * change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
