/*
 * Concrete binding for the second-layer bottom sheet: construction maps the tagged tree into a
 * seven-slot array, casts each slot into the matching field and marks the binding dirty. The dirty
 * flag is the only state; invalidateAll raises it, executeBindings lowers it, and
 * hasPendingBindings reports it, since this class sets no variables and observes no fields.
 */
package com.renretix.groceries_webview_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_webview_common.R;

public class GroceriesWebviewBottomSheetSecondlayerDialogBindingImpl extends GroceriesWebviewBottomSheetSecondlayerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 are fixed here and read back by the private constructor, so the two sides
        // must stay in step or a cast there throws ClassCastException.
        sViewsWithIds.put(R.id.view_decorator, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }

    public GroceriesWebviewBottomSheetSecondlayerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one slot for the root plus the six ids above, so the array covers the
        // highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroceriesWebviewBottomSheetSecondlayerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        // Emptying the root's tag first lets setRootTag attach this binding to it, which is how a
        // later bind on that view finds it.
        this.bottomSheetLayout.setTag(null);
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
