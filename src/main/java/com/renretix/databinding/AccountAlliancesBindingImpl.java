package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.R;

/**
 * Binds the alliances view model's sign-up list adapter onto the recycler. No fields are observed,
 * so only setting the view model or invalidating triggers a rebind.
 */
public class AccountAlliancesBindingImpl extends AccountAlliancesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the recycler,
        // are found through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alliances_container, 2);
        sViewsWithIds.put(R.id.empty_alliance_text, 3);
        sViewsWithIds.put(R.id.empty_alliance_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountAlliancesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array. It covers slots 0 to 4, so it must stay above the
        // largest index used here, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountAlliancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.alliancesList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 marks a new view model.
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
        // 155 is the generated binding id of the viewModel variable
        if (155 == variableId) {
            setViewModel((com.renretix.loyalties.viewmodels.AccountAlliancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.loyalties.viewmodels.AccountAlliancesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock. A change that arrives mid-bind then sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.loyalties.adapters.AlliancesListAdapter viewModelAlliancesListAdapter = null;
        com.renretix.loyalties.viewmodels.AccountAlliancesViewModel viewModel = mViewModel;

        // 0x3 covers both bits: a new view model or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.alliancesListAdapter
            viewModelAlliancesListAdapter = null;
            // With no view model the adapter stays null, and null is passed to setAdapter.
            if (viewModel != null) {
                viewModelAlliancesListAdapter = viewModel.getAlliancesListAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.renretix.extensions.BindingAdapterKt.setAdapter(this.alliancesList, viewModelAlliancesListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
