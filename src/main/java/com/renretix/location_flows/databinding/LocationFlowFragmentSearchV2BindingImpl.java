/*
 * Concrete binding for location_flow_fragment_search_v2. mapBindings fills a five-slot array from
 * the root view, using an include table for the bottom sheet's child binding and an id table for
 * the two frames. It links the child binding as contained and observes it as local field 0. Three
 * dirty bits track the child, the view model and invalidate-all. setViewModel, invalidateAll and
 * bottomSheet changes set bits and schedule a rebind; executeBindings consumes the bits, passes
 * the model down when needed, and runs the child's bindings in the same pass.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;
import com.renretix.location_flows.businesslogic.viewmodels.map.SearchViewModel;

public class LocationFlowFragmentSearchV2BindingImpl extends LocationFlowFragmentSearchV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. setIncludes(1, ...) says slot 1, the
        // CoordinatorLayout, contains one include of location_flow_bottom_sheet_address_detail,
        // whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"location_flow_bottom_sheet_address_detail"},
            new int[] {2},
            new int[] { R.layout.location_flow_bottom_sheet_address_detail});
        // Slots 3 and 4 follow the include's slot 2; they must match the indexes cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_content, 3);
        sViewsWithIds.put(R.id.autocomplete_content, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;

    public LocationFlowFragmentSearchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationFlowFragmentSearchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: bottomSheet is observed as field id 0, which is what onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (LocationFlowBottomSheetAddressDetailBinding) bindings[2]
            , (FrameLayout) bindings[3]
            );
        // Makes this the containing binding of bottomSheet, so rebinds bottomSheet requests are
        // routed through this binding.
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x6 test in executeBindings (0x4 & 0x6 = 0x4), so the model
                // is pushed to bottomSheet even if setViewModel was never called.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value that is not a SearchViewModel fails the cast;
        // other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // The field is assigned before the flag is set, so executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((LocationFlowBottomSheetAddressDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(LocationFlowBottomSheetAddressDetailBinding BottomSheet, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1; notifications for single properties of
        // bottomSheet return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setViewModel that runs during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        // 0x6 means viewModel or invalidate-all changed; for example dirtyFlags 0x1 gives 0x1 &
        // 0x6 = 0, so the set is skipped, while 0x3 gives 0x2, so the model is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomSheet.setViewModel(viewModel);
        }
        // Runs the child's pending bindings after it has received the model, in the same pass.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
