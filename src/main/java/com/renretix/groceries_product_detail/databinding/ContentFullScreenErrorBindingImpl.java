/*
 * Binds content_full_screen_error, whose views are found by ID and carry no data expressions. The
 * constructor maps the views into slots and schedules one pass. That pass only clears the dirty
 * flag, so this class never writes to the views.
 */
package com.renretix.groceries_product_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_product_detail.R;

public class ContentFullScreenErrorBindingImpl extends ContentFullScreenErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers match the constructor's casts: 1 is the illustration, 2 the title, 3 the
        // description, 4 the primary action and 5 the secondary action. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_illustration_error, 1);
        sViewsWithIds.put(R.id.error_title, 2);
        sViewsWithIds.put(R.id.error_description, 3);
        sViewsWithIds.put(R.id.error_primary_action, 4);
        sViewsWithIds.put(R.id.error_secondary_action, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContentFullScreenErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentFullScreenErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, and the casts read slots 3, 4, 5, 2 and 1 to match the
        // parent's alphabetical argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.renretix.baseui.views.PeyaButton) bindings[4]
            , (com.renretix.baseui.views.PeyaButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root ConstraintLayout stays private here; only the five child views are public, on
        // the parent class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single flag 0x1 only makes hasPendingBindings true until the next pass.
     */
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

    /**
     * No variables exist, so any ID is reported as set and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
