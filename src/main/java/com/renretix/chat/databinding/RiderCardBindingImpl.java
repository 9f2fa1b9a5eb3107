/*
 * Binds a rider card layout to a RiderCardViewModel. The card's views are found once, and click
 * handlers forward to view model actions. Six LiveData values are observed, and each change sets
 * one bit in a dirty-flag mask. A rebind takes and clears that mask, rereads only the LiveData
 * whose bit is set (or whose read is forced by the view model bit 0x40 or the full bit 0x80), and
 * pushes the values into the bubble, QR, chat and map views and the name text. Edits to the name
 * text flow back into riderNameData through an inverse listener.
 */
package com.renretix.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.chat.BR;
import com.renretix.chat.R;

/**
 * Implementing the listener interface lets each of the five OnClickListener instances call back
 * into _internalCallbackOnClick with its own source id.
 */
public class RiderCardBindingImpl extends RiderCardBinding implements com.renretix.chat.generated.callback.OnClickListener.Listener {

    /**
     * Null means this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id resources to slots in the bindings array. Slots 8 to 20 hold views that have an
     * id but no expression, and slots 0 to 7 hold the views wired in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentInfo, 8);
        sViewsWithIds.put(R.id.ivUser, 9);
        sViewsWithIds.put(R.id.contentAction, 10);
        sViewsWithIds.put(R.id.contentQrPay, 11);
        sViewsWithIds.put(R.id.lineSeparatorThree, 12);
        sViewsWithIds.put(R.id.textQr, 13);
        sViewsWithIds.put(R.id.contentChat, 14);
        sViewsWithIds.put(R.id.lineSeparator, 15);
        sViewsWithIds.put(R.id.contentActionMap, 16);
        sViewsWithIds.put(R.id.lineSeparatorTwo, 17);
        sViewsWithIds.put(R.id.textActionMap, 18);
        sViewsWithIds.put(R.id.contentTexts, 19);
        sViewsWithIds.put(R.id.tvRiderName, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These three views are kept here because the constructor and executeBindings use them
     * directly: they get click listeners and visibility updates.
     */
    @NonNull
    private final com.renretix.chat.view.customview.BindableView qrView;
    @NonNull
    private final com.renretix.chat.view.customview.BindableView chatView;
    @NonNull
    private final com.renretix.chat.view.customview.BindableView mapView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener is created once and reused, and the 0x80 pass of executeBindings attaches it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RiderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills an array of 21 slots, indexes 0 to
        // 20, which the private constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RiderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.renretix.chat.view.customview.BubbleInfoChat) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // mapBindings found these views through their layout tags, and each tag is cleared once
        // the view is stored.
        this.bubbleView.setTag(null);
        this.imageAction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrView = (com.renretix.chat.view.customview.BindableView) bindings[2];
        this.qrView.setTag(null);
        this.chatView = (com.renretix.chat.view.customview.BindableView) bindings[4];
        this.chatView.setTag(null);
        this.mapView = (com.renretix.chat.view.customview.BindableView) bindings[6];
        this.mapView.setTag(null);
        this.qrImage.setTag(null);
        this.tvLocalName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.renretix.chat.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.renretix.chat.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.renretix.chat.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.renretix.chat.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.renretix.chat.generated.callback.OnClickListener(this, 1);
        // At this point the field initializer has left mDirtyFlags at all ones. invalidateAll
        // replaces that with 0x80 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. The mask is assigned rather than OR-ed because 0x80 is contained
     * in every mask executeBindings tests, so it alone makes every read, every view update and the
     * one-time listener wiring run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // This schedules executeBindings instead of running it now, so several invalidations
        // before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Any set bit means a rebind is pending. executeBindings zeroes the mask as it takes it, so
     * this turns false once that pass starts.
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
     * Only the viewModel variable is accepted. Any other id returns false and the value is
     * ignored, telling the caller that this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, which may be null. The field is written outside the lock, and
     * readers copy it into a local before use.
     */
    @Override
    public void setViewModel(@Nullable com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all six value masks (0xc1 through 0xe0). A new view model
            // therefore makes every LiveData be fetched from it and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings passed to updateLiveDataRegistration. Cases 0
     * to 5 map to bits 0x1 to 0x20 in the order of the flag table at the end, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapDisabled((androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility>) object, fieldId);
            case 1 :
                return onChangeViewModelChatDisabled((androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility>) object, fieldId);
            case 2 :
                return onChangeViewModelUnreadMessagesCountValue((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRiderNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQrDisabled((androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set and true returned,
     * which tells the caller the binding is dirty. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelMapDisabled(androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> ViewModelMapDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the map handler. Bit 0x2 drives chatView's visibility through mask 0xc2.
     */
    private boolean onChangeViewModelChatDisabled(androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> ViewModelChatDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the bubble's unread count through mask 0xc4.
     */
    private boolean onChangeViewModelUnreadMessagesCountValue(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelUnreadMessagesCountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the bubble's progress state through mask 0xc8.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the name text through mask 0xd0. It is also set when an edit written back by
     * the inverse listener notifies its observer.
     */
    private boolean onChangeViewModelRiderNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRiderNameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives qrView's visibility through mask 0xe0.
     */
    private boolean onChangeViewModelQrDisabled(androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> ViewModelQrDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. It first reads the LiveData selected by the mask,
     * then updates the views using the same masks, so each view gets exactly the value read in
     * this pass.
     */
    @Override
    protected void executeBindings() {
        // The mask is taken and cleared in one locked step. A change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelUnreadMessagesCountValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowProgress = null;
        java.lang.Integer viewModelUnreadMessagesCountValueGetValue = null;
        java.lang.String viewModelRiderNameDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> viewModelChatDisabled = null;
        com.renretix.chat.view.customview.CustomView.Visibility viewModelChatDisabledGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> viewModelQrDisabled = null;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        boolean viewModelShowProgressGetValueSafeUnboxViewModelShowProgressGetValueJavaLangBooleanNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRiderNameData = null;
        // The view model is copied once, so a setViewModel call during the pass cannot mix two
        // instances.
        com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel viewModel = mViewModel;
        com.renretix.chat.view.customview.CustomView.Visibility viewModelQrDisabledGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> viewModelMapDisabled = null;
        com.renretix.chat.view.customview.CustomView.Visibility viewModelMapDisabledGetValue = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each read mask is one value bit plus 0x40 and 0x80. For example, after setViewModel
            // the mask is 0x40, and 0x40 & 0xc1 = 0x40 is nonzero, so mapDisabled is reread. A
            // chatDisabled change alone gives 0x2, and 0x2 & 0xc1 = 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapDisabled
                        viewModelMapDisabled = viewModel.getMapDisabled();
                    }
                    // This runs even with a null value, so local id 0 always tracks the current
                    // view model's LiveData, and the observer on an earlier one is replaced or
                    // dropped.
                    updateLiveDataRegistration(0, viewModelMapDisabled);


                    if (viewModelMapDisabled != null) {
                        // read viewModel.mapDisabled.getValue()
                        viewModelMapDisabledGetValue = viewModelMapDisabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatDisabled
                        viewModelChatDisabled = viewModel.getChatDisabled();
                    }
                    // Registers at local id 1 for chatDisabled, so its changes land in
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelChatDisabled);


                    if (viewModelChatDisabled != null) {
                        // read viewModel.chatDisabled.getValue()
                        viewModelChatDisabledGetValue = viewModelChatDisabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadMessagesCountValue
                        viewModelUnreadMessagesCountValue = viewModel.getUnreadMessagesCountValue();
                    }
                    // Registers at local id 2. The unread count is kept as a nullable Integer and
                    // passed on unboxed-free.
                    updateLiveDataRegistration(2, viewModelUnreadMessagesCountValue);


                    if (viewModelUnreadMessagesCountValue != null) {
                        // read viewModel.unreadMessagesCountValue.getValue()
                        viewModelUnreadMessagesCountValueGetValue = viewModelUnreadMessagesCountValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    // Registers at local id 3 for showProgress.
                    updateLiveDataRegistration(3, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.getValue()
                        viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                    viewModelShowProgressGetValueSafeUnboxViewModelShowProgressGetValueJavaLangBooleanNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.riderNameData
                        viewModelRiderNameData = viewModel.getRiderNameData();
                    }
                    // Registers at local id 4. This is the same LiveData the inverse listener
                    // writes to.
                    updateLiveDataRegistration(4, viewModelRiderNameData);


                    if (viewModelRiderNameData != null) {
                        // read viewModel.riderNameData.getValue()
                        viewModelRiderNameDataGetValue = viewModelRiderNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrDisabled
                        viewModelQrDisabled = viewModel.getQrDisabled();
                    }
                    // Registers at local id 5 for qrDisabled.
                    updateLiveDataRegistration(5, viewModelQrDisabled);


                    if (viewModelQrDisabled != null) {
                        // read viewModel.qrDisabled.getValue()
                        viewModelQrDisabledGetValue = viewModelQrDisabled.getValue();
                    }
            }
        }
        // Listeners and the text watcher are fixed objects, so they are attached only on the full
        // 0x80 pass and never on ordinary value changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bubbleView.setOnClickListener(mCallback5);
            this.imageAction.setOnClickListener(mCallback6);
            this.qrView.setOnClickListener(mCallback3);
            this.chatView.setOnClickListener(mCallback4);
            this.qrImage.setOnClickListener(mCallback2);
            // Only the after-change hook is set, to the inverse listener. The three null callbacks
            // leave the other text events unhandled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLocalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLocalNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The count is passed as read and may be null when no view model or value is present.
            this.bubbleView.changeNumber(viewModelUnreadMessagesCountValueGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Gets false whenever the value was absent.
            this.bubbleView.showProgress(viewModelShowProgressGetValueSafeUnboxViewModelShowProgressGetValueJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With no view model, qrView receives a null visibility.
            this.qrView.changeVisibility(viewModelQrDisabledGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.chatView.changeVisibility(viewModelChatDisabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mapView.changeVisibility(viewModelMapDisabledGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The adapter's setText returns without touching the view when the text is unchanged.
            // An edit echoed back through riderNameData therefore does not fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalName, viewModelRiderNameDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the constructor: 1 is qrImage, 2 is qrView, 3 is chatView, 4 is
        // bubbleView and 5 is imageAction. A click made while no view model is set is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // qrImage passes true to onQrPayClick.
                    viewModel.onQrPayClick(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // qrView passes false to onQrPayClick, so one handler serves both QR entry
                    // points.
                    viewModel.onQrPayClick(false);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // chatView's click starts the chat.
                    viewModel.startChatClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // bubbleView's click opens the disable-chat modal instead of the chat.
                    viewModel.openDisableChatModal();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // imageAction opens the map.
                    viewModel.openMapClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvLocalNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after tvLocalName's text changes. It reads the text as a String and stores it in
        // the current view model's riderNameData, and drops the edit if either the view model or
        // the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.riderNameData.getValue()
            //         is viewModel.riderNameData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLocalName);
            // localize variables for thread safety
            com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.riderNameData != null
            boolean viewModelRiderNameDataJavaLangObjectNull = false;
            // viewModel.riderNameData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRiderNameData = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model there is nowhere to write the edit.
            if (viewModelJavaLangObjectNull) {


                // Fetched fresh so the edit goes to the current view model's LiveData rather than
                // to one registered earlier.
                viewModelRiderNameData = viewModel.getRiderNameData();

                // viewModel.riderNameData != null
                viewModelRiderNameDataJavaLangObjectNull = (viewModelRiderNameData) != (null);
                // A view model may expose no LiveData here, and then the edit is dropped.
                if (viewModelRiderNameDataJavaLangObjectNull) {




                    // This notifies the observer at local id 4 and sets bit 0x10. The rebind that
                    // follows calls setText with the same text, which the adapter skips.
                    viewModelRiderNameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapDisabled
        flag 1 (0x2L): viewModel.chatDisabled
        flag 2 (0x4L): viewModel.unreadMessagesCountValue
        flag 3 (0x8L): viewModel.showProgress
        flag 4 (0x10L): viewModel.riderNameData
        flag 5 (0x20L): viewModel.qrDisabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
