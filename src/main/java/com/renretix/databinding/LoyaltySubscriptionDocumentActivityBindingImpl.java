/*
 * Implements the document-screen binding with a dirty-flag bitmask, copying the view model's
 * documents adapter onto the RecyclerView. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings later snapshots and clears the bits under the object lock, then pushes
 * the adapter when either bit is set. The flags start at -1L, so hasPendingBindings reports true
 * for a new instance until its first binding pass.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.fintech_checkout.R;

@SuppressWarnings("PMD")
public class LoyaltySubscriptionDocumentActivityBindingImpl extends LoyaltySubscriptionDocumentActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id, into slot 2. Slots 0 and 1, the root layout and the
        // list, are filled by mapBindings without an id entry here.
        sViewsWithIds.put(R.id.custom_primary_toolbar, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LoyaltySubscriptionDocumentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 views, indexed as the private
        // constructor reads them: root, list, toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoyaltySubscriptionDocumentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[2]
        );
        // Clears the tag on each captured view once it sits in the bindings array.
        this.alliancesDocumentsList.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Sets the full-rebind bit so the first binding pass applies the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1L marks a changed view model, 0x2L a full rebind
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
        // Accepts only variable id 155, whose value must be an AlliancesDocumentsViewModel or the
        // cast throws. Any other id returns false and changes nothing.
        if (155 == variableId) {
            setViewModel((com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so a pass that sees 0x1L
            // also reads the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same id 155 that setVariable accepts.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so every field
        // change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setViewModel arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel viewModel = mViewModel;
        com.renretix.loyalties.adapters.DocumentsAdapter viewModelDocumentsListAdapterGet = null;

        // 0x3L covers both bits. After invalidateAll the flags are 0x2L, and 0x2L & 0x3L = 2, so
        // the adapter is read; with a null view model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelDocumentsListAdapterGet = viewModel.getDocumentsListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null to the setAdapter extension when there is no view model.
            com.renretix.extensions.BindingAdapterKt.setAdapter(this.alliancesDocumentsList, viewModelDocumentsListAdapterGet);
        }
    }
}
