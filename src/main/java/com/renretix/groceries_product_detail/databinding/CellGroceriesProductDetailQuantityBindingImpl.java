/*
 * Keeps a quantity row in sync with two inputs: a static-information model that supplies the title
 * and warning texts, and a view model whose quantityCheckedPerformed LiveData drives the number
 * picker. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates just the views whose
 * inputs changed. Bit 0x1 is the LiveData, 0x2 the static information, 0x4 the view model and 0x8
 * a full invalidation, so a change reaches the views only after its bit is set and the pending
 * rebind runs.
 */
package com.renretix.groceries_product_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_product_detail.BR;

public class CellGroceriesProductDetailQuantityBindingImpl extends CellGroceriesProductDetailQuantityBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by ID
     * alone, so mapBindings fills its four slots from tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings returns four slots: index 0 is the root ConstraintLayout, and 1 to 3 are the
     * title, warning and picker, as the private constructor casts them.
     */
    public CellGroceriesProductDetailQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellGroceriesProductDetailQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the quantityCheckedPerformed
        // LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.renretix.baseui.views.PeyaNumberPicker) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the mapped views are cleared once lookup is done; setRootTag links the root to
        // this binding, and invalidateAll schedules the first full pass.
        this.productMaxUnitsWarning.setTag(null);
        this.productQuantityPicker.setTag(null);
        this.productQuantityTittle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, which both masks in executeBindings (0xa and 0xd)
     * include, so the next pass refreshes all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work. The field starts at all ones and the
     * constructor sets it to 0x8, so a new binding always reports pending until its first pass.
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
     * Only the staticInformation and viewModel IDs are accepted, and the object is cast to the
     * matching type, so a wrong type throws ClassCastException; any other ID changes nothing and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.staticInformation == variableId) {
            setStaticInformation((com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x2 is set, so the next pass reads the new value; a null
     * model leaves both texts null.
     */
    public void setStaticInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel StaticInformation) {
        this.mStaticInformation = StaticInformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.staticInformation);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass re-read the LiveData and register it again, so replacing or
     * clearing the view model moves observation to the new LiveData or drops it.
     */
    public void setViewModel(@Nullable com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the LiveData registered in executeBindings, is handled; any other ID
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuantityCheckedPerformed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other field ID leaves
     * the flags alone.
     */
    private boolean onChangeViewModelQuantityCheckedPerformed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelQuantityCheckedPerformed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults never reach a view, because each local is used only under the same mask
        // that computed it.
        java.lang.String productQuantityPickerValueQuantityTitle = null;
        java.lang.String productQuantityPickerHintQuantityWarning = null;
        com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel staticInformation = mStaticInformation;
        com.renretix.groceries_product_detail.view.uimodels.QuantityLabelsUiModel hintQuantityWarningStaticInformationQuantityLabelsNullStaticInformationAndroidxDatabindingViewDataBindingSafeUnboxStaticInformationGetQuantityLabels = null;
        com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelQuantityCheckedPerformed = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelQuantityCheckedPerformedGetValue = false;

        // 0xa covers 0x2 (static information) and 0x8 (full). For example, setStaticInformation
        // alone leaves flags at 0x2: this branch runs, and the picker branch (0xd) does not.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null model or null quantityLabels leaves both strings null.
                if (staticInformation != null) {
                    // read staticInformation.quantityLabels
                    hintQuantityWarningStaticInformationQuantityLabelsNullStaticInformationAndroidxDatabindingViewDataBindingSafeUnboxStaticInformationGetQuantityLabels = staticInformation.getQuantityLabels();
                }


                if (hintQuantityWarningStaticInformationQuantityLabelsNullStaticInformationAndroidxDatabindingViewDataBindingSafeUnboxStaticInformationGetQuantityLabels != null) {
                    // read staticInformation.quantityLabels.label
                    productQuantityPickerValueQuantityTitle = hintQuantityWarningStaticInformationQuantityLabelsNullStaticInformationAndroidxDatabindingViewDataBindingSafeUnboxStaticInformationGetQuantityLabels.getLabel();
                    // read staticInformation.quantityLabels.description
                    productQuantityPickerHintQuantityWarning = hintQuantityWarningStaticInformationQuantityLabelsNullStaticInformationAndroidxDatabindingViewDataBindingSafeUnboxStaticInformationGetQuantityLabels.getDescription();
                }
        }
        // 0xd covers 0x1 (LiveData value), 0x4 (view model) and 0x8 (full); a new LiveData value
        // alone gives 0x1, which refreshes the picker but not the texts.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.quantityCheckedPerformed
                    viewModelQuantityCheckedPerformed = viewModel.getQuantityCheckedPerformed();
                }
            // Registration runs even when the LiveData is null, which releases any LiveData held
            // earlier in slot 0.
            updateLiveDataRegistration(0, viewModelQuantityCheckedPerformed);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.quantityCheckedPerformed.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelQuantityCheckedPerformedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuantityCheckedPerformed != null ? viewModelQuantityCheckedPerformed.getValue() : null);
        }
        // Views are written only after all reads, each under the mask of the inputs it depends on.
        if ((dirtyFlags & 0xaL) != 0) {

            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.productMaxUnitsWarning, productQuantityPickerHintQuantityWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantityTittle, productQuantityPickerValueQuantityTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null view model, a null LiveData or a null value into false, so in
            // those cases both adapters receive false.
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.enableButtons(this.productQuantityPicker, androidDatabindingViewDataBindingSafeUnboxViewModelQuantityCheckedPerformedGetValue);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.hideLoader(this.productQuantityPicker, androidDatabindingViewDataBindingSafeUnboxViewModelQuantityCheckedPerformedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quantityCheckedPerformed
        flag 1 (0x2L): staticInformation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
