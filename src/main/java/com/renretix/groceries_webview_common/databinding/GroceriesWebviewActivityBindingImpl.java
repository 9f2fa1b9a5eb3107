package com.renretix.groceries_webview_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.groceries_webview_common.R;

/**
 * Binding with no variables or observables. Executing only clears the dirty flag.
 */
public class GroceriesWebviewActivityBindingImpl extends GroceriesWebviewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.top_search_container, 3);
        sViewsWithIds.put(R.id.menu_item_sort, 4);
        sViewsWithIds.put(R.id.menu_item_button_image, 5);
        sViewsWithIds.put(R.id.bottom_search_container, 6);
        sViewsWithIds.put(R.id.fragment, 7);
        sViewsWithIds.put(R.id.see_order_button_container, 8);
        sViewsWithIds.put(R.id.peya_loader, 9);
    }

    public GroceriesWebviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroceriesWebviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (PeyaLoaderSplash) bindings[9]
            , (FrameLayout) bindings[8]
            , (Toolbar) bindings[2]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[3]
            );
        // Clears the root's tag before setRootTag so the binding can be found from the root view.
        ((FrameLayout) bindings[0]).setTag(null);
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
