/*
 * Binds the donation screen's outer layout to a MakeDonationViewModel. It sets the collapsing
 * toolbar title from the current campaign's provider name and passes the same view model down to
 * the included header and body bindings. Changes arrive as bits in mDirtyFlags, set by
 * setViewModel, invalidateAll or onFieldChange. Each executeBindings pass takes and clears those
 * bits, then runs the two child bindings. Data binding needs a lifecycle owner before LiveData
 * updates can reach the views, and without a view model the title is set to null.
 */
package com.renretix.donation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.donation.BR;

public class MakeDonationActivityBindingImpl extends MakeDonationActivityBinding {

    /**
     * Describes the two layouts included under binding slot 1, so mapBindings can build their
     * child bindings into slots 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 to 2 are tagged views, 3 and 4 are the included header and body, and
        // 5 to 9 are the views found by the IDs below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"make_donation_header", "make_donation_body"},
            new int[] {3, 4},
            new int[] {com.renretix.donation.R.layout.make_donation_header,
                com.renretix.donation.R.layout.make_donation_body});
        // Maps view IDs to the slots passed into the superclass constructor; these views are only
        // located, and no expression in executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.donation.R.id.app_bar, 5);
        sViewsWithIds.put(com.renretix.donation.R.id.donation_header_image, 6);
        sViewsWithIds.put(com.renretix.donation.R.id.anchor_view, 7);
        sViewsWithIds.put(com.renretix.donation.R.id.toolbar, 8);
        sViewsWithIds.put(com.renretix.donation.R.id.add_donation, 9);
    }
    /**
     * Root views from slots 0 and 1, kept so their binding tags can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    /**
     * Bit set of pending changes, read with the flag map at the end of the class; -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the ten-slot array that the private constructor casts
     * into typed fields, so it must run before any field is read.
     */
    public MakeDonationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MakeDonationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the header binding, 1 the body binding
        // and 2 the campaign LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.renretix.baseui.views.PeyaButton) bindings[9]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.renretix.donation.databinding.MakeDonationHeaderBinding) bindings[3]
            , (com.renretix.donation.databinding.MakeDonationBodyBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tag used to locate this view while the slots were mapped.
        this.donationCollapsingToolbar.setTag(null);
        // Links each included binding to this one so it is handled as a child.
        setContainedBinding(this.donationHeaderLayout);
        setContainedBinding(this.makeDonationBodyLayout);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the first executeBindings writes every value.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, then marks both children dirty too, so the next pass
     * rewrites the title and resends the view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        donationHeaderLayout.invalidateAll();
        makeDonationBodyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has bits set; the lock matches the one
     * used wherever the bits are written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (donationHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (makeDonationBodyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves state untouched and returns false,
     * telling the caller the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both masks used in executeBindings, 0x1c and 0x18, so a new
            // view model refreshes the title and is passed to both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to both children so their own LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        donationHeaderLayout.setLifecycleOwner(lifecycleOwner);
        makeDonationBodyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler; unknown ids return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDonationHeaderLayout((com.renretix.donation.databinding.MakeDonationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMakeDonationBodyLayout((com.renretix.donation.databinding.MakeDonationBodyBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDonationCampaigns((androidx.lifecycle.LiveData<com.renretix.donation.entities.DonationCampaign>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice counts as a change; any narrower field id is ignored and returns
     * false.
     */
    private boolean onChangeDonationHeaderLayout(com.renretix.donation.databinding.MakeDonationHeaderBinding DonationHeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMakeDonationBodyLayout(com.renretix.donation.databinding.MakeDonationBodyBinding MakeDonationBodyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDonationCampaigns(androidx.lifecycle.LiveData<com.renretix.donation.entities.DonationCampaign> ViewModelDonationCampaigns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change flagged while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDonationCampaignsProviderName = null;
        com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel viewModel = mViewModel;
        com.renretix.donation.entities.DonationCampaign viewModelDonationCampaignsGetValue = null;
        androidx.lifecycle.LiveData<com.renretix.donation.entities.DonationCampaign> viewModelDonationCampaigns = null;

        // 0x1c covers the LiveData, view model and full-refresh bits; a change in only a child
        // (0x1 or 0x2) skips straight to the child passes.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.donationCampaigns
                    viewModelDonationCampaigns = viewModel.getDonationCampaigns();
                }
                // Moves the field-2 observer onto the current LiveData, so a replaced view model
                // stops feeding old values; with null, nothing stays observed.
                updateLiveDataRegistration(2, viewModelDonationCampaigns);
        }
        // A null anywhere in the chain of view model, LiveData and value leaves the provider name
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelDonationCampaigns != null) {
                    // read viewModel.donationCampaigns.getValue()
                    viewModelDonationCampaignsGetValue = viewModelDonationCampaigns.getValue();
                }


                if (viewModelDonationCampaignsGetValue != null) {
                    // read viewModel.donationCampaigns.getValue().providerName
                    viewModelDonationCampaignsProviderName = viewModelDonationCampaignsGetValue.getProviderName();
                }
        }
        // Example: a LiveData update sets 0x4, and 0x4 & 0x1c is 0x4, so the title is rewritten,
        // possibly to null.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.donationCollapsingToolbar.setTitle(viewModelDonationCampaignsProviderName);
        }
        // 0x18 leaves out the LiveData bit, so for that 0x4 update 0x4 & 0x18 is 0 and the
        // children are not handed the view model again; they observe the LiveData themselves.
        if ((dirtyFlags & 0x18L) != 0) {

            this.donationHeaderLayout.setViewModel(viewModel);
            this.makeDonationBodyLayout.setViewModel(viewModel);
        }
        // Runs the children's pending bindings after this binding's own work, so they see the view
        // model just passed to them.
        executeBindingsOn(donationHeaderLayout);
        executeBindingsOn(makeDonationBodyLayout);
    }
    /* flag mapping
        flag 0 (0x1L): donationHeaderLayout
        flag 1 (0x2L): makeDonationBodyLayout
        flag 2 (0x4L): viewModel.donationCampaigns
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
