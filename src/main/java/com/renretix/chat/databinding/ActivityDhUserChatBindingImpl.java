/*
 * Keeps the progress bar's visibility in step with the view model's showLoadingView LiveData.
 * Setting the model or an emission of that LiveData sets bits in mDirtyFlags and asks for a
 * rebind; executeBindings then clears the flags, re-registers the LiveData observer and shows the
 * bar only when the value is true. Each read or write of mDirtyFlags after construction holds the
 * instance lock, because callers and the binding pass share it.
 */
package com.renretix.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.chat.BR;
import com.renretix.chat.R;

public class ActivityDhUserChatBindingImpl extends ActivityDhUserChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_container is collected by id into slot 2 of the bindings array; slots 0 and 1 hold
        // the root and progress bar, whose tags the constructor clears.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDhUserChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDhUserChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the only observed field is the showLoadingView
        // LiveData, registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgChat.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with flag 2 alone, which still lies inside the 0x7
        // mask, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the model as replaced, so the rebind re-reads showLoadingView from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; returning true
                // tells the base class a rebind is needed.
                return onChangeViewModelShowLoadingView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        // Only BR._all marks flag 0; any other field id returns false and causes no rebind.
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
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh flags
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowLoadingViewViewVISIBLEViewVISIBLEGONE = 0;
        com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingView = false;
        java.lang.Boolean viewModelShowLoadingViewGetValue = null;

        // 0x7 covers flags 0, 1 and 2, so a new LiveData value, a new model or invalidateAll each
        // reach this branch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingView
                    viewModelShowLoadingView = viewModel.getShowLoadingView();
                }
                // Moves the observer to the current LiveData and drops the old one; with a null
                // model it passes null, leaving nothing observed.
                updateLiveDataRegistration(0, viewModelShowLoadingView);


                if (viewModelShowLoadingView != null) {
                    // read viewModel.showLoadingView.getValue()
                    viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue);
            // safeUnbox turns a null value or a missing model into false, so the bar defaults to
            // GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask, so the bar is updated whenever any input changed, even when the
            // visibility comes out the same.
            this.pgChat.setVisibility(viewModelShowLoadingViewViewVISIBLEViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
