package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel;

/**
 * The search form's fields: the search view model is held for the layout; none of the views bind an expression (the
 * fragment fills the address box itself), so a rebind only clears the dirty flags.
 */
public class LocationFlowViewFormFieldsBindingImpl extends LocationFlowViewFormFieldsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.address_box, 1);
        sViewsWithIds.put(R.id.address_input_layout, 2);
        sViewsWithIds.put(R.id.complement, 3);
        sViewsWithIds.put(R.id.complement_input_layout, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.notes, 6);
        sViewsWithIds.put(R.id.notes_input_layout, 7);
    }

    private long mDirtyFlags;

    public LocationFlowViewFormFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, LocationFlowViewFormFieldsBindingImpl.sIncludes, LocationFlowViewFormFieldsBindingImpl.sViewsWithIds));
    }

    private LocationFlowViewFormFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (EditText) views[1], (TextInputLayout) views[2], (TextInputEditText) views[3],
            (TextInputLayout) views[4], (ConstraintLayout) views[5], (TextInputEditText) views[6], (TextInputLayout) views[7]);
        mDirtyFlags = -1;
        ((View) views[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
