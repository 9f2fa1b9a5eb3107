/*
 * Binds a layout whose root is a ShimmerFrameLayout holding four views with ids, and hands those
 * views to the base binding's constructor. The layout has no variables and no observed fields, so
 * there is nothing to evaluate. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock, and a rebind only clears that flag.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.ShimmerFrameLayout;

public class SearchSuggestionShimmerBindingImpl extends SearchSuggestionShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shimmer_logo1, 1);
        sViewsWithIds.put(R.id.shimmer_logo2, 2);
        sViewsWithIds.put(R.id.shimmer_logo3, 3);
        sViewsWithIds.put(R.id.shimmer_logo4, 4);
    }

    @NonNull
    private final ShimmerFrameLayout mboundView0;
    // time not computed until all expressions bound
    private long mDirtyFlags = -1L;

    public SearchSuggestionShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[5] using sViewsWithIds,
        // so the 5 must cover slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit is enough because no variables or fields are tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them, and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable change can ever trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
}
