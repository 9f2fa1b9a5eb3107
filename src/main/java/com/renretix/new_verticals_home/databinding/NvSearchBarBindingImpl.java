/*
 * Builds the search bar binding from an existing view tree. mapBindings fills eight slots: the
 * root mainContainer goes in slot 0 and the seven id-mapped children go in slots 1 to 7. The
 * private constructor reorders them into the parent's parameters. After tagging the root it marks
 * itself dirty; since nothing is bound, a rebind only resets the flag.
 */
package com.renretix.new_verticals_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.new_verticals_home.R;

public class NvSearchBarBindingImpl extends NvSearchBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot the view lands in. For example, search_text gets 4, so
        // bindings[4] is cast to TextView below. The indices must stay unique and below the count
        // of 8.
        sViewsWithIds.put(R.id.alchemist_search_bar_container, 1);
        sViewsWithIds.put(R.id.search_filters_bar_search, 2);
        sViewsWithIds.put(R.id.ic_header_search_icon, 3);
        sViewsWithIds.put(R.id.search_text, 4);
        sViewsWithIds.put(R.id.search_bar_clicked, 5);
        sViewsWithIds.put(R.id.search_filters_bar_filter, 6);
        sViewsWithIds.put(R.id.cancel_close_search_view, 7);
    }

    public NvSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NvSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared at that id in the layout, or a
        // ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renretix.baseui.views.PeyaButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.renretix.new_verticals_home.view.customviews.AlchemistFilterButtonView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mainContainer.setTag(null);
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

    /**
     * Reads the flag under the same lock the writers use, so a caller on another thread sees the
     * latest value; any nonzero value counts as pending.
     */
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
