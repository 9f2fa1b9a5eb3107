/*
 * Concrete binding for the bottom sheet dialog: the public constructor maps the inflated tree into
 * a six-slot array, the private one casts each slot into the matching view field, and the
 * dirty-flag methods track whether a rebind is pending. No variables are handled and no fields are
 * observed, so executeBindings only clears the flags.
 */
package com.renretix.groceries_webview_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.groceries_webview_common.R;

public class GroceriesWebviewBottomSheetDialogBindingImpl extends GroceriesWebviewBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root; these entries place each id-bearing child at slots 1 to 5,
        // which the private constructor reads back by the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_decorator, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.tv_header_bottom_sheet, 3);
        sViewsWithIds.put(R.id.bt_cancel_bottom_sheet, 4);
        sViewsWithIds.put(R.id.list_menu_options, 5);
    }

    public GroceriesWebviewBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroceriesWebviewBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same view finds this instance.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 after the field initializer has run, so hasPendingBindings reports
        // true until the first executeBindings clears it.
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
