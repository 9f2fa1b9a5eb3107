/*
 * Binds the GPS alert dialog layout to a GpsCheckViewModel, showing its title and description in
 * two text views. Both values are LiveData holding string resource ids. Setting the view model, or
 * a change in either LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags, re-reads and re-registers only the LiveData whose bits are set,
 * and writes the matching text. Observation runs through two local field slots: slot 0 for the
 * title and slot 1 for the description.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;

public class FragmentGpsDialogBindingImpl extends FragmentGpsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the title and description text views, are not listed here. They carry
        // binding expressions, so mapBindings finds them through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.iv_location_alert, 3);
        sViewsWithIds.put(R.id.b_dismiss_dialog, 4);
        sViewsWithIds.put(R.id.b_activated_gps, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentGpsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGpsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two LiveData observation slots that
        // onFieldChange dispatches on: 0 for the title and 1 for the description.
        super(bindingComponent, root, 2
            , (com.renretix.baseui.views.PeyaButton) bindings[5]
            , (com.renretix.baseui.views.PeyaButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocationAlertDescription.setTag(null);
        this.tvLocationAlertTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 forces both text updates. It lies in both masks, 0xd (0x8|0x4|0x1) for
                // the title and 0xe (0x8|0x4|0x2) for the description.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, 0xd and 0xe. A new view model therefore re-reads and
            // re-registers both LiveData and rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number is the one passed to updateLiveDataRegistration in
                // executeBindings. That is how a change from each LiveData is routed to its own
                // dirty bit.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty. Returning true lets the base
        // binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving while the views
            // are being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitle = null;
        int viewModelTitleGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDescription = null;
        com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel viewModel = mViewModel;
        int viewModelDescriptionGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked example: a title change sets 0x1. Since 0x1 & 0xd is nonzero and 0x1 & 0xe is
            // 0, only the title branch and the title write run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // When the view model is null, this receives null and the slot stops
                    // observing. When the view model is swapped, the slot observes the new view
                    // model's LiveData instead.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = safeUnbox(viewModelTitle.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGet = safeUnbox(viewModelDescription.getValue());
                    }
            }
        }
        // View writes use the same masks as the reads, so a text view is updated only when its own
        // value, the view model or a full invalidation marked it dirty.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvLocationAlertDescription.setText(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvLocationAlertTitle.setText(viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
