/*
 * Binds a PhoneValidationViewModel to the phone-number component in both directions. Three
 * LiveData strings (placeholder, country prefix, phone number) are pushed into the number's hint
 * and text and into the prefix text. Edits to the prefix and number are written back into the
 * matching MutableLiveData, and a click on the country selector calls vm.goToSelectCountry().
 * Changes are tracked as bits in mDirtyFlags: 0x1 placeholder, 0x2 prefix, 0x4 number, 0x8 the vm
 * variable, 0x10 one-time setup. setVm and the LiveData callbacks set bits and request a rebind,
 * and executeBindings takes and clears the bits under the lock, then refreshes only the views they
 * cover.
 */
package com.renretix.useraccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.BR;
import com.renretix.useraccount.R;
import com.renretix.useraccount.generated.callback.OnClickListener;
import com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment;

/**
 * mCallback1 is built with this instance as its listener and source id 1; _internalCallbackOnClick
 * is the listener method it reaches.
 */
public class ComponentPhoneNumberV1BindingImpl extends ComponentPhoneNumberV1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expressions to array slots 4, 5 and 6. Slots 0 to 3
     * hold the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flag, 4);
        sViewsWithIds.put(R.id.chevron_down, 5);
        sViewsWithIds.put(R.id.country_selector_baseline, 6);
    }
    /**
     * Created once in the constructor and set on countrySelector only during the 0x10 setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.databinding.InverseBindingListener phonePrefixandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of vm.countryPrefix.get()
            //         is vm.getCountryPrefix().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phonePrefix);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.countryPrefix
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCountryPrefix = null;
            // vm
            com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;
            // vm.countryPrefix != null
            boolean vmCountryPrefixJavaLangObjectNull = false;

            // mVm is read once into a local, so the null check and the call use the same reference
            // even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCountryPrefix = vm.getCountryPrefix();

                vmCountryPrefixJavaLangObjectNull = (vmCountryPrefix) != (null);
                if (vmCountryPrefixJavaLangObjectNull) {

                    // setValue updates synchronously; MutableLiveData.setValue must be called on
                    // the main thread. The new value then fires onChangeVmCountryPrefix, which
                    // leads back to the 0x2 refresh.
                    vmCountryPrefix.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener phoneNumbertextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.get()
            //         is vm.getPhoneNumber().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ValidateNumberFragment.getText(phoneNumber);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
            // vm
            com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhoneNumber = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {

                    vmPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ComponentPhoneNumberV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array, using layout tags and sViewsWithIds;
        // sIncludes is null because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ComponentPhoneNumberV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching local field ids 0 to 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.renretix.baseui.components.views.edittext.LabeledEditText) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // The layout tags were only needed for mapBindings to locate these views, so they are
        // cleared.
        this.countrySelector.setTag(null);
        this.inputContainer.setTag(null);
        this.phoneNumber.setTag(null);
        this.phonePrefix.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, because the first pass installs that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone is enough, since every refresh mask in
                // executeBindings (0x19, 0x1a, 0x1c) contains it, so all fields are reread and the
                // listeners are reinstalled.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 setup bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares; any other id returns false, so the caller
        // knows nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel Vm) {
        // mVm is written before the flag so the rebind reads the new model. Bit 0x8 is in all
        // three masks, so every field is reread and its observer moves to the new model's
        // LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding's vm property of the change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 placeholder, 1 prefix, 2
        // phone number. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhonePlaceholder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCountryPrefix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhonePlaceholder(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhonePlaceholder, int fieldId) {
        // LiveData changes arrive with BR._all; only then is the bit set and true returned, which
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountryPrefix(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountryPrefix, int fieldId) {
        // Same rule for the prefix, on bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        // Same rule for the phone number, on bit 0x4.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel currentViewModel = mVm;
        // currentViewModel != null ? currentViewModel.getCountryPrefix() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> currentViewModelGetCountryPrefix = null;
        // currentViewModel.countryPrefix != null ? currentViewModel.countryPrefix.get() : null
        java.lang.String currentViewModelCountryPrefixJavaLangObjectNullCurrentViewModelCountryPrefixGet = null;
        // currentViewModel.phonePlaceholder != null ? currentViewModel.phonePlaceholder.get() : null
        java.lang.String currentViewModelPhonePlaceholderJavaLangObjectNullCurrentViewModelPhonePlaceholderGet = null;
        // currentViewModel.phonePlaceholder
        androidx.lifecycle.MutableLiveData<java.lang.String> currentViewModelPhonePlaceholder = null;
        // currentViewModel.phoneNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> currentViewModelPhoneNumber = null;
        // currentViewModel.phoneNumber != null ? currentViewModel.phoneNumber.get() : null
        java.lang.String currentViewModelPhoneNumberJavaLangObjectNullCurrentViewModelPhoneNumberGet = null;

        // 0x1f covers every bit; if none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is setup, vm or placeholder. For example, after setVm the flags are 0x8 and
                // all three blocks run; after a prefix edit they are 0x2 and only the 0x1a block
                // runs.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (currentViewModel != null) {
                        // read currentViewModel.phonePlaceholder
                        currentViewModelPhonePlaceholder = currentViewModel.getPhonePlaceholder();
                    }
                    // Passing null when there is no vm drops the observer on slot 0; passing a
                    // different LiveData moves the observer to it.
                    updateLiveDataRegistration(0, currentViewModelPhonePlaceholder);

                    if (currentViewModelPhonePlaceholder != null) {
                        // read currentViewModel.phonePlaceholder.get()
                        currentViewModelPhonePlaceholderJavaLangObjectNullCurrentViewModelPhonePlaceholderGet = currentViewModelPhonePlaceholder.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read currentViewModel != null ? currentViewModel.getCountryPrefix() : null
                    currentViewModelGetCountryPrefix = ((currentViewModel) != (null)) ? currentViewModel.getCountryPrefix() : null;
                    updateLiveDataRegistration(1, currentViewModelGetCountryPrefix);

                    if (currentViewModelGetCountryPrefix != null) {
                        // read currentViewModel.countryPrefix.get()
                        currentViewModelCountryPrefixJavaLangObjectNullCurrentViewModelCountryPrefixGet = currentViewModelGetCountryPrefix.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (currentViewModel != null) {
                        // read currentViewModel.phoneNumber
                        currentViewModelPhoneNumber = currentViewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(2, currentViewModelPhoneNumber);

                    if (currentViewModelPhoneNumber != null) {
                        // read currentViewModel.phoneNumber.get()
                        currentViewModelPhoneNumberJavaLangObjectNullCurrentViewModelPhoneNumberGet = currentViewModelPhoneNumber.getValue();
                    }
                }
        }
        // Only the setup pass runs this, so the click and text listeners are installed once per
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.countrySelector.setOnClickListener(mCallback1);
            ValidateNumberFragment.setListener(phoneNumber, phoneNumbertextAttrChanged);
            // Only the after-change inverse listener is supplied; the three per-event hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phonePrefix, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phonePrefixandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no vm, or an unset placeholder, the hint becomes null.
            this.phoneNumber.setHint(currentViewModelPhonePlaceholderJavaLangObjectNullCurrentViewModelPhonePlaceholderGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Also reached on 0x4 alone, so text typed by the user comes back here after
            // phoneNumbertextAttrChanged stores it.
            this.phoneNumber.setText(currentViewModelPhoneNumberJavaLangObjectNullCurrentViewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // stops the round trip from the prefix watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phonePrefix, currentViewModelCountryPrefixJavaLangObjectNullCurrentViewModelCountryPrefixGet);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only click callback; with no vm the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.goToSelectCountry();
        }
    }
}
