/*
 * Fills four text views in the donation body from the campaign held in a MakeDonationViewModel's
 * LiveData: body text, header subtitle, options title and footer caption. setViewModel and the
 * LiveData observer each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits, and since its mask covers all three it rewrites all four texts on
 * any change. When the view model, the LiveData or its value is null, all four texts are set to
 * null.
 */
package com.renretix.donation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.donation.BR;

public class MakeDonationBodyBindingImpl extends MakeDonationBodyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; all nine slots hold views.
        sIncludes = null;
        // Views found by ID take slots 5 to 8; slots 0 to 4 are the tagged root and four text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.donation.R.id.make_donation_body_container, 5);
        sViewsWithIds.put(com.renretix.donation.R.id.donations_list_container, 6);
        sViewsWithIds.put(com.renretix.donation.R.id.donations_list, 7);
        sViewsWithIds.put(com.renretix.donation.R.id.program_logo, 8);
    }
    /**
     * Root scroll view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Bit 0 is the LiveData, bit 1 the view model and bit 2 a full refresh; -1 keeps all set until
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MakeDonationBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MakeDonationBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the campaign LiveData at id 0. Slots do not follow field order:
        // description is slot 2, descriptionTitle 1, donationAmountTitle 3 and programDisclaimer
        // 4.
        super(bindingComponent, root, 1
            , (com.renretix.baseui.components.views.textview.ViewMoreTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // The four text views and the root have the tags used to locate them cleared.
        this.description.setTag(null);
        this.descriptionTitle.setTag(null);
        this.donationAmountTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.programDisclaimer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass reads the campaign.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it; the mask in executeBindings is 0x7, so any
                // single bit already forces the same full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No child bindings here, so pending state is only this binding's own bits.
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
     * Accepts BR.viewModel only; any other id returns false without side effects.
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
            // Bit 0x2 makes the next pass fetch the LiveData from the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDonationCampaigns((androidx.lifecycle.LiveData<com.renretix.donation.entities.DonationCampaign>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice marks the LiveData dirty; other field ids are ignored.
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
        // Snapshotting and zeroing together under the lock keeps a bit set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renretix.donation.entities.DonationCampaign> viewModelDonationCampaigns = null;
        java.lang.String viewModelDonationCampaignsGetValueBody = null;
        com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel viewModel = mViewModel;
        java.lang.String viewModelDonationCampaignsGetValueFooterCaption = null;
        com.renretix.donation.entities.DonationCampaign viewModelDonationCampaignsGetValue = null;
        java.lang.String viewModelDonationCampaignsGetValueOptionsTitle = null;
        java.lang.String viewModelDonationCampaignsGetValueHeaderSubtitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.donationCampaigns
                    viewModelDonationCampaigns = viewModel.getDonationCampaigns();
                }
                // Points the field-0 observer at the current LiveData and drops the prior one;
                // with null, nothing stays observed.
                updateLiveDataRegistration(0, viewModelDonationCampaigns);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModelDonationCampaigns != null) {
                    // read viewModel.donationCampaigns.getValue()
                    viewModelDonationCampaignsGetValue = viewModelDonationCampaigns.getValue();
                }


                // Example: with a campaign present, description shows its body and
                // donationAmountTitle its optionsTitle; if getValue returns null, all four stay
                // null.
                if (viewModelDonationCampaignsGetValue != null) {
                    // read viewModel.donationCampaigns.getValue().body
                    viewModelDonationCampaignsGetValueBody = viewModelDonationCampaignsGetValue.getBody();
                    // read viewModel.donationCampaigns.getValue().footerCaption
                    viewModelDonationCampaignsGetValueFooterCaption = viewModelDonationCampaignsGetValue.getFooterCaption();
                    // read viewModel.donationCampaigns.getValue().optionsTitle
                    viewModelDonationCampaignsGetValueOptionsTitle = viewModelDonationCampaignsGetValue.getOptionsTitle();
                    // read viewModel.donationCampaigns.getValue().headerSubtitle
                    viewModelDonationCampaignsGetValueHeaderSubtitle = viewModelDonationCampaignsGetValue.getHeaderSubtitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each text view is written on every pass that enters this block, and null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDonationCampaignsGetValueBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTitle, viewModelDonationCampaignsGetValueHeaderSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.donationAmountTitle, viewModelDonationCampaignsGetValueOptionsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programDisclaimer, viewModelDonationCampaignsGetValueFooterCaption);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.donationCampaigns
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
