/*
 * Concrete binding for fragment_home_bdui that resolves its views once and evaluates no variables
 * or expressions. A static table maps five view ids to slots 1 to 5, and mapBindings fills a
 * six-slot array whose slot 0 holds the root; the private constructor casts those slots into the
 * parent's fields. The dirty flag only lets the standard rebind cycle run and finish.
 * invalidateAll sets one bit and calls requestRebind so that executeBindings runs later, and
 * executeBindings clears the flag again.
 */
package com.renretix.home_bdui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout;
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView;
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.home_bdui.R;

public class FragmentHomeBduiBindingImpl extends FragmentHomeBduiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry here because the root view is found through its layout tag rather
        // than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lazyLoadingSpinner, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.homeRecyclerView, 3);
        sViewsWithIds.put(R.id.homeLoader, 4);
        sViewsWithIds.put(R.id.frameContainer, 5);
    }

    public FragmentHomeBduiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBduiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order, so frameContainer takes slot 5 and the
        // root in slot 0 becomes scrLauncher.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (PeyaLoaderSplash) bindings[4]
            , (NestedScrollingRecyclerView) bindings[3]
            , (View) bindings[1]
            , (FrameLayout) bindings[0]
            , (NestedScrollCustomSwipeToRefreshLayout) bindings[2]
            );
        // Removes the layout tag the root carried during mapping.
        this.scrLauncher.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flag is replaced by 0x1
        // before any rebind happens.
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
        // There are no variables, and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings run here, and clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
