/*
 * Binds the home fragment layout by locating its views, casting them into the parent's typed
 * fields and tracking whether a rebind is pending. No variables are bound, so setVariable stores
 * nothing and executeBindings only clears the dirty flag. hasPendingBindings reads that flag under
 * this object's lock.
 */
package com.renretix.home_bdui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout;
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView;
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.home_bdui.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is the root, which the
        // constructor passes on as scrLauncher.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.homeRecyclerView, 2);
        sViewsWithIds.put(R.id.homeEmptyViewContainer, 3);
        sViewsWithIds.put(R.id.homeLoader, 4);
        sViewsWithIds.put(R.id.frameContainer, 5);
    }

    /**
     * Dirty bits: all ones at first, set to 1 by the constructor's invalidateAll, and reset to 0
     * by executeBindings, which is the change hasPendingBindings detects.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches the slot in sViewsWithIds, so changing one without the other
        // casts the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (PeyaLoaderSplash) bindings[4]
            , (NestedScrollingRecyclerView) bindings[2]
            , (FrameLayout) bindings[0]
            , (NestedScrollCustomSwipeToRefreshLayout) bindings[1]
            );
        this.scrLauncher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under this object's lock because hasPendingBindings and executeBindings read and
        // write the same flags.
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
}
