/*
 * Concrete binding that keeps four digit fields and four MutableLiveData<String> values of the
 * view model in sync in both directions. executeBindings reads mVm, registers each LiveData in
 * local slots 0 to 3 and pushes its value into the matching field with setText. LiveData changes
 * return through onFieldChange, which sets one dirty bit so only that field is redrawn. In the
 * other direction, four InverseBindingListener fields read a field's text through
 * ValidateNumberFragment.getText and write it into the matching LiveData. Bits are 0x1 third, 0x2
 * first, 0x4 second, 0x8 fourth, 0x10 new view model and 0x20 full invalidation.
 */
package com.renretix.useraccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.useraccount.BR;

public class ComponentFourDigitCodeV1BindingImpl extends ComponentFourDigitCodeV1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so the root CardView and all four digits are found through
        // binding tags.
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener digit1textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.firstDigit.getValue()
            //         is vm.firstDigit.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment.getText(digit1);
            // localize variables for thread safety
            // vm
            com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.firstDigit
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstDigit = null;
            // vm.firstDigit != null
            boolean vmFirstDigitJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFirstDigit = vm.getFirstDigit();

                vmFirstDigitJavaLangObjectNull = (vmFirstDigit) != (null);
                if (vmFirstDigitJavaLangObjectNull) {




                    // When a lifecycle owner is active, this setValue reaches this binding's own
                    // observer in slot 1. That sets bit 0x2, and the next executeBindings calls
                    // digit1.setText with the same text.
                    vmFirstDigit.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as digit1's listener, but from digit2 into vm.secondDigit, which is observed in
     * slot 2.
     */
    private androidx.databinding.InverseBindingListener digit2textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.secondDigit.getValue()
            //         is vm.secondDigit.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment.getText(digit2);
            // localize variables for thread safety
            // vm
            com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;
            // vm.secondDigit
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondDigit = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.secondDigit != null
            boolean vmSecondDigitJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSecondDigit = vm.getSecondDigit();

                vmSecondDigitJavaLangObjectNull = (vmSecondDigit) != (null);
                if (vmSecondDigitJavaLangObjectNull) {




                    vmSecondDigit.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow from digit3 into vm.thirdDigit, which is observed in slot 0 and redrawn under bit
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener digit3textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.thirdDigit.getValue()
            //         is vm.thirdDigit.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment.getText(digit3);
            // localize variables for thread safety
            // vm.thirdDigit != null
            boolean vmThirdDigitJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;
            // vm.thirdDigit
            androidx.lifecycle.MutableLiveData<java.lang.String> vmThirdDigit = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmThirdDigit = vm.getThirdDigit();

                vmThirdDigitJavaLangObjectNull = (vmThirdDigit) != (null);
                if (vmThirdDigitJavaLangObjectNull) {




                    vmThirdDigit.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow from digit4 into vm.fourthDigit, which is observed in slot 3 and redrawn under bit
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener digit4textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.fourthDigit.getValue()
            //         is vm.fourthDigit.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment.getText(digit4);
            // localize variables for thread safety
            // vm.fourthDigit != null
            boolean vmFourthDigitJavaLangObjectNull = false;
            // vm
            com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.fourthDigit
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFourthDigit = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFourthDigit = vm.getFourthDigit();

                vmFourthDigitJavaLangObjectNull = (vmFourthDigit) != (null);
                if (vmFourthDigitJavaLangObjectNull) {




                    vmFourthDigit.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ComponentFourDigitCodeV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: index 0 is the root CardView, and indexes 1 to 4 are digit1 to
        // digit4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentFourDigitCodeV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData registered through updateLiveDataRegistration. The
        // slot numbers do not follow digit order: 0 is third, 1 first, 2 second, 3 fourth.
        super(bindingComponent, root, 4
            , (com.renretix.baseui.components.views.edittext.LabeledEditText) bindings[1]
            , (com.renretix.baseui.components.views.edittext.LabeledEditText) bindings[2]
            , (com.renretix.baseui.components.views.edittext.LabeledEditText) bindings[3]
            , (com.renretix.baseui.components.views.edittext.LabeledEditText) bindings[4]
            );
        this.digit1.setTag(null);
        this.digit2.setTag(null);
        this.digit3.setTag(null);
        this.digit4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is also the pass that attaches the text
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set. Every mask tested in executeBindings
                // contains 0x20, so this one bit rereads all four values, sets all four texts and
                // attaches the listeners.
                mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four per-digit masks, so the next pass rereads and re-registers
            // every LiveData from the new model. Each slot then observes the new model's value in
            // place of the old one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the cases follow
        // registration order, not digit order. Any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmThirdDigit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFirstDigit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSecondDigit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFourthDigit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmThirdDigit(androidx.lifecycle.MutableLiveData<java.lang.String> VmThirdDigit, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true makes the base
        // class schedule a rebind, while false leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstDigit(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstDigit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 1 raises bit 0x2, so the next pass runs only the 0x32 read block and
                    // digit1's setText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondDigit(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondDigit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFourthDigit(androidx.lifecycle.MutableLiveData<java.lang.String> VmFourthDigit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving while the views are updated
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmThirdDigitGetValue = null;
        java.lang.String vmFirstDigitGetValue = null;
        java.lang.String vmSecondDigitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmThirdDigit = null;
        com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;
        java.lang.String vmFourthDigitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstDigit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondDigit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFourthDigit = null;

        // 0x3f is the union of all six bits, so this reading block runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {



                    // read vm
                    vm = mVm;
                // Rereads vm.thirdDigit when its value changed (0x1), the model changed (0x10) or
                // everything was invalidated (0x20). For example, after setVm alone the flags are
                // 0x10, and 0x10 & 0x31 is nonzero, so this block and the other three all run.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.thirdDigit
                        vmThirdDigit = vm.getThirdDigit();
                    }
                    // Runs even when vmThirdDigit is null, which drops any earlier observation in
                    // slot 0. A non-null LiveData is observed, so its later changes reach
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmThirdDigit);


                    // If there is no view model or no LiveData, the value stays null and digit3
                    // receives setText(null).
                    if (vmThirdDigit != null) {
                        // read vm.thirdDigit.getValue()
                        vmThirdDigitGetValue = vmThirdDigit.getValue();
                    }
                }
                // For example, a change to firstDigit alone leaves the flags at 0x2. 0x2 & 0x32 is
                // nonzero, while 0x31, 0x34 and 0x38 give zero, so only firstDigit is read and
                // only digit1 is redrawn.
                if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.firstDigit
                        vmFirstDigit = vm.getFirstDigit();
                    }
                    updateLiveDataRegistration(1, vmFirstDigit);


                    if (vmFirstDigit != null) {
                        // read vm.firstDigit.getValue()
                        vmFirstDigitGetValue = vmFirstDigit.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.secondDigit
                        vmSecondDigit = vm.getSecondDigit();
                    }
                    updateLiveDataRegistration(2, vmSecondDigit);


                    if (vmSecondDigit != null) {
                        // read vm.secondDigit.getValue()
                        vmSecondDigitGetValue = vmSecondDigit.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.fourthDigit
                        vmFourthDigit = vm.getFourthDigit();
                    }
                    updateLiveDataRegistration(3, vmFourthDigit);


                    if (vmFourthDigit != null) {
                        // read vm.fourthDigit.getValue()
                        vmFourthDigitGetValue = vmFourthDigit.getValue();
                    }
                }
        }
        // Tests the same mask as the matching read block, so setText only runs with a value read
        // in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.digit1.setText(vmFirstDigitGetValue);
        }
        // Runs only after construction or invalidateAll. setVm does not need it, because each
        // listener reads mVm at the moment it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment.setListener(this.digit1, digit1textAttrChanged);
            com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment.setListener(this.digit2, digit2textAttrChanged);
            com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment.setListener(this.digit3, digit3textAttrChanged);
            com.renretix.useraccount.v1.delivery.phoneValidation.ValidateNumberFragment.setListener(this.digit4, digit4textAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.digit2.setText(vmSecondDigitGetValue);
        }
        // digit3 uses mask 0x31 because thirdDigit holds slot 0 and dirty bit 0x1.
        if ((dirtyFlags & 0x31L) != 0) {

            this.digit3.setText(vmThirdDigitGetValue);
        }
        // digit4 pairs with slot 3 and bit 0x8, hence mask 0x38.
        if ((dirtyFlags & 0x38L) != 0) {

            this.digit4.setText(vmFourthDigitGetValue);
        }
    }
}
