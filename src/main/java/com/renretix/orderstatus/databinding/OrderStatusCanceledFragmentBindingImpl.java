/*
 * Binds the canceled-order screen to an OrderStatusViewModel. Setting the model through
 * setViewModel or setVariable sets a dirty bit and requests a rebind. executeBindings then reads
 * the model's canceledScreenUi LiveData, subscribes to it as local field 0, and copies its titles,
 * body texts, date, shop name, icon URL, extra info and both button models into the views. Later
 * LiveData updates reach onFieldChange, which sets another bit and triggers the same pass. Both
 * action buttons get listener objects that call back into _internalCallbackOnClick, which forwards
 * each click to the model's canceled-button handlers. mDirtyFlags is the state these methods
 * share, guarded by the object's lock.
 */
package com.renretix.orderstatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.orderstatus.BR;
import com.renretix.orderstatus.R;

/**
 * Implements the click Listener so that one callback method serves both buttons; the source id
 * given to each listener tells them apart.
 */
public class OrderStatusCanceledFragmentBindingImpl extends OrderStatusCanceledFragmentBinding implements com.renretix.orderstatus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that carry no binding tag, mapped to their slots in the bindings array; slots 0
     * to 9 are the root and the nine tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_status_custom_toolbar, 10);
        sViewsWithIds.put(R.id.cl_order_status_canceled_content, 11);
        sViewsWithIds.put(R.id.restaurant_name_container, 12);
        sViewsWithIds.put(R.id.text_view_separator, 13);
        sViewsWithIds.put(R.id.flApplyButtonContainer, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Listener with source id 1, attached to the primary action button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener with source id 2, attached to the secondary action button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // 0x1: canceledScreenUi changed, 0x2: viewModel set, 0x4: full rebind (also attaches click listeners)
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills 15 slots, the ten tagged views plus the five
     * ids in sViewsWithIds, before the private constructor casts each slot to its view type.
     */
    public OrderStatusCanceledFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderStatusCanceledFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the canceledScreenUi LiveData, at
        // index 0.
        super(bindingComponent, root, 1
            , (com.renretix.baseui.views.PeyaButton) bindings[7]
            , (com.renretix.baseui.views.PeyaButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[9]
            , (com.renretix.baseui.views.PeyaMessageBox) bindings[6]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view's tag is set back to null once mapBindings has used it to locate the
        // view.
        this.buttonPrimaryAction.setTag(null);
        this.buttonSecondaryAction.setTag(null);
        this.centerImage.setTag(null);
        this.marginBottom.setTag(null);
        // The root comes from slot 0 and is kept in this class, since none of the base
        // constructor's view arguments take slot 0.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.negativeMessage.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewShopName.setTag(null);
        this.tvOrderStatusDescription.setTag(null);
        this.tvOrderStatusSubtitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Built before invalidateAll, because the full rebind that call flags is what attaches
        // them to the buttons.
        mCallback1 = new com.renretix.orderstatus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renretix.orderstatus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits collapse into 0x4; the 0x7 mask in
        // executeBindings still includes it, so every value is recomputed and the listeners are
        // attached again.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start at -1L, so a binding counts as pending from construction until its first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. The cast
     * throws ClassCastException for an object that is not an OrderStatusViewModel, while null
     * passes and clears the model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and asks for a rebind but does not touch the LiveData subscription;
     * executeBindings moves it to the new model's canceledScreenUi. A null model leads to null
     * texts and both buttons hidden and disabled.
     */
    public void setViewModel(@Nullable com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the canceledScreenUi LiveData registered in executeBindings; no other
        // index is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanceledScreenUi((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.CanceledScreenUi>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives with BR._all; it sets bit 0x1 and returns true so the base
     * schedules a rebind. Other field ids return false and change nothing.
     */
    private boolean onChangeViewModelCanceledScreenUi(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.CanceledScreenUi> ViewModelCanceledScreenUi, int fieldId) {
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
        // Flags are copied and cleared under the lock before any view is touched, so a change that
        // lands during this pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model, its LiveData, the LiveData value or a button
        // model is null: null texts and false for every visible and activated flag.
        int buttonPrimaryActionVisibilityViewGONEViewVISIBLE = 0;
        int buttonPrimaryActionVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCanceledScreenUiButtonSecondaryActionText = null;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.CanceledScreenUi> viewModelCanceledScreenUiValue = null;
        boolean buttonPrimaryActionActivated = false;
        com.renretix.orderstatus.view.uimodels.CanceledScreenUi viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE = null;
        boolean buttonPrimaryActionIsVisible = false;
        boolean buttonSecondaryActionIsActivated = false;
        java.lang.String viewModelCanceledScreenUiMainTitle = null;
        boolean buttonSecondaryActionIsVisible = false;
        java.lang.String buttonPrimaryActionText = null;
        com.renretix.orderstatus.view.uimodels.ButtonActionUi buttonSecondaryAction = null;
        com.renretix.orderstatus.view.uimodels.ButtonActionUi buttonPrimaryAction = null;
        com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel viewModel = mViewModel;
        int buttonSecondaryActionVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCanceledScreenUiIconUrl = null;
        java.lang.String viewModelCanceledScreenUiExtraInfoBody = null;
        java.lang.String viewModelCanceledScreenUiExtraInfoTitle = null;
        java.lang.String viewModelCanceledScreenUiDateFrom = null;
        java.lang.String viewModelCanceledScreenUiShopName = null;
        java.lang.String viewModelCanceledScreenUiMainBody = null;

        // Bits 0x1, 0x2 and 0x4 share one path, so any dirty state re-reads the whole UI value
        // from the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canceledScreenUi
                    viewModelCanceledScreenUiValue = viewModel.getCanceledScreenUi();
                }
                // Runs even when the model is null: it moves the observer at index 0 to the
                // current LiveData or removes it, so a replaced model no longer drives this
                // screen.
                updateLiveDataRegistration(0, viewModelCanceledScreenUiValue);


                // getValue only reads the current value; the registration above is what brings
                // later changes back here.
                if (viewModelCanceledScreenUiValue != null) {
                    // read viewModel.canceledScreenUi.getValue()
                    viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE = viewModelCanceledScreenUiValue.getValue();
                }


                if (viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE != null) {
                    // read viewModel.canceledScreenUi.getValue().mainTitle
                    viewModelCanceledScreenUiMainTitle = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getMainTitle();
                    // read viewModel.canceledScreenUi.getValue().secondaryButton
                    buttonSecondaryAction = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getSecondaryButton();
                    // read viewModel.canceledScreenUi.getValue().extraInfoBody
                    viewModelCanceledScreenUiExtraInfoBody = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getExtraInfoBody();
                    // read viewModel.canceledScreenUi.getValue().shopName
                    viewModelCanceledScreenUiShopName = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getShopName();
                    // read viewModel.canceledScreenUi.getValue().primaryButton
                    buttonPrimaryAction = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getPrimaryButton();
                    // read viewModel.canceledScreenUi.getValue().mainBody
                    viewModelCanceledScreenUiMainBody = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getMainBody();
                    // read viewModel.canceledScreenUi.getValue().iconUrl
                    viewModelCanceledScreenUiIconUrl = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getIconUrl();
                    // read viewModel.canceledScreenUi.getValue().extraInfoTitle
                    viewModelCanceledScreenUiExtraInfoTitle = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getExtraInfoTitle();
                    // read viewModel.canceledScreenUi.getValue().dateFrom
                    viewModelCanceledScreenUiDateFrom = viewModelCanceledScreenUiGetValueButtonSecondaryActionIsActivatedMarginBottomVisibilityViewGONEViewVISIBLE.getDateFrom();
                }


                // With no secondaryButton, the text stays null and visible and activated stay
                // false, so the button becomes GONE and disabled.
                if (buttonSecondaryAction != null) {
                    // read viewModel.canceledScreenUi.getValue().secondaryButton.text
                    viewModelCanceledScreenUiButtonSecondaryActionText = buttonSecondaryAction.getText();
                    // read viewModel.canceledScreenUi.getValue().secondaryButton.isVisible
                    buttonSecondaryActionIsVisible = buttonSecondaryAction.getVisible();
                    // read viewModel.canceledScreenUi.getValue().secondaryButton.isActivated
                    buttonSecondaryActionIsActivated = buttonSecondaryAction.getActivated();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(buttonSecondaryActionIsVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.canceledScreenUi.getValue().secondaryButton.isVisible ? View.VISIBLE : View.GONE
                buttonSecondaryActionVisibilityViewVISIBLEViewGONE = ((buttonSecondaryActionIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.canceledScreenUi.getValue().secondaryButton.isVisible ? View.GONE : View.VISIBLE
                buttonPrimaryActionVisibilityViewGONEViewVISIBLE = ((buttonSecondaryActionIsVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // A null primaryButton likewise gives null text, GONE and disabled; a button with
                // visible true and activated false ends up shown but disabled.
                if (buttonPrimaryAction != null) {
                    // read viewModel.canceledScreenUi.getValue().primaryButton.isVisible
                    buttonPrimaryActionIsVisible = buttonPrimaryAction.getVisible();
                    // read viewModel.canceledScreenUi.getValue().primaryButton.text
                    buttonPrimaryActionText = buttonPrimaryAction.getText();
                    // read viewModel.canceledScreenUi.getValue().primaryButton.isActivated
                    buttonPrimaryActionActivated = buttonPrimaryAction.getActivated();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(buttonPrimaryActionIsVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.canceledScreenUi.getValue().primaryButton.isVisible ? View.VISIBLE : View.GONE
                buttonPrimaryActionVisibilityViewVISIBLEViewGONE = ((buttonPrimaryActionIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written on any dirty bit, so a change to one field of the UI value
        // rewrites all of them.
        if ((dirtyFlags & 0x7L) != 0) {

            // isActivated drives setEnabled independently of visibility, so a visible but inactive
            // button stays on screen and cannot be clicked.
            this.buttonPrimaryAction.setEnabled(buttonPrimaryActionActivated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPrimaryAction, buttonPrimaryActionText);
            this.buttonPrimaryAction.setVisibility(buttonPrimaryActionVisibilityViewVISIBLEViewGONE);
            this.buttonSecondaryAction.setEnabled(buttonSecondaryActionIsActivated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondaryAction, viewModelCanceledScreenUiButtonSecondaryActionText);
            this.buttonSecondaryAction.setVisibility(buttonSecondaryActionVisibilityViewVISIBLEViewGONE);
            // The icon URL goes through this module's setImageUrl binding adapter, which receives
            // null when there is no UI value.
            com.renretix.orderstatus.view.adapter.BindingAdaptersKt.setImageUrl(this.centerImage, viewModelCanceledScreenUiIconUrl);
            // marginBottom is the inverse of the secondary button: GONE while the secondary button
            // is visible, VISIBLE otherwise, including when there is no UI value at all.
            this.marginBottom.setVisibility(buttonPrimaryActionVisibilityViewGONEViewVISIBLE);
            // The message box takes both extraInfoBody and extraInfoTitle from the same UI value.
            this.negativeMessage.setMessageText(viewModelCanceledScreenUiExtraInfoBody);
            this.negativeMessage.setTitleText(viewModelCanceledScreenUiExtraInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewModelCanceledScreenUiDateFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewShopName, viewModelCanceledScreenUiShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusDescription, viewModelCanceledScreenUiMainBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusSubtitle, viewModelCanceledScreenUiMainTitle);
        }
        // Listeners are attached only when bit 0x4 is set, which the initial -1L and invalidateAll
        // provide; setViewModel and LiveData changes leave the existing listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonPrimaryAction.setOnClickListener(mCallback1);
            this.buttonSecondaryAction.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reads mViewModel at click time, so a click before a model is set, or after it is set to
     * null, does nothing. Source id 1 calls the primary handler and 2 the secondary; other ids are
     * ignored.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onCanceledPrimaryButtonClick();
                }
                break;
            }
            case 2: {

                com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onCanceledSecondaryButtonClick();
                }
                break;
            }
        }
    }
}
