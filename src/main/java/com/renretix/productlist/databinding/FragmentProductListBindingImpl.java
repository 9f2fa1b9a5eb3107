/*
 * Implements the fragment_product_list binding, which owns two child bindings for included
 * layouts, the shimmer placeholder and the empty-list message, and keeps them in step with itself.
 * mapBindings fills five slots: 0 is the root FrameLayout, 1 is the ConstraintLayout that holds
 * the includes, 2 and 3 are the shimmer and empty-message bindings, and 4 is the RecyclerView.
 * Invalidation, pending-work checks, the lifecycle owner and each bind pass are forwarded to both
 * children. A change notice from a child sets a bit in mDirtyFlags, as the flag mapping at the end
 * lists.
 */
package com.renretix.productlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.productlist.BR;
import com.renretix.productlist.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots match the count given to mapBindings. The setIncludes call on slot 1
        // places the two included layouts inside that ConstraintLayout and puts them in slots 2
        // and 3, in the same order as the names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_list_shimmer", "layout_empty_product_list_message"},
            new int[] {2, 3},
            new int[] {R.layout.layout_product_list_shimmer,
                R.layout.layout_empty_product_list_message});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 4, the last of the five slots.
        sViewsWithIds.put(R.id.list_of_product, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches ids 0 and 1, which onFieldChange maps to the shimmer
        // binding and the empty-message binding.
        super(bindingComponent, root, 2
            , (LayoutEmptyProductListMessageBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (LayoutProductListShimmerBinding) bindings[2]
            );
        // Both included bindings are registered as contained, this one here and
        // progressBarProductList further down. Both registrations happen before the root tag is
        // set and before the first invalidateAll.
        setContainedBinding(this.emptyMessageRoot);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressBarProductList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of ORing it, which drops any 0x1 or 0x2 bits. The
                // children are invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        progressBarProductList.invalidateAll();
        emptyMessageRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no flags set, pending work in either child makes it report
        // true.
        if (progressBarProductList.hasPendingBindings()) {
            return true;
        }
        if (emptyMessageRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding and then passed on to both children, so all three share
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        progressBarProductList.setLifecycleOwner(lifecycleOwner);
        emptyMessageRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the shimmer binding and id 1 to the empty-message binding. Any other id
        // marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarProductList((com.renretix.productlist.databinding.LayoutProductListShimmerBinding) object, fieldId);
            case 1 :
                return onChangeEmptyMessageRoot((com.renretix.productlist.databinding.LayoutEmptyProductListMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarProductList(LayoutProductListShimmerBinding progressBarProductList, int fieldId) {
        // Only the catch-all BR._all notice sets flag 0x1. A change to a single property of the
        // child returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMessageRoot(LayoutEmptyProductListMessageBinding emptyMessageRoot, int fieldId) {
        // This mirrors the shimmer handler but sets flag 0x2, which stands for the empty-message
        // binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change noted while they run sets a
        // fresh bit that waits for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each child in turn, the shimmer first and then the empty
        // message.
        executeBindingsOn(progressBarProductList);
        executeBindingsOn(emptyMessageRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarProductList
        flag 1 (0x2L): emptyMessageRoot
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
