/*
 * Writes the campaign's provider name and header title into the header's two text views, reading
 * them from the LiveData exposed by a MakeDonationViewModel. setViewModel sets bit 0x2 and the
 * LiveData observer sets 0x1. executeBindings snapshots and clears mDirtyFlags, and because its
 * 0x7 mask covers every bit, any change rewrites both texts. A missing view model, LiveData or
 * value writes null to both.
 */
package com.renretix.donation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.donation.BR;

public class MakeDonationHeaderBindingImpl extends MakeDonationHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo is found by ID, at slot 3; slots 0 to 2 are the tagged container, title
        // and subtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.donation.R.id.donation_logo, 3);
    }

    /**
     * Bit 0 is the LiveData, bit 1 the view model and bit 2 a full refresh; -1 holds every bit
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MakeDonationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MakeDonationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the campaign LiveData. The root container is slot 0 and becomes
        // headerContainer, so no separate root field is kept.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The logo keeps its tag; only the three tagged views are cleared.
        this.donationSubtitle.setTag(null);
        this.donationTitle.setTag(null);
        this.headerContainer.setTag(null);
        setRootTag(root);
        // Forces a first pass so both texts are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 outright; any bit hits the 0x7 mask, so this triggers the same full
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No included bindings, so only this binding's bits count.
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

    /**
     * Only BR.viewModel is handled; other ids return false.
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
            // 0x2 makes the next pass fetch the new view model's LiveData and re-register on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Field 0 is the only observed value; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDonationCampaigns((androidx.lifecycle.LiveData<com.renretix.donation.entities.DonationCampaign>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks the LiveData dirty.
     */
    private boolean onChangeViewModelDonationCampaigns(androidx.lifecycle.LiveData<com.renretix.donation.entities.DonationCampaign> ViewModelDonationCampaigns, int fieldId) {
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
        // Copies and clears together so a bit set during the pass waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDonationCampaignsGetValueProviderName = null;
        androidx.lifecycle.LiveData<com.renretix.donation.entities.DonationCampaign> viewModelDonationCampaigns = null;
        com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel viewModel = mViewModel;
        java.lang.String viewModelDonationCampaignsGetValueHeaderTitle = null;
        com.renretix.donation.entities.DonationCampaign viewModelDonationCampaignsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.donationCampaigns
                    viewModelDonationCampaigns = viewModel.getDonationCampaigns();
                }
                // Moves the field-0 observer to the current LiveData; passing null drops it.
                updateLiveDataRegistration(0, viewModelDonationCampaigns);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModelDonationCampaigns != null) {
                    // read viewModel.donationCampaigns.getValue()
                    viewModelDonationCampaignsGetValue = viewModelDonationCampaigns.getValue();
                }


                // Example: for a campaign with both fields, donationTitle gets providerName and
                // donationSubtitle gets headerTitle.
                if (viewModelDonationCampaignsGetValue != null) {
                    // read viewModel.donationCampaigns.getValue().providerName
                    viewModelDonationCampaignsGetValueProviderName = viewModelDonationCampaignsGetValue.getProviderName();
                    // read viewModel.donationCampaigns.getValue().headerTitle
                    viewModelDonationCampaignsGetValueHeaderTitle = viewModelDonationCampaignsGetValue.getHeaderTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.donationSubtitle, viewModelDonationCampaignsGetValueHeaderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.donationTitle, viewModelDonationCampaignsGetValueProviderName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.donationCampaigns
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
