/*
 * Connects a chat screen layout to a UserChatViewModel. It reads seven LiveData values into views,
 * pushes edits of four text views back into the matching LiveData, and forwards send-button clicks
 * and message typing to the view model. All pending work lives in the mDirtyFlags bitmask: bits
 * 0x1 to 0x40 track the LiveData for local ids 0 to 6, 0x80 tracks the view model and 0x100 tracks
 * a full invalidation. setViewModel, onFieldChange and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the mask, re-reads just the affected values,
 * re-registers their observers and writes them to the views.
 */
package com.renretix.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renretix.chat.BR;
import com.renretix.chat.R;
import com.renretix.chat.view.chat.viewmodel.UserChatViewModel;
import com.renretix.chat.view.customview.BindableView;
import com.renretix.chat.view.customview.CustomView;

/**
 * Also serves as the click target: mCallback6 hands each button click back to
 * _internalCallbackOnClick.
 */
public class UserChatBindingImpl extends UserChatBinding implements com.renretix.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include layouts, so there are no child bindings to map or
        // wait on.
        sIncludes = null;

        // Pairs each listed id with its slot in the bindings array, slots 8 to 17. The constructor
        // reads slots 0 to 7 for the root and for the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLoading, 8);
        sViewsWithIds.put(R.id.appBarCardlayout, 9);
        sViewsWithIds.put(R.id.toolbarGuidelineHorizontal, 10);
        sViewsWithIds.put(R.id.ivChatBack, 11);
        sViewsWithIds.put(R.id.ivUser, 12);
        sViewsWithIds.put(R.id.listGuidelineVertical, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.lnTypingEvent, 15);
        sViewsWithIds.put(R.id.animation, 16);
        sViewsWithIds.put(R.id.flChatBox, 17);
    }
    // views
    @NonNull
    private final BindableView mboundView2;
    /**
     * Taken from slot 4 of the bindings array; its visibility follows
     * viewModel.infoTextVisibility.
     */
    @NonNull
    private final BindableView mboundView4;
    /**
     * Taken from slot 5; it shows viewModel.infoText and sends its edits back through
     * mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private UserChatBindingImpl.OnTextChangedImpl mOnWriteMessageTextChanged;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener edittextGroupChatMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edit text's current string into viewModel.message. If either the view model
        // or its message LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.value
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextGroupChatMessage);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UserChatViewModel viewModel = mViewModel;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<String> viewModelMessage = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // Writing the value notifies the binding's observer, which sets bit 0x1 and
                    // schedules a rebind that puts the same string back into the view. The
                    // library's setText adapter leaves the view alone when the text is unchanged,
                    // so this does not loop.
                    viewModelMessage.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the info text view: its text flows back to viewModel.infoText behind
        // the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.infoText.value
            //         is viewModel.infoText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.infoText != null
            boolean viewModelInfoTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.infoText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfoText = null;
            // viewModel
            com.renretix.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfoText = viewModel.getInfoText();

                viewModelInfoTextJavaLangObjectNull = (viewModelInfoText) != (null);
                if (viewModelInfoTextJavaLangObjectNull) {




                    viewModelInfoText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvLocalNameandroidTextAttrChanged = new InverseBindingListener() {
        // Sends the subtitle view's text back to viewModel.toolbarSubTitle. It is attached only on
        // a 0x100 pass, but it reads mViewModel at each change, so a view model set later still
        // receives the edits.
        @Override
        public void onChange() {
            // Inverse of viewModel.toolbarSubTitle.value
            //         is viewModel.toolbarSubTitle.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLocalName);
            // localize variables for thread safety
            // viewModel.toolbarSubTitle != null
            boolean viewModelToolbarSubTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.toolbarSubTitle
            MutableLiveData<String> viewModelToolbarSubTitle = null;
            // viewModel
            UserChatViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToolbarSubTitle = viewModel.getToolbarSubTitle();

                viewModelToolbarSubTitleJavaLangObjectNull = (viewModelToolbarSubTitle) != (null);
                if (viewModelToolbarSubTitleJavaLangObjectNull) {




                    viewModelToolbarSubTitle.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvRiderNameandroidTextAttrChanged = new InverseBindingListener() {
        // Sends the title view's text back to viewModel.toolbarTitle, dropping it when the view
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.toolbarTitle.value
            //         is viewModel.toolbarTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRiderName);
            // localize variables for thread safety
            // viewModel.toolbarTitle != null
            boolean viewModelToolbarTitleJavaLangObjectNull = false;
            // viewModel
            com.renretix.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;
            // viewModel.toolbarTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToolbarTitle = viewModel.getToolbarTitle();

                viewModelToolbarTitleJavaLangObjectNull = (viewModelToolbarTitle) != (null);
                if (viewModelToolbarTitleJavaLangObjectNull) {




                    viewModelToolbarTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll, which narrows the mask to 0x100.
     */
    private long mDirtyFlags = -1L;

    public UserChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, slots 0 to 17, which covers the highest slot
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UserChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 7 is the number of observed local fields, one for each LiveData id 0 to 6 that
        // onFieldChange handles.
        super(bindingComponent, root, 7
                , (com.airbnb.lottie.LottieAnimationView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.renretix.chat.view.customview.ButtonSendChat) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (com.renretix.chat.view.customview.BindableView) bindings[15]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.buttonGroupChatSend.setTag(null);
        // These three views receive fixed string tags, while the other bound views have their tags
        // cleared to null.
        this.edittextGroupChatMessage.setTag("regular");
        this.layoutGroupChatRoot.setTag(null);
        this.mboundView2 = (com.renretix.chat.view.customview.BindableView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.renretix.chat.view.customview.BindableView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLocalName.setTag("regular");
        this.tvRiderName.setTag("bold");
        setRootTag(root);
        // listeners
        mCallback6 = new com.renretix.chat.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass bind every value and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100 and discards any bits already pending. Because every mask in
            // executeBindings includes 0x100, all values are still re-read.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Looks only at this binding's own flags, since there are no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id is ignored and reported as not set. A
     * variable of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.chat.view.chat.viewmodel.UserChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: swapping view models sets 0x80. In executeBindings, 0x80 matches every mask from
     * 0x181 to 0x1c0, so all seven LiveData are re-read and re-registered. It does not match
     * 0x100, so the click and inverse listeners stay as they were.
     */
    public void setViewModel(@Nullable com.renretix.chat.view.chat.viewmodel.UserChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these cases must match those calls: 0 message, 1 infoText, 2 infoTextVisibility, 3
        // sendChatEnable, 4 showSubtitle, 5 toolbarTitle, 6 toolbarSubTitle. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoTextVisibility((androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility>) object, fieldId);
            case 3 :
                return onChangeViewModelSendChatEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSubtitle((androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility>) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelToolbarSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // LiveData changes arrive with BR._all. Only then is the bit set and true returned, and
        // that return tells the caller to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoText, int fieldId) {
        // Bit 0x2 is picked up by the 0x182 masks in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTextVisibility(androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> ViewModelInfoTextVisibility, int fieldId) {
        // Bit 0x4 is picked up by the 0x184 masks.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendChatEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendChatEnable, int fieldId) {
        // Bit 0x8 is picked up by the 0x188 masks, which drive the send button's enabled state.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubtitle(androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> ViewModelShowSubtitle, int fieldId) {
        // Bit 0x10 is picked up by the 0x190 masks.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        // Bit 0x20 is picked up by the 0x1a0 masks.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarSubTitle, int fieldId) {
        // Bit 0x40 is picked up by the 0x1c0 masks.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> viewModelShowSubtitle = null;
        androidx.lifecycle.MutableLiveData<com.renretix.chat.view.customview.CustomView.Visibility> viewModelInfoTextVisibility = null;
        java.lang.String viewModelMessageValue = null;
        java.lang.String viewModelInfoTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendChatEnable = null;
        CustomView.Visibility viewModelShowSubtitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelToolbarSubTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarSubTitle = null;
        com.renretix.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;
        CustomView.Visibility viewModelInfoTextVisibilityValue = null;
        java.lang.String viewModelToolbarTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfoText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage1 = null;
        UserChatBindingImpl.OnTextChangedImpl viewModelOnWriteMessageAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.Boolean viewModelSendChatEnableValue = null;

        // 0x1ff is the union of all nine bits. Each block below tests its own bit plus 0x80 and
        // 0x100, so a new view model or a full invalidation re-reads everything.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a message change sets only 0x1. Since 0x1 & 0x181 is nonzero, only this
            // block and the matching setText further down run for it.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage1 = viewModel.getMessage();
                    }
                    // Runs even when the LiveData is null, so the observer in slot 0 moves to the
                    // new instance or is dropped; the value then stays null.
                    updateLiveDataRegistration(0, viewModelMessage1);


                    if (viewModelMessage1 != null) {
                        // read viewModel.message.value
                        viewModelMessageValue = viewModelMessage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText1 = viewModel.getInfoText();
                    }
                    updateLiveDataRegistration(1, viewModelInfoText1);


                    if (viewModelInfoText1 != null) {
                        // read viewModel.infoText.value
                        viewModelInfoTextValue = viewModelInfoText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoTextVisibility
                        viewModelInfoTextVisibility = viewModel.getInfoTextVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelInfoTextVisibility);


                    if (viewModelInfoTextVisibility != null) {
                        // read viewModel.infoTextVisibility.value
                        viewModelInfoTextVisibilityValue = viewModelInfoTextVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendChatEnable
                        viewModelSendChatEnable = viewModel.getSendChatEnable();
                    }
                    updateLiveDataRegistration(3, viewModelSendChatEnable);


                    if (viewModelSendChatEnable != null) {
                        // read viewModel.sendChatEnable.value
                        viewModelSendChatEnableValue = viewModelSendChatEnable.getValue();
                    }
            }
            // The typing handler depends only on the view model, so it reacts to 0x80 and 0x100
            // and not to any LiveData bit. A single OnTextChangedImpl is kept and repointed on
            // each pass instead of creating a new one.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onWriteMessage
                        viewModelOnWriteMessageAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mOnWriteMessageTextChanged == null) ? (mOnWriteMessageTextChanged = new UserChatBindingImpl.OnTextChangedImpl()) : mOnWriteMessageTextChanged).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubtitle
                        viewModelShowSubtitle = viewModel.getShowSubtitle();
                    }
                    updateLiveDataRegistration(4, viewModelShowSubtitle);


                    if (viewModelShowSubtitle != null) {
                        // read viewModel.showSubtitle.value
                        viewModelShowSubtitleValue = viewModelShowSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(5, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.value
                        viewModelToolbarTitleValue = viewModelToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarSubTitle
                        viewModelToolbarSubTitle = viewModel.getToolbarSubTitle();
                    }
                    updateLiveDataRegistration(6, viewModelToolbarSubTitle);


                    if (viewModelToolbarSubTitle != null) {
                        // read viewModel.toolbarSubTitle.value
                        viewModelToolbarSubTitleValue = viewModelToolbarSubTitle.getValue();
                    }
            }
        }
        // These listeners read mViewModel when an event happens rather than capturing bound
        // values, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonGroupChatSend.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLocalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLocalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRiderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRiderNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The Boolean is null when the view model or its sendChatEnable LiveData is missing.
            this.buttonGroupChatSend.changeEnable(viewModelSendChatEnableValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // On the first pass this runs before the watcher in the next block is attached, so the
            // initial text neither calls onWriteMessage nor writes back into message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextGroupChatMessage, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Replaces the edit text's watcher with one that holds the current typing handler and
            // the inverse listener. With no view model the handler is null and only the write-back
            // remains.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextGroupChatMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnWriteMessageAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextGroupChatMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The visibility value is null when showSubtitle or the view model is absent.
            this.mboundView2.changeVisibility(viewModelShowSubtitleValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView4.changeVisibility(viewModelInfoTextVisibilityValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInfoTextValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalName, viewModelToolbarSubTitleValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiderName, viewModelToolbarTitleValue);
        }
    }

    /**
     * sourceId is not checked, since the button click with id 1 is the only callback. With no view
     * model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renretix.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendMessage();
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The last view model passed to setValue; onTextChanged forwards to it.
         */
        private UserChatViewModel value;
        public OnTextChangedImpl setValue(UserChatViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no typing handler is installed at all.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes the text watcher's arguments through unchanged.
            this.value.onWriteMessage(s, start, before, count); 
        }
    }

}
