/*
 * Implements the count binding with a dirty-flag word: bits are marked when the count is set or
 * everything is invalidated, and executeBindings applies the count to a RelativeLayout's
 * visibility and a TextView's text. Bit 1 marks a changed count and bit 2 a full invalidation, and
 * executeBindings acts when either is set. The constructor maps three views, clears their tags,
 * and calls invalidateAll so the first pass writes the views.
 */
package com.renretix.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPaymentMethodCountBindingImpl extends ItemPaymentMethodCountBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemPaymentMethodCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the FrameLayout container, 1 the
        // RelativeLayout and 2 the TextView, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPaymentMethodCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
        this.container.setTag((Object)null);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable ID 16 is accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (16 == variableId) {
            this.setCount((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setCount during binding sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String count = this.mCount;
        int mboundView1VisibilityMboundView11 = 0;
        long dirtyFlagsPrepare1 = dirtyFlags & 3L;
        if (dirtyFlagsPrepare1 != 0L) {
            boolean countIsEmpty1 = TextUtils.isEmpty(count);
            if (dirtyFlagsPrepare1 != 0L) {
                dirtyFlags |= countIsEmpty1 ? 8L : 4L;
            }

            // TextUtils.isEmpty treats null and "" alike: a count of "" or null gives 8
            // (View.GONE) and hides the RelativeLayout. A count of "3" leaves 0 (View.VISIBLE), so
            // the layout shows with text "3".
            if (countIsEmpty1) {
                mboundView1VisibilityMboundView11 = 8;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setVisibility(mboundView1VisibilityMboundView11);
            TextViewBindingAdapter.setText(this.mboundView2, count);
        }

    }
}
