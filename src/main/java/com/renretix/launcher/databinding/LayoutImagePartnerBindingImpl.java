/*
 * Concrete binding for layout_image_partner that finds the layout's views once, at construction,
 * and has no expressions to evaluate. The public constructor has ViewDataBinding.mapBindings walk
 * the root and fill a three-slot array, which the private constructor unpacks into the superclass
 * fields. mDirtyFlags is the only mutable state: it starts nonzero, invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. So hasPendingBindings reports true until the
 * first binding pass runs.
 */
package com.renretix.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.launcher.R;

public class LayoutImagePartnerBindingImpl extends LayoutImagePartnerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_partner, 1);
        sViewsWithIds.put(R.id.text_view_new, 2);
    }

    public LayoutImagePartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover slot 0 plus the two mapped ids, or mapBindings would have no slot
        // for the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private LayoutImagePartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView)bindings[1], (TextView)bindings[2]);
        // Clears the tag the library reads to find the root while mapping; setRootTag then links
        // the root view back to this binding.
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
