/*
 * Binds a CustomTipViewModel to the custom-tip screen. The amount field gets a formatted neutral
 * message and the tip amount text. The accept button is enabled from the view model's
 * LiveData<Boolean>, and its clicks go to onAcceptAction. All change tracking goes through the
 * long bitmask mDirtyFlags: setters and LiveData callbacks set bits and request a rebind, then
 * executeBindings takes and clears the mask under the lock and refreshes only the views whose bits
 * were set. Bit 0x1 stands for the accepted-value LiveData, 0x2 for the view model and 0x4 for a
 * full rebind.
 */
package com.renretix.tips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.tips.BR;
import com.renretix.tips.R;
import com.renretix.tips.businesslogic.viewmodels.CustomTipViewModel;
import com.renretix.tips.generated.callback.OnClickListener;

public class ActivityCustomTipBindingImpl extends ActivityCustomTipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings fills; the coordinator and toolbar
        // land in slots 3 and 4, which the constructor casts back out. The amount field, button
        // and root layout take slots 1, 2 and 0, and the constructor clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_container, 3);
        sViewsWithIds.put(R.id.custom_primary_toolbar, 4);
    }
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityCustomTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size and must cover the highest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCustomTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which executeBindings uses
        // for the accepted-value LiveData.
        super(bindingComponent, root, 1
            , (LabeledEditText) bindings[1]
            , (PeyaButton) bindings[2]
            , (CoordinatorLayout) bindings[3]
            , (CustomPrimaryToolbar) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        this.amountEditText.setTag(null);
        this.buttonAccept.setTag(null);
        this.customTipRelativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass fills every view and attaches the click listener.
        // mCallback1 is created just before this call because executeBindings reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4. Bit 0x4 alone still passes
                // the 0x6 and 0x7 tests in executeBindings, so every view refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing. A non-null
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CustomTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomTipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every getter and re-register the LiveData of the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateLiveDataRegistration(0, ...); any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptedValue((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptedValue(LiveData<Boolean> ViewModelAcceptedValue, int fieldId) {
        // Only BR._all is treated as a change. Setting 0x1 and returning true leads to a pass that
        // recomputes just the button's enabled state.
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
        // Copying and zeroing the mask under the lock means bits set during the pass stay for the
        // next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCustomTipAmount = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue1 = null;
        LiveData<Boolean> viewModelAcceptedValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue2 = false;
        CustomTipViewModel viewModel = mViewModel;
        String viewModelCurrencySymbol = null;
        String viewModelCurrencySymbolAmountEditTextResourcesGetStringRViewModelCurrencySymbolViewModelMinAmountViewModelMaxAmount = null;
        int viewModelMinAmount = 0;
        int viewModelMaxAmount = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after setViewModel the mask is 0x2, and 0x2 & 0x6 is non-zero, so the
                // text is refreshed. After only a LiveData change the mask is 0x1, and 0x1 & 0x6
                // is 0, so only the button state is recomputed.
                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null view model the getters are skipped: the message is formatted
                        // with a null symbol and two zeros, and the amount text becomes null.
                        if (viewModel != null) {
                            // read viewModel.getMaxAmount()
                            viewModelMaxAmount = viewModel.getMaxAmount();
                            // read viewModel.getCustomTipAmount()
                            viewModelCustomTipAmount = viewModel.getCustomTipAmount();
                            // read viewModel.getMinAmount()
                            viewModelMinAmount = viewModel.getMinAmount();
                            // read viewModel.getCurrencySymbol()
                            viewModelCurrencySymbol = viewModel.getCurrencySymbol();
                        }

                        // read amountEditText.getResources().getString(R.string.tips_custom_form_neutral_message, viewModelCurrencySymbol, viewModelMinAmount, viewModelMaxAmount)
                        viewModelCurrencySymbolAmountEditTextResourcesGetStringRViewModelCurrencySymbolViewModelMinAmountViewModelMaxAmount = amountEditText.getResources().getString(R.string.tips_custom_form_neutral_message, viewModelCurrencySymbol, viewModelMinAmount, viewModelMaxAmount);
                }

                if (viewModel != null) {
                    // read viewModel.getAcceptedValue()
                    viewModelAcceptedValue = viewModel.getAcceptedValue();
                }
                // Registering slot 0 again on each pass moves the observer to the current
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelAcceptedValue);

                if (viewModelAcceptedValue != null) {
                    // read viewModel.getAcceptedValue().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue1 = viewModelAcceptedValue.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.getAcceptedValue().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue2 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue1);
        }
            // This branch is reached on a 0x2 or 0x4 bit, the same test used above to compute the
            // two strings.
            if ((dirtyFlags & 0x6L) != 0) {

                    this.amountEditText.setNeutralMessage(viewModelCurrencySymbolAmountEditTextResourcesGetStringRViewModelCurrencySymbolViewModelMinAmountViewModelMaxAmount);
                    this.amountEditText.setText(viewModelCustomTipAmount);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // safeUnbox turns a null LiveData value into false, so the button stays
                    // disabled until the LiveData holds true.
                    this.buttonAccept.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue2);
            }
            // The listener reads mViewModel at click time, so it is attached once on a full rebind
            // and not again when the view model changes.
            if ((dirtyFlags & 0x4L) != 0) {

                this.buttonAccept.setOnClickListener(mCallback1);
            }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CustomTipViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before setViewModel, or after it is set to null, does nothing. sourceId is not
        // checked because 1 is the only callback id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAcceptAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAcceptedValue()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
