/*
 * Implements the item_list_row_shimmer binding. Its root is a ShimmerFrameLayout from the shared
 * UI module, and it has no variables or observed fields, so a bind pass only clears the dirty
 * flag. mapBindings fills four slots: 0 is the root, 1 is the image placeholder, 2 is the title
 * and 3 is the subtitle. The private constructor maps these to the superclass fields, keeps a
 * typed reference to the root, clears the root's tag and schedules a first rebind.
 */
package com.renretix.productlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.ShimmerFrameLayout;
import com.renretix.productlist.R;

public class ItemListRowShimmerBindingImpl extends ItemListRowShimmerBinding  {

    /**
     * Starts at -1, so a pending check is true until executeBindings resets it to 0. invalidateAll
     * later sets it to 1.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // The slots follow the order in which the ids are registered here: image 1, title 2,
        // subtitle 3. The root takes slot 0.
        sViewsWithIds.put(R.id.image_shimmer, 1);
        sViewsWithIds.put(R.id.title_shimmer, 2);
        sViewsWithIds.put(R.id.subtitle_shimmer, 3);
    }
    // views
    @NonNull
    private final ShimmerFrameLayout mboundView0;

    public ItemListRowShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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

    private ItemListRowShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title sits in slot 2 and the subtitle in slot 3, so the arguments are [1], [3], [2]
        // to match the image, subtitle, title order of the superclass.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
