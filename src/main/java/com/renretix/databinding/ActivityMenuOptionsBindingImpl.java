/*
 * Concrete binding for activity_menu_options. In a single pass, mapBindings fills a four-slot
 * array: slot 0 holds the ConstraintLayout kept as a field, and slots 1 to 3 hold the views listed
 * in sViewsWithIds, which the constructor hands to the superclass. The layout has no variables or
 * observed fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class ActivityMenuOptionsBindingImpl extends ActivityMenuOptionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout constraintLayout;
    /**
     * Starts at -1, so the binding counts as pending from construction until the first
     * executeBindings. Any nonzero value means a rebind is outstanding.
     */
    private long mDirtyFlags = -1;

    static {
        // The values are slots in the mapBindings array: 1 feeds tvMenu, 2 feeds btCancel and 3
        // feeds listMenuOptions, as read in the private constructor.
        sViewsWithIds.put(R.id.tv_menu, 1);
        sViewsWithIds.put(R.id.bt_cancel, 2);
        sViewsWithIds.put(R.id.list_menu_options, 3);
    }

    public ActivityMenuOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMenuOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ListView) bindings[3], (TextView) bindings[1]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on this view once mapBindings has located it.
        this.constraintLayout.setTag(null);
        // Attaches this binding to the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
