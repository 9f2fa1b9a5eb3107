/*
 * Keeps the progress bar's visibility in step with the view model's showLoadingView LiveData.
 * Setting the view model, or a change in that LiveData, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then snapshots and clears those bits, reads the current value,
 * re-registers the LiveData observer and applies VISIBLE or GONE. Bit 0x1 marks a LiveData change,
 * 0x2 a new view model and 0x4 a full invalidation.
 */
package com.renretix.orderstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.BR;
import com.renretix.orderstatus.R;

public class FragmentOrderStatusNotesToRiderBindingImpl extends FragmentOrderStatusNotesToRiderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are found by id here. Slot 0, the root, and slot
        // 1, the progress bar, are filled by mapBindings from their layout tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.custom_primary_toolbar, 2);
        sViewsWithIds.put(R.id.tv_delivery_notes_title, 3);
        sViewsWithIds.put(R.id.et_delivery_notes_input, 4);
        sViewsWithIds.put(R.id.btn_send_delivery_notes, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderStatusNotesToRiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderStatusNotesToRiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field: slot 0, the showLoadingView LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.renretix.baseui.views.PeyaButton) bindings[5]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[2]
            , (com.renretix.baseui.components.views.edittext.LabeledEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressOrderStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that executeBindings tests, so the next pass
                // recomputes the visibility.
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
        // Only the viewModel id is applied. Any other id makes the method return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusNotesToRiderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass rereads showLoadingView from this view model. With a null view
     * model the progress bar ends up GONE.
     */
    public void setViewModel(@Nullable com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusNotesToRiderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot passed to updateLiveDataRegistration, and it is the only slot this
        // binding observes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, and that return value
        // is what asks the base class for a rebind.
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingView = null;
        int viewModelShowLoadingViewVISIBILITYViewGONEViewVISIBLE = 0;
        com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusNotesToRiderViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLoadingViewGetValue = null;
        boolean viewModelShowLoadingViewGetValueBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingView
                    viewModelShowLoadingView = viewModel.getShowLoadingView();
                }
                // Running this on every pass moves the slot 0 observer to whatever LiveData the
                // current view model exposes.
                updateLiveDataRegistration(0, viewModelShowLoadingView);


                if (viewModelShowLoadingView != null) {
                    // read viewModel.showLoadingView.getValue()
                    viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue())
                viewModelShowLoadingViewGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowLoadingViewGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewVISIBILITYViewGONEViewVISIBLE = ((viewModelShowLoadingViewGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a value of true gives VISIBLE, while false, null or a missing view
            // model all give GONE through safeUnbox.
            this.progressOrderStatus.setVisibility(viewModelShowLoadingViewVISIBILITYViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
