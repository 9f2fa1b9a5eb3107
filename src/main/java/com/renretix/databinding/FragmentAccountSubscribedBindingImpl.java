/*
 * Keeps the subscription list's adapter in step with the view model. The constructor maps the
 * inflated tree into an array, picks the typed views out of it and marks the binding dirty.
 * setViewModel sets a dirty bit and asks for a rebind. executeBindings then reads and clears the
 * bits under the object's lock and pushes the view model's adapter into the list. Bit 0x1 means a
 * new view model and bit 0x2 means a full invalidate.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class FragmentAccountSubscribedBindingImpl extends FragmentAccountSubscribedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with slot 0 as the root. Slot 1, the list,
        // has no entry here; it is the one view that receives a bound value, and the constructor
        // clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountSubscribedTitle, 2);
        sViewsWithIds.put(R.id.confirmDataButtonContent, 3);
        sViewsWithIds.put(R.id.confirmDataButton, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountSubscribedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSubscribedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.renretix.baseui.views.PeyaButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionDetailsList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, so the first executeBindings installs the
        // adapter even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 155 is the id of the viewModel variable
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
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock. A setViewModel that races
            // with this pass therefore leaves its bit set for the next pass, and the bit is not
            // lost.
            mDirtyFlags = 0;
        }
        com.renretix.loyalties.viewmodels.AccountAlliancesViewModel viewModel = mViewModel;
        com.renretix.listadapters.CustomDetailAdapter viewModelSubscriptionListAdapter = null;
        // Mask 0x3 covers both bits, so the adapter is read after setViewModel (0x1) or after
        // invalidateAll (0x2). With a null view model the adapter stays null, and null is passed
        // on to setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.getSubscriptionListAdapter()
            if (viewModel != null) {
                viewModelSubscriptionListAdapter = viewModel.getSubscriptionListAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.renretix.extensions.BindingAdapterKt.setAdapter(this.subscriptionDetailsList, viewModelSubscriptionListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
