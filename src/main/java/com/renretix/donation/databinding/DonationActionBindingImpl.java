/*
 * Concrete binding for donation_action, which copies the donation summary's action, title and name
 * into three TextViews. Three dirty bits record why a refresh is due: 0x2 for a new view model,
 * 0x1 for a change in the observed donationSummary LiveData, reported through onFieldChange, and
 * 0x4 for invalidateAll. executeBindings takes a snapshot of the flags under the lock and clears
 * them. If any bit is set it re-reads the summary, re-registers the LiveData observer at slot 0
 * and writes the texts. It writes nulls when the model, the LiveData or its value is missing.
 */
package com.renretix.donation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.donation.BR;
import com.renretix.donation.R;
import com.renretix.donation.businesslogic.viewmodels.DonationActionViewModel;
import com.renretix.donation.entities.DonationCampaignSummary;

public class DonationActionBindingImpl extends DonationActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots 5 to 11; slots 0 to 4 hold the tagged
        // views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donation_logo_layout, 5);
        sViewsWithIds.put(R.id.donation_action_container, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.action_logo, 9);
        sViewsWithIds.put(R.id.action_section_group, 10);
        sViewsWithIds.put(R.id.action_edit, 11);
    }
    /**
     * Root FrameLayout at slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All ones at first, so the binding counts as pending until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DonationActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: indices 0 to 11 cover five tagged views and seven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DonationActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, for the donationSummary
        // LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (ImageView) bindings[9]
            , (Group) bindings[10]
            , (TextView) bindings[4]
            , (PeyaCard) bindings[6]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        // Clears the tags the mapper used to find expression views, then tags the root with this
        // binding.
        this.actionTextview.setTag(null);
        this.donationView.setTag(null);
        this.mainText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((DonationActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DonationActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 before the rebind request makes the next executeBindings read the
            // summary from the new model; notifyPropertyChanged tells listeners of this binding
            // that viewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDonationSummary((LiveData<DonationCampaignSummary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDonationSummary(LiveData<DonationCampaignSummary> ViewModelDonationSummary, int fieldId) {
        // A LiveData update arrives as BR._all; returning true makes the framework schedule a
        // rebind, while other field ids are ignored.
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
            // Taking a snapshot and resetting under the lock keeps flags that another thread sets
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        DonationActionViewModel viewModel = mViewModel;
        String nameViewModelDonationSummary = null;
        String titleViewModelDonationSummary = null;
        LiveData<DonationCampaignSummary> viewModelDonationSummary = null;
        DonationCampaignSummary viewModelDonationSummaryGetValue = null;
        String viewModelDonationSummaryAction = null;

        // Mask 0x7 covers all three bits, so a summary update (0x1) re-reads the whole chain just
        // as a new model (0x2) does.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.donationSummary
                    viewModelDonationSummary = viewModel.getDonationSummary();
                }
                // Called even with a null LiveData, so slot 0 stops observing the previous model's
                // LiveData and follows the current one.
                updateLiveDataRegistration(0, viewModelDonationSummary);


                if (viewModelDonationSummary != null) {
                    // read viewModel.donationSummary.getValue()
                    viewModelDonationSummaryGetValue = viewModelDonationSummary.getValue();
                }


                // If the summary has no value yet, all three strings stay null and the TextViews
                // get null text.
                if (viewModelDonationSummaryGetValue != null) {
                    // read viewModel.donationSummary.getValue().getName()
                    nameViewModelDonationSummary = viewModelDonationSummaryGetValue.getName();
                    // read viewModel.donationSummary.getValue().getTitle()
                    titleViewModelDonationSummary = viewModelDonationSummaryGetValue.getTitle();
                    // read viewModel.donationSummary.getValue().getAction()
                    viewModelDonationSummaryAction = viewModelDonationSummaryGetValue.getAction();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.actionTextview, viewModelDonationSummaryAction);
            TextViewBindingAdapter.setText(this.mainText, titleViewModelDonationSummary);
            TextViewBindingAdapter.setText(this.secondaryText, nameViewModelDonationSummary);
        }
    }
}
