/*
 * Binds the shipping screen's views to a shipping view model. The view model's LiveData values
 * drive several views: the type card and two labels show or hide on the negated time-only flag,
 * the confirm button's enabled state follows a flag, the time list gets its items, and the toolbar
 * gets a string resource. Two included shipping-type rows receive the first two entries of the
 * type-options list. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set. Finally it runs
 * the two rows' own bindings.
 */
package com.renretix.fintech_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.BR;
import com.renretix.fintech_checkout.R;

public class FragmentShippingBindingImpl extends FragmentShippingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view tree is mapped into a 13-slot array, indexes 0 to 12, which the private
        // constructor reads by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 4 includes the same row layout twice; the constructor passes
        // slot 8 as the delivery-type row and slot 9 as the pick-up row.
        sIncludes.setIncludes(4, 
            new String[] {"layout_row_shipping_type", "layout_row_shipping_type"},
            new int[] {8, 9},
            new int[] {R.layout.layout_row_shipping_type,
                R.layout.layout_row_shipping_type});
        // These three views have ids but no expressions, so they are given slots 10 to 12 and
        // mapBindings finds them by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_time, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.confirm_button_card, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 is the number of observed-field slots, ids 0 to 6, that onFieldChange
        // switches on and updateLiveDataRegistration uses.
        super(bindingComponent, root, 7
            , (com.renretix.baseui.views.PeyaCard) bindings[10]
            , (com.renretix.baseui.views.PeyaCard) bindings[3]
            , (com.renretix.baseui.views.PeyaButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBinding) bindings[8]
            , (com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate bound views, so
        // these views carry no stale tag afterwards.
        this.cardType.setTag(null);
        this.confirmButton.setTag(null);
        // Links the included row's binding to this one as its parent; the same is done for the
        // pick-up row below.
        setContainedBinding(this.deliveryTypeRow);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.pickUpTypeRow);
        this.rvTime.setTag(null);
        this.toolbar.setTag(null);
        this.tvLabelTime.setTag(null);
        this.tvLabelType.setTag(null);
        // Tags the root with this binding, so a later lookup of the root view returns this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-refresh bit; it is not one of the eight mapped flags, but
                // every section mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // The included rows keep their own flags, so they are invalidated as well as this binding.
        deliveryTypeRow.invalidateAll();
        pickUpTypeRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in this binding or in either row counts, so the method returns true
            // if any of the three has one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryTypeRow.hasPendingBindings()) {
            return true;
        }
        if (pickUpTypeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; for any other id the method returns false and
        // stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every section mask (0x181, 0x184, 0x188, 0x190, 0x1c0), so a new
            // view model makes all five sections re-read their LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both rows lets their LiveData bindings follow the same lifecycle as
        // this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        deliveryTypeRow.setLifecycleOwner(lifecycleOwner);
        pickUpTypeRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that a value was registered under; slots 1 and 5 belong to the
        // pick-up and delivery rows, and the other slots belong to view-model LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTimeOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePickUpTypeRow((com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitleRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAcceptEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeOptions((androidx.lifecycle.LiveData<java.util.List<com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate>>) object, fieldId);
            case 5 :
                return onChangeDeliveryTypeRow((com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBinding) object, fieldId);
            case 6 :
                return onChangeViewModelTypeOptions((androidx.lifecycle.LiveData<java.util.List<com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTimeOnly(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTimeOnly, int fieldId) {
        // Only a whole-object change, BR._all, marks the slot dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickUpTypeRow(com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBinding PickUpTypeRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeOptions(androidx.lifecycle.LiveData<java.util.List<com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate>> ViewModelTimeOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryTypeRow(com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBinding DeliveryTypeRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeOptions(androidx.lifecycle.LiveData<java.util.List<com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData>> ViewModelTypeOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // updating sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate> viewModelTimeOptionsGetValue = null;
        boolean viewModelAcceptEnabledGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitleRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptEnabled = null;
        com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData viewModelTypeOptionsGetValueInt1 = null;
        com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData viewModelTypeOptionsGetValueInt0 = null;
        boolean viewModelIsTimeOnlyGetValueInvViewModelIsTimeOnlyValueBoolean = false;
        java.lang.Integer viewModelTitleResValue = null;
        java.lang.Boolean viewModelAcceptEnabledAboolean = null;
        java.util.List<com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData> viewModelTypeOptionsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTimeOnly = null;
        androidx.lifecycle.LiveData<java.util.List<com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate>> viewModelTimeOptions = null;
        androidx.lifecycle.LiveData<java.util.List<com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData>> viewModelTypeOptions = null;
        com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingViewModel viewModel = mViewModel;

        // 0x1dd is the union of the five section masks (0x100, 0x80, 0x40, 0x10, 0x8, 0x4 and
        // 0x1). The two row bits, 0x2 and 0x20, are left out of it.
        if ((dirtyFlags & 0x1ddL) != 0) {


            // 0x181 means full refresh, a new view model, or a change to isTimeOnly (0x1).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeOnly
                        viewModelIsTimeOnly = viewModel.isTimeOnly();
                    }
                    // This re-points slot 0 at the current LiveData, which is null when there is
                    // no view model, so that later changes arrive as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelIsTimeOnly);


                    // safeUnbox turns a null value into false, and the negation that follows flips
                    // it. With isTimeOnly at true, false is passed to setVisibility; with it null
                    // or unset, true is passed.
                    if (viewModelIsTimeOnly != null) {
                        // read viewModel.isTimeOnly.getValue()
                        viewModelIsTimeOnlyGetValueInvViewModelIsTimeOnlyValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimeOnly.getValue());
                    }


                // read !viewModel.isTimeOnly.getValue()
                viewModelIsTimeOnlyGetValueInvViewModelIsTimeOnlyValueBoolean = !viewModelIsTimeOnlyGetValueInvViewModelIsTimeOnlyValueBoolean;
            }


            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTitleRes = viewModel.getTitleRes();
                    }
                    // Slot 2 tracks titleRes. Its value stays a nullable Integer and is passed to
                    // setStringRes as it is.
                    updateLiveDataRegistration(2, viewModelTitleRes);


                    if (viewModelTitleRes != null) {
                        // read viewModel.titleRes.getValue()
                        viewModelTitleResValue = viewModelTitleRes.getValue();
                    }
            }


            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptEnabled
                        viewModelAcceptEnabled = viewModel.getAcceptEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelAcceptEnabled);


                    if (viewModelAcceptEnabled != null) {
                        // read viewModel.acceptEnabled.getValue()
                        viewModelAcceptEnabledAboolean = viewModelAcceptEnabled.getValue();
                    }

                    // safeUnbox turns a null acceptEnabled value into false, so the confirm button
                    // is disabled until a true value arrives.
                    if (viewModelAcceptEnabled != null) {
                        // read safeUnbox(viewModel.acceptEnabled.getValue())
                        viewModelAcceptEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptEnabledAboolean);
                    }
            }


            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeOptions()
                        viewModelTimeOptions = viewModel.timeOptions();
                    }
                    updateLiveDataRegistration(4, viewModelTimeOptions);


                    if (viewModelTimeOptions != null) {
                        // read viewModel.timeOptions().getValue()
                        viewModelTimeOptionsGetValue = viewModelTimeOptions.getValue();
                    }
            }


            // 0x1c0 means full refresh, a new view model, or a change to typeOptions (0x40).
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeOptions()
                        viewModelTypeOptions = viewModel.typeOptions();
                    }
                    updateLiveDataRegistration(6, viewModelTypeOptions);


                    if (viewModelTypeOptions != null) {
                        // read viewModel.typeOptions().getValue()
                        viewModelTypeOptionsGetValue = viewModelTypeOptions.getValue();
                    }


                    // Entry 0 goes to the delivery row and entry 1 goes to the pick-up row. If the
                    // list itself is null, both rows are given null.
                    if (viewModelTypeOptionsGetValue != null) {
                        // read viewModel.typeOptions().getValue()[1]
                        viewModelTypeOptionsGetValueInt1 = viewModelTypeOptionsGetValue.get(1);
                        // read viewModel.typeOptions().getValue()[0]
                        viewModelTypeOptionsGetValueInt0 = viewModelTypeOptionsGetValue.get(0);
                    }
            }
        }
        // Each update below runs only if its own mask matched, so the values computed above are
        // used only by the section that read them.
        if ((dirtyFlags & 0x181L) != 0) {

            com.renretix.fintech_checkout.ViewBindingsKt.setVisibility(this.cardType, viewModelIsTimeOnlyGetValueInvViewModelIsTimeOnlyValueBoolean);
            com.renretix.fintech_checkout.ViewBindingsKt.setVisibility(this.tvLabelTime, viewModelIsTimeOnlyGetValueInvViewModelIsTimeOnlyValueBoolean);
            com.renretix.fintech_checkout.ViewBindingsKt.setVisibility(this.tvLabelType, viewModelIsTimeOnlyGetValueInvViewModelIsTimeOnlyValueBoolean);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.confirmButton.setEnabled(viewModelAcceptEnabledGetValueBoolean);
        }
        // Setting a row's view model marks that row dirty. The executeBindingsOn calls below then
        // apply it in the same pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.deliveryTypeRow.setViewModel(viewModelTypeOptionsGetValueInt0);
            this.pickUpTypeRow.setViewModel(viewModelTypeOptionsGetValueInt1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.renretix.fintech_checkout.ViewBindingsKt.setItems(this.rvTime, viewModelTimeOptionsGetValue);
        }
        // Bit 0x4 (titleRes) together with 0x80 and 0x100 decides whether the toolbar title is set
        // again.
        if ((dirtyFlags & 0x184L) != 0) {

            com.renretix.fintech_checkout.ViewBindingsKt.setStringRes(this.toolbar, viewModelTitleResValue);
        }
        // The rows are run last so that view models handed to them above take effect at once.
        executeBindingsOn(deliveryTypeRow);
        executeBindingsOn(pickUpTypeRow);
    }
    /**
     * Starting with every bit set means the binding is treated as dirty before the constructor's
     * invalidateAll narrows the flags to 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTimeOnly
        flag 1 (0x2L): pickUpTypeRow
        flag 2 (0x4L): viewModel.titleRes
        flag 3 (0x8L): viewModel.acceptEnabled
        flag 4 (0x10L): viewModel.timeOptions()
        flag 5 (0x20L): deliveryTypeRow
        flag 6 (0x40L): viewModel.typeOptions()
        flag 7 (0x80L): viewModel
    flag mapping end*/
}
