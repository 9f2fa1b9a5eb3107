/*
 * Implements the free-delivery header binding by pushing the title variable into textTitle. Its
 * only state is a dirty bitmask: setTitle sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the mask under the lock, then applies the title if either bit
 * was set. The constructor maps three views, clears their binding tags and calls invalidateAll, so
 * the first pass shows the current title.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.groceries_shops_cart.BR;
import com.renretix.groceries_shops_cart.R;

/**
 * Generated-style DataBinding implementation for the Groceries free-delivery progress header.
 */
public class GroceriesCartLayoutFreeDeliveryProgressBindingImpl extends GroceriesCartLayoutFreeDeliveryProgressBinding {

    // ==================== BINDING CONFIG ====================

    // No include layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Map of view IDs used by this layout
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // progressBar is found by its ID in slot 2, while textTitle (slot 1) and the root (slot 0)
        // are found through their tags.
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    // ==================== RUNTIME STATE ====================

    // Tracks dirty flags; starts as -1 to force an initial bind
    private long mDirtyFlags = -1;

    // Root layout
    @NonNull
    private final ConstraintLayout mboundView0;

    // ==================== LIFECYCLE ====================

    public GroceriesCartLayoutFreeDeliveryProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroceriesCartLayoutFreeDeliveryProgressBindingImpl(DataBindingComponent bindingComponent,
                                                               View root,
                                                               Object[] bindings) {
        super(bindingComponent,
                root,
                0, // No observable fields
                (ProgressBar) bindings[2],
                (TextView) bindings[1]);

        // The root is kept here because the base class has no field for it.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // Clears the tag that mapBindings used to find textTitle.
        textTitle.setTag(null);

        setRootTag(root);
        // Replaces the starting value of -1 with 0x2, which still passes the 0x3 check on the
        // first pass.
        invalidateAll();
    }

    // ==================== BINDING METHODS ====================

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is copied and cleared inside the lock, a setTitle call during this
            // pass marks the mask again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }

        // Snapshot title value for binding
        String title = mTitle;

        // Apply title when the title flag or the invalidate-all flag is dirty
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after only setTitle the flags are 0x1, and 0x1 & 0x3 = 1, so the text
            // is set. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the text is set
            // too. A null title is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }

    // ==================== DIRTY + VARIABLES ====================

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask rather than ORing into it, which drops a pending 0x1, but
            // the 0x3 check covers both bits anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are registered, so every id reports no change.
                return false;
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // ORing keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.title before the rebind is scheduled.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // The cast is unchecked, so a non-String value for BR.title throws ClassCastException.
            setTitle((String) variable);
        } else {
            // Unknown ids return false, which lets callers tell that the variable was not set.
            variableSet = false;
        }
        return variableSet;
    }
}
