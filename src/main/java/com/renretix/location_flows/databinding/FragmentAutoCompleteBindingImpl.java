/*
 * Concrete binding for the auto-complete fragment layout. Its constructor maps the layout's views
 * into a slot array, passes them in order to the parent fields, tags the root and marks itself
 * dirty. The dirty-flag word is read and written only while synchronized on this. executeBindings
 * only clears that word and writes nothing to views.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.location_flows.R;
import com.renretix.location_flows.view.customviews.BlueMessageCard;

public class FragmentAutoCompleteBindingImpl extends FragmentAutoCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four view ids take slots 1 to 4 and the root takes slot 0, giving the array size of 5
        // passed below.
        sViewsWithIds.put(R.id.search_box_input_layout, 1);
        sViewsWithIds.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.result_recycler, 3);
        sViewsWithIds.put(R.id.empty_note, 4);
    }

    public FragmentAutoCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAutoCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked against the parent's parameter order: 4 to emptyNote, 0 to the root,
        // 3 to the recycler, 2 to the search box and 1 to its input layout.
        super(bindingComponent, root, 0
            , (BlueMessageCard) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (PeyaSearchView) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        // Clearing the root's tag first lets setRootTag store this binding's own tag on the root.
        this.parentConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit schedules a single rebind pass.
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
        // Accepts every variable id without storing a value.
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
            // Clearing the flags ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
