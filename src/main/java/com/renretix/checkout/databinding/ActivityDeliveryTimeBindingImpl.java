/*
 * Concrete binding for activity_delivery_time. It maps the inflated view tree into fields, passes
 * the four variables down to the included red-button and delivery-time content bindings, and
 * observes the view model's loading LiveData. Each setter or observed change sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then snapshots and
 * clears that mask and updates only the targets whose bits are set. invalidateAll and
 * setLifecycleOwner are forwarded to both included bindings, and executeBindings ends by running
 * the included bindings' own pending work.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.BR;
import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.viewmodels.DeliveryTimeViewModel;

public class ActivityDeliveryTimeBindingImpl extends ActivityDeliveryTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: index 0 (the root) includes layout_red_button in slot 3, and index 1
        // (the LinearLayout) includes content_delivery_time in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_red_button"},
            new int[] {3},
            new int[] {R.layout.layout_red_button});
        sIncludes.setIncludes(1, 
            new String[] {"content_delivery_time"},
            new int[] {2},
            new int[] {R.layout.content_delivery_time});
        // Views that have ids but no expressions get slots 4 and 5, which fills slots 0 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.custom_toolbar_primary, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDeliveryTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a 6-entry array indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is the loading LiveData, slot 1 the buttons container and
        // slot 2 the content container, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.renretix.checkout.databinding.LayoutRedButtonBinding) bindings[3]
            , (com.renretix.checkout.databinding.ContentDeliveryTimeBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[5]
            );
        // Links each included binding to this one as its container, which is how child changes
        // reach onChangeButtonsContainer and onChangeContainer.
        setContainedBinding(this.buttonsContainer);
        setContainedBinding(this.container);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push every variable, not only those set later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. The masks 0x88, 0x90, 0xa1 and 0xc0 in executeBindings all
                // contain it, so a full invalidation refreshes every target.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so they redraw along with the parent.
        container.invalidateAll();
        buttonsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        if (buttonsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a generic caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.onClickButtonSelect == variableId) {
            setOnClickButtonSelect((android.view.View.OnClickListener) variable);
        }
        else if (BR.showButtonSelect == variableId) {
            setShowButtonSelect((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renretix.checkout.businesslogic.viewmodels.DeliveryTimeViewModel) variable);
        }
        else if (BR.textButtonSelect == variableId) {
            setTextButtonSelect((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickButtonSelect(@Nullable android.view.View.OnClickListener OnClickButtonSelect) {
        this.mOnClickButtonSelect = OnClickButtonSelect;
        synchronized(this) {
            // Flag 3 (0x8) is picked up by the 0x88 mask, which re-sends the listener to the
            // button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickButtonSelect);
        // requestRebind defers executeBindings, so several setters called in a row lead to one
        // pass over their combined flags.
        super.requestRebind();
    }
    @Override
    public void setShowButtonSelect(@Nullable Boolean ShowButtonSelect) {
        this.mShowButtonSelect = ShowButtonSelect;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showButtonSelect);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeliveryTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls inside the 0xa1 mask, so a new view model makes the next pass call
            // getLoading again and move the LiveData observer to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTextButtonSelect(@Nullable String TextButtonSelect) {
        this.mTextButtonSelect = TextButtonSelect;
        synchronized(this) {
            // 0x40 falls inside the 0xc0 mask, which re-sends the text to the button.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textButtonSelect);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings need the owner too, or LiveData they observe would not deliver
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
        buttonsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that a rebind is needed; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeButtonsContainer((com.renretix.checkout.databinding.LayoutRedButtonBinding) object, fieldId);
            case 2 :
                return onChangeContainer((com.renretix.checkout.databinding.ContentDeliveryTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all, so they set bit 0x1, and the next pass re-reads the
        // loading value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonsContainer(com.renretix.checkout.databinding.LayoutRedButtonBinding ButtonsContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Records a change in the included buttons binding as flag 1 (0x2).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainer(com.renretix.checkout.databinding.ContentDeliveryTimeBinding Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Records a change in the included content binding as flag 2 (0x4).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a flag set by another thread during
        // the update stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that one pass uses consistent values even if a setter
        // runs at the same time.
        android.view.View.OnClickListener onClickButtonSelect = mOnClickButtonSelect;
        java.lang.Boolean showButtonSelect = mShowButtonSelect;
        com.renretix.checkout.businesslogic.viewmodels.DeliveryTimeViewModel viewModel = mViewModel;
        java.lang.String textButtonSelect = mTextButtonSelect;
        // Example: after only setShowButtonSelect, dirtyFlags is 0x10. 0x10 & 0x90 is nonzero, so
        // setShow runs, while 0x10 & 0x88 is 0, so the listener is not re-sent.
        long dirtyFlagsAnd0x88L = dirtyFlags & 0x88L;
        long dirtyFlagsAnd0x90L = dirtyFlags & 0x90L;
        java.lang.Boolean viewModelLoading = null;
        long dirtyFlagsAnd0xa1L = dirtyFlags & 0xa1L;
        // 0xa1 covers a loading change (0x1), a new view model (0x20) and a full invalidation
        // (0x80).
        if (dirtyFlagsAnd0xa1L != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoadingLiveData = viewModel.getLoading();
            }
            // Moves slot 0's observer to the current LiveData; passing null drops the previous
            // registration when there is no view model.
            updateLiveDataRegistration(0, viewModelLoadingLiveData);
            if (viewModelLoadingLiveData != null) {
                // viewModelLoading stays null when there is no LiveData, and that null is passed
                // on to the container.
                viewModelLoading = viewModelLoadingLiveData.getValue();
            }
        }
        long dirtyFlagsAnd0xc0L = dirtyFlags & 0xc0L;

        if (dirtyFlagsAnd0x88L != 0) {
            this.buttonsContainer.setOnClick(onClickButtonSelect);
        }
        if (dirtyFlagsAnd0x90L != 0) {
            this.buttonsContainer.setShow(showButtonSelect);
        }
        if (dirtyFlagsAnd0xc0L != 0) {
            this.buttonsContainer.setText(textButtonSelect);
        }
        if (dirtyFlagsAnd0xa1L != 0) {
            this.container.setLoading(viewModelLoading);
        }
        // Children run after receiving their new values, so those values reach the screen in this
        // same pass.
        executeBindingsOn(container);
        executeBindingsOn(buttonsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): buttonsContainer
        flag 2 (0x4L): container
        flag 3 (0x8L): onClickButtonSelect
        flag 4 (0x10L): showButtonSelect
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): textButtonSelect
        flag 7 (0x80L): null
    flag mapping end*/
}
