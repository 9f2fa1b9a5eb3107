/*
 * Concrete binding for cart_section_view. mapBindings fills four slots: the NestedScrollView root
 * at 0, a RelativeLayout at 1, the shimmer include at 2 and the recycler at 3. The constructor
 * wraps the shimmer slot in its own binding before passing it to the parent. There are no
 * variables, so executeBindings only clears the single dirty word.
 */
package com.renretix.food_cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_cart.R;

public class CartSectionViewBindingImpl extends CartSectionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not listed because those views carry no id; mapBindings finds them
        // through their binding tags.
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.recycler_cart, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CartSectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: scroll root, RelativeLayout, shimmer include and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartSectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The shimmer slot is wrapped only when mapBindings found it. Otherwise null is passed to
        // the parent as the shimmer binding.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[2] != null) ? com.renretix.food_cart.databinding.FoodCartListShimmerBinding.bind((android.view.View) bindings[2]) : null
            );
        // The two id-less views are kept privately, and their inflation tags are cleared once they
        // have been read.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Always returns true because this layout declares no variables; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialised to all ones, then set to 0x1 by invalidateAll in the constructor. Non-zero means
     * a pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
