package com.renretix.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.launcher.R;

/**
 * The layout has no variables: the views are looked up by id once, included layouts bound with their own implementations.
 */
public class LayoutSwimlaneAffordableBindingImpl extends LayoutSwimlaneAffordableBinding {
    private long mDirtyFlags = -1L;

    public LayoutSwimlaneAffordableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) root.findViewById(R.id.text_swim_lane_title),
            (android.widget.FrameLayout) root.findViewById(R.id.pill_container),
            (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.list_of_items),
            new com.renretix.launcher.databinding.LayoutShimmerAffordablePartnerBindingImpl(bindingComponent, root.findViewById(R.id.shimmer_container)));
        setContainedBinding(this.shimmerContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.shimmerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.shimmerContainer);
    }
}
