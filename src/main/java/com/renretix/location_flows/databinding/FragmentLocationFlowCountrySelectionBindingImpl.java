/*
 * Binds a CountrySelectionViewModel to a layout rooted in a LinearLayout. The title and
 * description TextViews get string resource IDs from two LiveData values, and the description and
 * close button get their visibility from two ObservableFields. Setting the view model, or a change
 * reported by any of those four sources, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, re-reads only the sources whose masks match,
 * re-registers observers on them and writes the results to the views. The constructor ends with
 * invalidateAll, so the first pass reads and writes everything.
 */
package com.renretix.location_flows.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;

public class FragmentLocationFlowCountrySelectionBindingImpl extends FragmentLocationFlowCountrySelectionBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts result_recycler in slot 4 of the array that mapBindings fills. It has no binding
        // expression, so this id entry is what gets it into the array and on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_recycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLocationFlowCountrySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4: the root at 0, the other bound views at 1 to 3, and the
        // id-mapped recycler at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLocationFlowCountrySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable fields this binding watches, matching the local field
        // ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags the inflated layout put on each view found through its tag; the
        // recycler was found by id instead and is not touched here.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Starts with flag 5 set, which every read mask in executeBindings includes, so the first
        // pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is flag 5, present in the masks 0x31, 0x32, 0x34
                // and 0x38, so the next pass re-reads and rewrites every source.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since the layout has no included child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller setting variables
     * by id can tell which ones this layout declares; a non-null value of another type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in all four read masks, so a new or null view model re-reads every
            // field and moves each observer registration to the new sources.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings. A true result tells the base class a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonCloseVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0; any other property id is ignored and
        // returns false. The next three handlers follow the same rule for flags 1, 2 and 3.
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
    private boolean onChangeViewModelDescriptionVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonCloseVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelButtonCloseVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTitleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonCloseVisibilityInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitle = null;
        java.lang.Integer viewModelDescriptionVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionVisibilityGet = 0;
        java.lang.Integer viewModelButtonCloseVisibilityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDescription = null;
        java.lang.Integer viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDescriptionVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelButtonCloseVisibility = null;
        com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionGet = 0;

        // 0x3f covers flags 0 to 5, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is title (0x1), viewModel (0x10) and invalidateAll (0x20). A title change alone
            // sets 0x1, so this block runs and the three blocks below, whose masks lack 0x1, are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.title
                    viewModelTitle = null;
                // With no view model the source stays null; the registration below then observes
                // nothing, and safeUnbox turns the missing value into 0.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers slot 0 on the current LiveData so later title changes reach
                // onChangeViewModelTitle. When the view model is replaced, this moves the observer
                // to the new object.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGet);
            }
            // 0x32 means a change to the description, the view model, or invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.description
                    viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.description.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.descriptionVisibility
                    viewModelDescriptionVisibility = null;
                if (viewModel != null) {
                    // read viewModel.descriptionVisibility
                    viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                }
                // ObservableFields use updateRegistration, while the LiveData sources above use
                // updateLiveDataRegistration.
                updateRegistration(2, viewModelDescriptionVisibility);


                if (viewModelDescriptionVisibility != null) {
                    // read viewModel.descriptionVisibility.get()
                    viewModelDescriptionVisibilityGet = viewModelDescriptionVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.descriptionVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionVisibilityGet);
            }
            // 0x38 means a change to the close-button visibility, the view model, or
            // invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.buttonCloseVisibility
                    viewModelButtonCloseVisibility = null;
                if (viewModel != null) {
                    // read viewModel.buttonCloseVisibility
                    viewModelButtonCloseVisibility = viewModel.getButtonCloseVisibility();
                }
                updateRegistration(3, viewModelButtonCloseVisibility);


                if (viewModelButtonCloseVisibility != null) {
                    // read viewModel.buttonCloseVisibility.get()
                    viewModelButtonCloseVisibilityGet = viewModelButtonCloseVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonCloseVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelButtonCloseVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonCloseVisibilityGet);
            }
        }
        // Writes reuse the read masks, so only views whose source was re-read are touched. A lone
        // flag 3 change updates btnClose and nothing else.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnClose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonCloseVisibilityInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The unboxed Integer goes to the setText(int) overload, which treats it as a string
            // resource ID.
            this.tvDescription.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null visibility unboxes to 0, which is View.VISIBLE, so the description shows
            // until the field holds another value.
            this.tvDescription.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title text follows the same path as the description, fed from the 0x31 block.
            this.tvTitle.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.descriptionVisibility
        flag 3 (0x8L): viewModel.buttonCloseVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
