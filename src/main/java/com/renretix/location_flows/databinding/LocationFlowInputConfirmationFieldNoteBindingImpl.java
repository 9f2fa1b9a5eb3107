/*
 * Keeps the notes row in sync with an AddressConfirmationViewModel in both directions. A 64-bit
 * dirty mask records what changed. Three things set bits in it and request a rebind: setViewModel,
 * the change handlers for four observed model fields, and invalidateAll. executeBindings later
 * reads and clears the mask, re-reads only the affected model values, moves its observers onto
 * them and writes them into the views. Edits flow back through an InverseBindingListener installed
 * as a text watcher on the notes field: it copies each edit into the notes LiveData, and that
 * change returns through the mask to refresh the character counter.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;

public class LocationFlowInputConfirmationFieldNoteBindingImpl extends LocationFlowInputConfirmationFieldNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views reached only by
        // id. mapBindings therefore finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Label that receives the placeholder string resource read from viewModel.notesPlaceholder.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.notes
            String notesText = TextViewBindingAdapter.getTextString(notes);
            AddressConfirmationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    // setValue must be called on the main thread. Once the LiveData is observed,
                    // this sets flag 0x1 through onChangeViewModelNotes, so the counter is
                    // recomputed on the next rebind.
                    viewModelNotes.setValue(notesText);
                }
            }
        }
    };

    public LocationFlowInputConfirmationFieldNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views: root at index 0, input layout at 1, edit text at 2,
        // placeholder label at 3 and counter at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationFlowInputConfirmationFieldNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observer table for four model fields. Their indices 0 to 3 must match
        // both the switch in onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the binding tags mapBindings used to find each view, now that every view is held
        // in a field.
        this.locationFlowTextInputCounter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.notes.setTag(null);
        this.notesInputLayout.setTag(null);
        // Stores this binding on the root view so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass; the all-ones initial mask is replaced with 0x20 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet every test in executeBindings includes 0x20. A full pass
                // therefore refreshes all four values and also installs the text watcher, which no
                // other flag does.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change after the last pass, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller
        // knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38. A new model, or null,
            // therefore refreshes all four values and moves every observer, but does not reinstall
            // the text watcher.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners that viewModel changed, then queues the rebind that applies
        // it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration or updateRegistration: 0
        // notes, 1 hint, 2 placeholder, 3 counter visibility. Unknown ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNotesHint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNotesPlaceholder((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibilityFieldNotesCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        // A change to a LiveData or to a whole ObservableField arrives as BR._all. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotesHint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNotesHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Flag 0x2 makes the next pass re-read the hint and reapply it to the input
                // layout.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotesPlaceholder(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNotesPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Flag 0x4 makes the next pass re-read the placeholder resource for the label.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityFieldNotesCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibilityFieldNotesCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Flag 0x8 makes the next pass re-read the counter's visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change signalled while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNotesHint = null;
        // Read once, so every section of the pass uses the same model reference.
        com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel viewModel = mViewModel;
        java.lang.String viewModelNotesGetValue = null;
        int viewModelNotesGetValueGetLength = 0;
        java.lang.Integer viewModelNotesHintGetValue = null;
        java.lang.Integer viewModelNotesPlaceholderGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNotesHintGetValue = 0;
        java.lang.String viewModelNotesHintGetValueGetString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNotesPlaceholder = null;
        java.lang.Integer viewModelVisibilityFieldNotesCounterGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVisibilityFieldNotesCounter = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFieldNotesCounterGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNotesPlaceholderGetValue = 0;
        java.lang.String stringValueOfViewModelNotesGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger = null;

        // 0x3f covers all six flags; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a notes change (0x1), a new model (0x10) or a full pass (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    // Registering null when there is no model drops the observer left on the
                    // previous model's notes.
                    updateLiveDataRegistration(0, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read viewModel.notes.getValue()
                        viewModelNotesGetValue = viewModelNotes.getValue();
                    }

                    // read (viewModel.notes.getValue()).length()
                    viewModelNotesGetValueGetLength = ((viewModelNotesGetValue) != null) ? (viewModelNotesGetValue.length()) : 0;
                    // read (length) + ("/")
                    stringValueOfViewModelNotesGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger = ((viewModelNotesGetValueGetLength)) + ("/");


                    // read ((viewModel.notes.getValue()).length() + "/") + (locationFlowTextInputCounter.getResources().getInteger(R.integer.location_flow_drop_off_notes_max_length))
                    stringValueOfViewModelNotesGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger = (stringValueOfViewModelNotesGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger) + (locationFlowTextInputCounter.getResources().getInteger(R.integer.location_flow_drop_off_notes_max_length));
            }
            // Runs for a hint change (0x2), a new model or a full pass.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.notesHint
                        viewModelNotesHint = viewModel.getNotesHint();
                    }
                    updateLiveDataRegistration(1, viewModelNotesHint);


                    if (viewModelNotesHint != null) {
                        // read viewModel.notesHint.getValue()
                        viewModelNotesHintGetValue = viewModelNotesHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notesHint.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNotesHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotesHintGetValue);
                    // read getRoot().getContext().getString(safeUnbox(viewModel.notesHint.getValue()))
                    viewModelNotesHintGetValueGetString = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelNotesHintGetValue);
            }
            // Runs for a placeholder change (0x4), a new model or a full pass; a null value
            // unboxes to 0.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.notesPlaceholder
                        viewModelNotesPlaceholder = viewModel.getNotesPlaceholder();
                    }
                    updateLiveDataRegistration(2, viewModelNotesPlaceholder);


                    if (viewModelNotesPlaceholder != null) {
                        // read viewModel.notesPlaceholder.getValue()
                        viewModelNotesPlaceholderGetValue = viewModelNotesPlaceholder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notesPlaceholder.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNotesPlaceholderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotesPlaceholderGetValue);
            }
            // Runs for a visibility change (0x8), a new model or a full pass.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.visibilityFieldNotesCounter
                        viewModelVisibilityFieldNotesCounter = viewModel.getVisibilityFieldNotesCounter();
                    }
                    // ObservableField is observed through updateRegistration; the LiveData fields
                    // use updateLiveDataRegistration.
                    updateRegistration(3, viewModelVisibilityFieldNotesCounter);


                    if (viewModelVisibilityFieldNotesCounter != null) {
                        // read viewModel.visibilityFieldNotesCounter.get()
                        viewModelVisibilityFieldNotesCounterGet = viewModelVisibilityFieldNotesCounter.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityFieldNotesCounter.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFieldNotesCounterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityFieldNotesCounterGet);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The integer is applied directly as a visibility constant.
            this.locationFlowTextInputCounter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFieldNotesCounterGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Counter and edit text are refreshed from the same notes value.
            // TextViewBindingAdapter.setText skips text that has not changed, so a value written
            // back by the watcher is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationFlowTextInputCounter, stringValueOfViewModelNotesGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewModelNotesGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int overload of TextView.setText treats the value as a string resource id.
            this.mboundView3.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelNotesPlaceholderGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full pass. notesandroidTextAttrChanged is the change listener;
            // the three null handlers add no other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the hint string resolved from viewModel.notesHint earlier in this pass.
            this.notesInputLayout.setHint(viewModelNotesHintGetValueGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel.notesHint
        flag 2 (0x4L): viewModel.notesPlaceholder
        flag 3 (0x8L): viewModel.visibilityFieldNotesCounter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
