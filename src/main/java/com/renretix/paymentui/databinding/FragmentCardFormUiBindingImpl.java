/*
 * Binds the card-entry form layout to a card form view model in both directions. Values from the
 * view model's LiveData fields are pushed into the legend, the brand image and four text fields,
 * and inverse listeners copy the user's edits back into the same LiveData. The mask mDirtyFlags
 * records what has changed. setViewModel, invalidateAll and the per-field change handlers set bits
 * in it under the instance lock. executeBindings takes and clears the mask, then rereads and
 * rewrites only the values whose bits are set. The text watchers are attached only on a pass that
 * carries the invalidateAll bit, and the constructor's call to invalidateAll makes the first pass
 * such a pass.
 */
package com.renretix.paymentui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.paymentui.BR;
import com.renretix.paymentui.R;

public class FragmentCardFormUiBindingImpl extends FragmentCardFormUiBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs that carry no binding expression to slots 7 to 13 of the bindings array. Slot
     * 0 is the root and slots 1 to 6 are the views that do carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.paymentOptionRecyclerView, 8);
        sViewsWithIds.put(R.id.card_scan_button, 9);
        sViewsWithIds.put(R.id.cardNumberField, 10);
        sViewsWithIds.put(R.id.holderNameField, 11);
        sViewsWithIds.put(R.id.expirationField, 12);
        sViewsWithIds.put(R.id.securityCodeField, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootNestedScrollView;

    /**
     * mapBindings walks the root and fills a 14-slot array, which must be large enough for the
     * highest index, 13, used in sViewsWithIds.
     */
    public FragmentCardFormUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCardFormUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can track, matching the local field
        // IDs 0 to 8 used by updateLiveDataRegistration and onFieldChange. Each cast reads a fixed
        // slot, so the slot numbers must stay in step with the layout and with sViewsWithIds.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.renretix.baseui.components.views.PeyaTextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.renretix.baseui.components.views.PeyaTextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.renretix.baseui.components.views.PeyaTextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Clears the tags that mapBindings used to find the expression-bearing views, leaving the
        // tags free for other use.
        this.cardFormLegend.setTag(null);
        this.cardFormPaymentBrand.setTag(null);
        this.cardNumberTextField.setTag(null);
        this.expirationTextField.setTag(null);
        this.holderNameTextField.setTag(null);
        // The root view is always slot 0 of the mapped array.
        this.rootNestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootNestedScrollView.setTag(null);
        this.securityCodeTextField.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns flag 12 alone instead of OR-ing it in, because flag 12 is part of every block
        // mask in executeBindings, so every block runs anyway.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The rebind is requested outside the lock, so only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because the change handlers may set bits from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR ID and returns false for any ID this layout does not declare. A value
     * of the wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventViewModel == variableId) {
            setEventViewModel((com.renretix.paymentui.cardform.viewmodel.CardFormEventViewModel) variable);
        }
        else if (BR.fontsUtil == variableId) {
            setFontsUtil((com.renretix.baseui.utils.ui.FontsUtil) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renretix.paymentui.cardform.viewmodel.CardFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setEventViewModel(@Nullable com.renretix.paymentui.cardform.viewmodel.CardFormEventViewModel EventViewModel) {
        this.mEventViewModel = EventViewModel;
    }
    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setFontsUtil(@Nullable com.renretix.baseui.utils.ui.FontsUtil FontsUtil) {
        this.mFontsUtil = FontsUtil;
    }
    /**
     * Flag 0x800 is in every block mask of executeBindings, so the next pass refetches every
     * LiveData from the new model and moves each observer onto it. A null model makes every value
     * fall back to null or 0.
     */
    public void setViewModel(@Nullable com.renretix.paymentui.cardform.viewmodel.CardFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration: 0
     * expiration date, 1 brand, 2 header, 3 security code, 4 card number, 5 holder, 6 CVV length,
     * 7 header visibility, 8 name length. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentBrand((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardSecurity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCardHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCardCvvLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentHeaderVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCardNameLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * The handler reacts only to BR._all, which is the ID a LiveData change reports. It sets bit 1
     * << 0 so that only the expiration text is reread and rewritten.
     */
    private boolean onChangeViewModelCardExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the brand image update.
     */
    private boolean onChangeViewModelPaymentBrand(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the legend text.
     */
    private boolean onChangeViewModelPaymentHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the security code text.
     */
    private boolean onChangeViewModelCardSecurity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardSecurity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the card number text. For example, typing a digit goes through the
     * inverse listener and setValue, then here, then the block masked 0x1810.
     */
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the holder name text.
     */
    private boolean onChangeViewModelCardHolder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the security code field's maximum length.
     */
    private boolean onChangeViewModelCardCvvLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardCvvLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of both the legend and the brand image.
     */
    private boolean onChangeViewModelPaymentHeaderVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentHeaderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the holder name field's maximum length.
     */
    private boolean onChangeViewModelCardNameLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardNameLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so any bit set while this pass runs
        // survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCardExpirationDateGetValue = null;
        java.lang.Integer vmPaymentBrandGetValue = null;
        java.lang.String vmPaymentHeaderGetValue = null;
        java.lang.String vmCardHolderGetValue = null;
        java.lang.String vmCardSecurityGetValue = null;
        // The model is read once, so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        com.renretix.paymentui.cardform.viewmodel.CardFormViewModel viewModel = mViewModel;
        java.lang.String vmCardNumberGetValue = null;
        java.lang.Integer vmCardCvvLengthGetValue = null;
        int vmCardCvvLengthInt0 = 0;
        java.lang.Integer vmPaymentHeaderVisibilityGetValue = null;
        int vmPaymentHeaderVisibilityInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardExpirationDate = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPaymentBrandGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPaymentBrand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardSecurity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardHolder = null;
        int vmCardNameLengthInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCardCvvLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPaymentHeaderVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCardNameLength = null;
        java.lang.Integer vmCardNameLengthGetValue = null;

        // 0x19ff is bits 0 to 8 (0x1ff) together with 0x800 and 0x1000, the union of every block
        // mask below.
        if ((dirtyFlags & 0x19ffL) != 0) {



                // Each block mask is 0x1800 joined with the field's own bit. For example, flags
                // 0x1 give 0x1 & 0x1801 = 0x1, so this block runs, and 0x1 & 0x1802 = 0, so the
                // brand block is skipped. A model change or invalidateAll runs all the blocks.
                if ((dirtyFlags & 0x1801L) != 0) {

                        // read viewModel.cardExpirationDate
                        viewModelCardExpirationDate = null;
                    if (viewModel != null) {
                        // read viewModel.getCardExpirationDate()
                        viewModelCardExpirationDate = viewModel.getCardExpirationDate();
                    }
                    // The observer for slot 0 moves to whatever LiveData is current now. Passing
                    // null, when the model is null, drops the old observer, so a replaced model's
                    // LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelCardExpirationDate);


                    if (viewModelCardExpirationDate != null) {
                        // read viewModel.cardExpirationDate.getValue()
                        vmCardExpirationDateGetValue = viewModelCardExpirationDate.getValue();
                    }
                }
                // The brand is read as an Integer and unboxed for the image call.
                if ((dirtyFlags & 0x1802L) != 0) {

                        // read viewModel.paymentBrand
                        viewModelPaymentBrand = null;
                    if (viewModel != null) {
                        // read viewModel.getPaymentBrand()
                        viewModelPaymentBrand = viewModel.getPaymentBrand();
                    }
                    updateLiveDataRegistration(1, viewModelPaymentBrand);


                    // When the model, the LiveData or its value is null, safeUnbox yields 0, so
                    // the image call receives 0.
                    if (viewModelPaymentBrand != null) {
                        // read viewModel.paymentBrand.getValue()
                        vmPaymentBrandGetValue = viewModelPaymentBrand.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentBrand.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmPaymentBrandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentBrandGetValue);
                }
                // The header text is read as is, and a null value reaches the legend as null text.
                if ((dirtyFlags & 0x1804L) != 0) {

                        // read viewModel.paymentHeader
                        viewModelPaymentHeader = null;
                    if (viewModel != null) {
                        // read viewModel.getPaymentHeader()
                        viewModelPaymentHeader = viewModel.getPaymentHeader();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentHeader);


                    if (viewModelPaymentHeader != null) {
                        // read viewModel.paymentHeader.getValue()
                        vmPaymentHeaderGetValue = viewModelPaymentHeader.getValue();
                    }
                }
                // The security code text is refreshed on bit 0x8, on a model change or on
                // invalidateAll.
                if ((dirtyFlags & 0x1808L) != 0) {

                        // read viewModel.cardSecurity
                        viewModelCardSecurity = null;
                    if (viewModel != null) {
                        // read viewModel.getCardSecurity()
                        viewModelCardSecurity = viewModel.getCardSecurity();
                    }
                    updateLiveDataRegistration(3, viewModelCardSecurity);


                    if (viewModelCardSecurity != null) {
                        // read viewModel.cardSecurity.getValue()
                        vmCardSecurityGetValue = viewModelCardSecurity.getValue();
                    }
                }
                // The card number is refreshed on bit 0x10, on a model change or on invalidateAll.
                if ((dirtyFlags & 0x1810L) != 0) {

                        // read viewModel.cardNumber
                        viewModelCardNumber = null;
                    if (viewModel != null) {
                        // read viewModel.getCardNumber()
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(4, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        vmCardNumberGetValue = viewModelCardNumber.getValue();
                    }
                }
                // The holder name is refreshed on bit 0x20, on a model change or on invalidateAll.
                if ((dirtyFlags & 0x1820L) != 0) {

                        // read viewModel.cardHolder
                        viewModelCardHolder = null;
                    if (viewModel != null) {
                        // read viewModel.getCardHolder()
                        viewModelCardHolder = viewModel.getCardHolder();
                    }
                    updateLiveDataRegistration(5, viewModelCardHolder);


                    if (viewModelCardHolder != null) {
                        // read viewModel.cardHolder.getValue()
                        vmCardHolderGetValue = viewModelCardHolder.getValue();
                    }
                }
                // The CVV length feeds the security field's maximum length.
                if ((dirtyFlags & 0x1840L) != 0) {

                        // read viewModel.cardCvvLength
                        viewModelCardCvvLength = null;
                    if (viewModel != null) {
                        // read viewModel.getCardCvvLength()
                        viewModelCardCvvLength = viewModel.getCardCvvLength();
                    }
                    updateLiveDataRegistration(6, viewModelCardCvvLength);


                    // A missing value is unboxed to 0 before it becomes the maximum length.
                    if (viewModelCardCvvLength != null) {
                        // read viewModel.cardCvvLength.getValue()
                        vmCardCvvLengthGetValue = viewModelCardCvvLength.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardCvvLength.getValue())
                    vmCardCvvLengthInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmCardCvvLengthGetValue);
                }
                // The value is passed straight to setVisibility, so it must hold a View visibility
                // constant. A null value unboxes to 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x1880L) != 0) {

                        // read viewModel.paymentHeaderVisibility
                        viewModelPaymentHeaderVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.getPaymentHeaderVisibility()
                        viewModelPaymentHeaderVisibility = viewModel.getPaymentHeaderVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelPaymentHeaderVisibility);


                    if (viewModelPaymentHeaderVisibility != null) {
                        // read viewModel.paymentHeaderVisibility.getValue()
                        vmPaymentHeaderVisibilityGetValue = viewModelPaymentHeaderVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentHeaderVisibility.getValue())
                    vmPaymentHeaderVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentHeaderVisibilityGetValue);
                }
                // The name length feeds the holder field's maximum length, and a null value
                // unboxes to 0.
                if ((dirtyFlags & 0x1900L) != 0) {

                        // read viewModel.cardNameLength
                        viewModelCardNameLength = null;
                    if (viewModel != null) {
                        // read viewModel.getCardNameLength()
                        viewModelCardNameLength = viewModel.getCardNameLength();
                    }
                    updateLiveDataRegistration(8, viewModelCardNameLength);


                    if (viewModelCardNameLength != null) {
                        // read viewModel.cardNameLength.getValue()
                        vmCardNameLengthGetValue = viewModelCardNameLength.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardNameLength.getValue())
                    vmCardNameLengthInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmCardNameLengthGetValue);
                }
        }
        // The write phase uses the same masks as the read phase, so a view is written only in a
        // pass where its source was reread.
        if ((dirtyFlags & 0x1804L) != 0) {

            // The adapter leaves the view unchanged when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFormLegend, vmPaymentHeaderGetValue);
        }
        // One header visibility value shows or hides the legend and the brand image together.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.cardFormLegend.setVisibility(vmPaymentHeaderVisibilityInt0);
            this.cardFormPaymentBrand.setVisibility(vmPaymentHeaderVisibilityInt0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The image call receives the unboxed brand int, which is 0 when no brand value
            // exists.
            com.renretix.baseui.extensions.ImageViewExtensionsKt.setImage(this.cardFormPaymentBrand, androidxDatabindingViewDataBindingSafeUnboxVmPaymentBrandGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberTextField, vmCardNumberGetValue);
        }
        // The watchers are attached only on passes that carry the invalidateAll bit. A later
        // setViewModel does not reattach them, because each listener reads mViewModel when the
        // edit happens.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only the after-change slot receives a listener; the before-change and on-change
            // slots are passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expirationTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expirationTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.holderNameTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, holderNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.securityCodeTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The expiration text is rewritten after a model change or on bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationTextField, vmCardExpirationDateGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The holder name text is rewritten after a model change or on bit 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holderNameTextField, vmCardHolderGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The holder field's maximum length comes from cardNameLength, or 0 when it is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.holderNameTextField, vmCardNameLengthInt0);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The security code text is rewritten after a model change or on bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCodeTextField, vmCardSecurityGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The security field's maximum length comes from cardCvvLength, or 0 when it is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.securityCodeTextField, vmCardCvvLengthInt0);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener cardNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the card number text changes and copies the text into viewModel.cardNumber.
        // The resulting setValue sets bit 0x10 and triggers a rebind. That rebind's setText finds
        // the same text and leaves the field unchanged, which ends the loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.cardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberTextField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull = false;
            // viewModel
            com.renretix.paymentui.cardform.viewmodel.CardFormViewModel viewModel = mViewModel;



            // The model is checked first, and then its LiveData. If either is null, the typed text
            // is not stored in the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber = viewModel.getCardNumber();

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // watcher callbacks arrive.
                    viewModelCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the card number listener, but it writes to cardExpirationDate, whose change
     * comes back as bit 0x1.
     */
    private androidx.databinding.InverseBindingListener expirationTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardExpirationDate.getValue()
            //         is viewModel.cardExpirationDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expirationTextField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardExpirationDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardExpirationDate = null;
            // viewModel
            com.renretix.paymentui.cardform.viewmodel.CardFormViewModel viewModel = mViewModel;
            // viewModel.cardExpirationDate != null
            boolean viewModelCardExpirationDateJavaLangObjectNull = false;



            // If the model or its expiration LiveData is null, the edit is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardExpirationDate = viewModel.getCardExpirationDate();

                viewModelCardExpirationDateJavaLangObjectNull = (viewModelCardExpirationDate) != (null);
                if (viewModelCardExpirationDateJavaLangObjectNull) {




                    viewModelCardExpirationDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the card number listener, but it writes to cardHolder, whose change comes
     * back as bit 0x20.
     */
    private androidx.databinding.InverseBindingListener holderNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardHolder.getValue()
            //         is viewModel.cardHolder.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(holderNameTextField);
            // localize variables for thread safety
            // viewModel.cardHolder != null
            boolean viewModelCardHolderJavaLangObjectNull = false;
            // viewModel.cardHolder
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardHolder = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renretix.paymentui.cardform.viewmodel.CardFormViewModel viewModel = mViewModel;



            // If the model or its holder LiveData is null, the edit is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardHolder = viewModel.getCardHolder();

                viewModelCardHolderJavaLangObjectNull = (viewModelCardHolder) != (null);
                if (viewModelCardHolderJavaLangObjectNull) {




                    viewModelCardHolder.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the card number listener, but it writes to cardSecurity, whose change comes
     * back as bit 0x8.
     */
    private androidx.databinding.InverseBindingListener securityCodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardSecurity.getValue()
            //         is viewModel.cardSecurity.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityCodeTextField);
            // localize variables for thread safety
            // viewModel.cardSecurity != null
            boolean viewModelCardSecurityJavaLangObjectNull = false;
            // viewModel
            com.renretix.paymentui.cardform.viewmodel.CardFormViewModel viewModel = mViewModel;
            // viewModel.cardSecurity
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardSecurity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the model or its security LiveData is null, the edit is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardSecurity = viewModel.getCardSecurity();

                viewModelCardSecurityJavaLangObjectNull = (viewModelCardSecurity) != (null);
                if (viewModelCardSecurityJavaLangObjectNull) {




                    viewModelCardSecurity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardExpirationDate
        flag 1 (0x2L): viewModel.paymentBrand
        flag 2 (0x4L): viewModel.paymentHeader
        flag 3 (0x8L): viewModel.cardSecurity
        flag 4 (0x10L): viewModel.cardNumber
        flag 5 (0x20L): viewModel.cardHolder
        flag 6 (0x40L): viewModel.cardCvvLength
        flag 7 (0x80L): viewModel.paymentHeaderVisibility
        flag 8 (0x100L): viewModel.cardNameLength
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
