/*
 * Concrete binding for the performance trace layout. The constructor walks the inflated hierarchy
 * once, collects the root and five id-tagged views into an array, and passes them up as typed
 * fields. A long of dirty flags tracks pending work: invalidateAll sets a bit and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view. Setting the view model through setVariable or setViewModel only stores the reference.
 */
package com.renretix.logger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.logger.BR;
import com.renretix.logger.R;
import com.renretix.logger.businesslogic.viewmodels.performance.PerformanceTraceViewModel;

public class PerformanceTraceBindingImpl extends PerformanceTraceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the five
     * ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.itemCount, 2);
        sViewsWithIds.put(R.id.btnFilterList, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PerformanceTraceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PerformanceTraceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which matches onFieldChange never reacting. The casts
        // follow the slot table; for example, bindings[3] is the view with id btnFilterList.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks the bindings as pending so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; any other id returns false to show the variable was
        // not taken. A value of the wrong type throws ClassCastException at the cast, while null
        // passes through.
        if (BR.viewModel == variableId) {
            setViewModel((PerformanceTraceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PerformanceTraceViewModel ViewModel) {
        // No dirty bit is set here, so assigning a model does not schedule a rebind.
        this.mViewModel = ViewModel;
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
    /**
     * Starts with every bit set. The initializer runs after the super call but before the rest of
     * the constructor, so invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
