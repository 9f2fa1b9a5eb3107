/*
 * Concrete binding for the local-search header. It maps the inflated views into a six-slot array,
 * hands them to the base constructor, and after that only forwards work to the included
 * collapsable container. The layout binds no variables, so mDirtyFlags only records whether a pass
 * is pending. executeBindings clears the flags without reading them and runs the include's
 * bindings, and invalidateAll at the end of construction marks the first pass pending.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.BR;
import com.renretix.detail.R;

public class PxLayoutShopLocalsearchHeaderBindingImpl extends PxLayoutShopLocalsearchHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root (slot 0) includes px_layout_collapsable_container, whose binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"px_layout_collapsable_container"},
            new int[] {1},
            new int[] {R.layout.px_layout_collapsable_container});
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they are found by id and stored in
        // slots 2 to 5.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textViewActionCancel, 3);
        sViewsWithIds.put(R.id.input_search_extended_bar, 4);
        sViewsWithIds.put(R.id.search_extended_bar, 5);
    }

    public PxLayoutShopLocalsearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 collapsing toolbar, 1 include, 2 toolbar, 3 cancel text, 4 input layout, 5
        // search view; the base constructor takes them in a different order that matches its
        // parameter list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PxLayoutShopLocalsearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.renretix.detail.databinding.PxLayoutCollapsableContainerBinding) bindings[1]
            , (com.renretix.baseui.views.PeyaSearchView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Only the root's lookup tag is cleared here, because the other views were found by id.
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.pxCollapsableContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; any nonzero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x2L;
        }
        pxCollapsableContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller that checks this binding also sees
        // the child's changes.
        if (pxCollapsableContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding's.
        pxCollapsableContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePxCollapsableContainer((com.renretix.detail.databinding.PxLayoutCollapsableContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePxCollapsableContainer(com.renretix.detail.databinding.PxLayoutCollapsableContainerBinding PxCollapsableContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets 0x1 and returns true to request a rebind; because executeBindings
                        // never reads the bits, the only effect is that the include is rebound.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because nothing in this layout depends on
            // which bit was set.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(pxCollapsableContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pxCollapsableContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
