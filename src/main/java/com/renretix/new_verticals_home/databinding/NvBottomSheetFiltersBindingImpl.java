/*
 * Concrete binding for nv_bottom_sheet_filters that locates its views in one pass and passes them
 * to the abstract parent, holding no variables or expressions. A static id-to-slot table drives
 * mapBindings, and the private constructor casts each slot to its declared type. The dirty flag
 * only toggles between 1 after invalidateAll and 0 after executeBindings.
 */
package com.renretix.new_verticals_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.new_verticals_home.R;

public class NvBottomSheetFiltersBindingImpl extends NvBottomSheetFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root and slots 1 to 13 to the ids. For example, R.id.right_button
        // maps to 7, so bindings[7] becomes the FrameLayout field rightButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_layout, 1);
        sViewsWithIds.put(R.id.list_of_components, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.view_decorator, 4);
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.right_button, 7);
        sViewsWithIds.put(R.id.header_container, 8);
        sViewsWithIds.put(R.id.title_divider, 9);
        sViewsWithIds.put(R.id.layour_footer, 10);
        sViewsWithIds.put(R.id.top_shadow, 11);
        sViewsWithIds.put(R.id.footer_container, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public NvBottomSheetFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus thirteen mapped ids. An id added to the table with
        // a higher slot needs this raised to match, or the slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NvBottomSheetFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // footerContainer reads slot 12 while headerContainer reads slot 8.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[2]
            , (PeyaLoaderSplash) bindings[13]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[9]
            , (View) bindings[11]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root FrameLayout is kept only so its tag can be cleared after mapBindings reads it;
        // it is not exposed as a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass. The field starts as all ones, and this
                // narrows it to 1 before requestRebind schedules executeBindings.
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
