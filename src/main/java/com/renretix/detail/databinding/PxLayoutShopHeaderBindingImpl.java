/*
 * Binds the shop header layout: a collapsing toolbar root, a search view, a plain toolbar and an
 * included collapsable-container layout, with one variable, the search click listener. Each change
 * is recorded as a bit in mDirtyFlags under the instance lock and followed by a rebind request.
 * executeBindings later takes and clears those bits, sets the listener on the search view when
 * needed, and then runs the included binding's own pending work. invalidateAll runs at the end of
 * construction, so the first pass always applies the listener, even a null one.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.BR;
import com.renretix.detail.R;

public class PxLayoutShopHeaderBindingImpl extends PxLayoutShopHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes px_layout_collapsable_container, and that layout's binding
        // goes to slot 2; the 4 is the total number of slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"px_layout_collapsable_container"},
            new int[] {2},
            new int[] {R.layout.px_layout_collapsable_container});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expression, so it is found by id and stored in slot 3.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public PxLayoutShopHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the four-element array: 0 collapsing
        // toolbar, 1 search view, 2 included binding, 3 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PxLayoutShopHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding is that field, and
        // onFieldChange sees it as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (com.renretix.detail.databinding.PxLayoutCollapsableContainerBinding) bindings[2]
            , (com.renretix.baseui.views.PeyaSearchView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.collapsingToolbar.setTag(null);
        // Makes the included binding a child of this one, so its rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.pxCollapsableContainer);
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 is the full-rebind bit and falls
                // inside the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (pxCollapsableContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.OnSearchClick == variableId) {
            setOnSearchClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSearchClick(@Nullable android.view.View.OnClickListener OnSearchClick) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.mOnSearchClick = OnSearchClick;
        synchronized(this) {
            // Bit 0x2 marks only the listener as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OnSearchClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Only a whole-object change of the include counts here. It sets 0x1, which lies
            // outside the 0x6 mask, so the listener is not applied again, and returning true asks
            // for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onSearchClick = mOnSearchClick;
        // Example: after setOnSearchClick the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener
        // is set; after only an include change the flags are 0x1, and 0x1 & 0x6 = 0, so this is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchBar.setOnClickListener(onSearchClick);
        }
        executeBindingsOn(pxCollapsableContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pxCollapsableContainer
        flag 1 (0x2L): OnSearchClick
        flag 2 (0x4L): null
    flag mapping end*/
}
