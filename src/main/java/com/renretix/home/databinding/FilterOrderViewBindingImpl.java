package com.renretix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Layout with no variables: the sort view configures each button itself.
 */
public class FilterOrderViewBindingImpl extends FilterOrderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSortingSuggested, 1);
        sViewsWithIds.put(R.id.btnSortingBestScore, 2);
        sViewsWithIds.put(R.id.btnSortingNearest, 3);
        sViewsWithIds.put(R.id.btnSortingDeliveryTime, 4);
        sViewsWithIds.put(R.id.btnSortingDeliveryCost, 5);
    }

    private long mDirtyFlags = -1L;

    public FilterOrderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.home.ui.component.sortbutton.FilterSortButton) bindings[1]
            , (com.renretix.home.ui.component.sortbutton.FilterSortButton) bindings[2]
            , (com.renretix.home.ui.component.sortbutton.FilterSortButton) bindings[3]
            , (com.renretix.home.ui.component.sortbutton.FilterSortButton) bindings[4]
            , (com.renretix.home.ui.component.sortbutton.FilterSortButton) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
