package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.renretix.location_flows.BR;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;
import com.renretix.location_flows.generated.callback.OnClickListener;

/**
 * Dirty-flag binding of the form: the title, hints, placeholder and button text come from the view model's string
 * resources (a hint not loaded yet shows none), the complement and notes are bound two-way (the text watchers write
 * what the user types back into the view model), the button confirms the address and the close button closes the form.
 */
public class LocationFlowViewAddressFormV3BindingImpl extends LocationFlowViewAddressFormV3Binding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener complementandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.complement
            String complementText = TextViewBindingAdapter.getTextString(complement);
            AddressConfirmationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComplement = viewModel.getComplement();
                if (viewModelComplement != null) {
                    viewModelComplement.setValue(complementText);
                }
            }
        }
    };
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.notes
            String notesText = TextViewBindingAdapter.getTextString(notes);
            AddressConfirmationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    viewModelNotes.setValue(notesText);
                }
            }
        }
    };

    public LocationFlowViewAddressFormV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views mapped by their binding tags (0 the root), seven observable slots for the view model's values.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, LocationFlowViewAddressFormV3BindingImpl.sIncludes, LocationFlowViewAddressFormV3BindingImpl.sViewsWithIds));
    }

    private LocationFlowViewAddressFormV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[7]
            , (com.renretix.baseui.views.PeyaButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClose.setTag(null);
        this.btnDone.setTag(null);
        this.complement.setTag(null);
        this.complementInputLayout.setTag(null);
        this.content.setTag(null);
        this.notes.setTag(null);
        this.notesInputLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddressConfirmationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(0x1L, fieldId);
            case 1 :
                return onChangeViewModel(0x2L, fieldId);
            case 2 :
                return onChangeViewModel(0x4L, fieldId);
            case 3 :
                return onChangeViewModel(0x8L, fieldId);
            case 4 :
                return onChangeViewModel(0x10L, fieldId);
            case 5 :
                return onChangeViewModel(0x20L, fieldId);
            case 6 :
                return onChangeViewModel(0x40L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleAddressConfirmation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComplement = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelComplementHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNotesHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNotesPlaceholder = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonNameAddressInfo = null;
        java.lang.Integer viewModelTitleAddressConfirmationGetValue = null;
        java.lang.String viewModelComplementGetValue = null;
        java.lang.Integer viewModelComplementHintGetValue = null;
        java.lang.String viewModelNotesGetValue = null;
        java.lang.Integer viewModelNotesHintGetValue = null;
        java.lang.Integer viewModelNotesPlaceholderGetValue = null;
        java.lang.Integer viewModelButtonNameAddressInfoGetValue = null;
        java.lang.String viewModelComplementHintGetString = null;
        java.lang.String viewModelNotesHintGetString = null;
        java.lang.String viewModelNotesPlaceholderGetString = null;
        AddressConfirmationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleAddressConfirmation
                    viewModelTitleAddressConfirmation = viewModel.getTitleAddressConfirmation();
                }
                updateLiveDataRegistration(0, viewModelTitleAddressConfirmation);
                if (viewModelTitleAddressConfirmation != null) {
                    // read viewModel.titleAddressConfirmation.getValue()
                    viewModelTitleAddressConfirmationGetValue = viewModelTitleAddressConfirmation.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.complement
                    viewModelComplement = viewModel.getComplement();
                }
                updateLiveDataRegistration(1, viewModelComplement);
                if (viewModelComplement != null) {
                    // read viewModel.complement.getValue()
                    viewModelComplementGetValue = viewModelComplement.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.complementHint
                    viewModelComplementHint = viewModel.getComplementHint();
                }
                updateLiveDataRegistration(2, viewModelComplementHint);
                if (viewModelComplementHint != null) {
                    // read viewModel.complementHint.getValue()
                    viewModelComplementHintGetValue = viewModelComplementHint.getValue();
                }
                // read viewModel.complementHint.getValue() != null ? getRoot().getContext().getString(viewModel.complementHint.getValue()) : null
                viewModelComplementHintGetString = ((viewModelComplementHintGetValue) != (null)) ? (getRoot().getContext().getString(viewModelComplementHintGetValue)) : (null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                updateLiveDataRegistration(3, viewModelNotes);
                if (viewModelNotes != null) {
                    // read viewModel.notes.getValue()
                    viewModelNotesGetValue = viewModelNotes.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notesHint
                    viewModelNotesHint = viewModel.getNotesHint();
                }
                updateLiveDataRegistration(4, viewModelNotesHint);
                if (viewModelNotesHint != null) {
                    // read viewModel.notesHint.getValue()
                    viewModelNotesHintGetValue = viewModelNotesHint.getValue();
                }
                // read viewModel.notesHint.getValue() != null ? getRoot().getContext().getString(viewModel.notesHint.getValue()) : null
                viewModelNotesHintGetString = ((viewModelNotesHintGetValue) != (null)) ? (getRoot().getContext().getString(viewModelNotesHintGetValue)) : (null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notesPlaceholder
                    viewModelNotesPlaceholder = viewModel.getNotesPlaceholder();
                }
                updateLiveDataRegistration(5, viewModelNotesPlaceholder);
                if (viewModelNotesPlaceholder != null) {
                    // read viewModel.notesPlaceholder.getValue()
                    viewModelNotesPlaceholderGetValue = viewModelNotesPlaceholder.getValue();
                }
                // read viewModel.notesPlaceholder.getValue() != null ? getRoot().getContext().getString(viewModel.notesPlaceholder.getValue()) : null
                viewModelNotesPlaceholderGetString = ((viewModelNotesPlaceholderGetValue) != (null)) ? (getRoot().getContext().getString(viewModelNotesPlaceholderGetValue)) : (null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonNameAddressInfo
                    viewModelButtonNameAddressInfo = viewModel.getButtonNameAddressInfo();
                }
                updateLiveDataRegistration(6, viewModelButtonNameAddressInfo);
                if (viewModelButtonNameAddressInfo != null) {
                    // read viewModel.buttonNameAddressInfo.getValue()
                    viewModelButtonNameAddressInfoGetValue = viewModelButtonNameAddressInfo.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0 && viewModelTitleAddressConfirmationGetValue != null) {
            this.title.setText(viewModelTitleAddressConfirmationGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The adapter skips text equal to the current content, so the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complement, viewModelComplementGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.complementInputLayout.setHint(viewModelComplementHintGetString);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewModelNotesGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.notesInputLayout.setHint(viewModelNotesHintGetString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.notesInputLayout.setPlaceholderText(viewModelNotesPlaceholderGetString);
        }
        if ((dirtyFlags & 0x1c0L) != 0 && viewModelButtonNameAddressInfoGetValue != null) {
            this.btnDone.setText(viewModelButtonNameAddressInfoGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set once; the listeners write typed text back to viewModel.complement and viewModel.notes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.complement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, complementandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
            this.btnDone.setOnClickListener(mCallback1);
            this.btnClose.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once; a click with no view model set does nothing.
        AddressConfirmationViewModel viewModel = mViewModel;
        if ((viewModel) != (null)) {
            switch(sourceId) {
                case 1:
                    viewModel.confirmAddress();
                    break;
                case 2:
                    viewModel.onClose();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleAddressConfirmation
        flag 1 (0x2L): viewModel.complement
        flag 2 (0x4L): viewModel.complementHint
        flag 3 (0x8L): viewModel.notes
        flag 4 (0x10L): viewModel.notesHint
        flag 5 (0x20L): viewModel.notesPlaceholder
        flag 6 (0x40L): viewModel.buttonNameAddressInfo
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
