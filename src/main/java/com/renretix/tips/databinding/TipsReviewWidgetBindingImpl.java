/*
 * Concrete binding for the tips review layout: it puts the layout's views into the base fields,
 * observes two LiveData values of TipRiderReviewViewModel, and pushes them into the views on each
 * binding pass. All pending work is kept in the bit mask mDirtyFlags, which is guarded by
 * synchronized(this). A new view model, a LiveData change or invalidateAll sets bits and schedules
 * a pass. executeBindings then takes a snapshot of the mask, clears it, and updates only the views
 * whose bits are set. Clicks on the custom tip button go through mCallback3 to
 * _internalCallbackOnClick, which forwards them to the model's onCustomTipSelected.
 */
package com.renretix.tips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.tips.BR;
import com.renretix.tips.R;

public class TipsReviewWidgetBindingImpl extends TipsReviewWidgetBinding implements com.renretix.tips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 8 to 10 of the bindings
        // array. Slots 0 to 7 hold the root and the views with expressions, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 9);
        sViewsWithIds.put(R.id.toggleGroup, 10);
    }
    /**
     * A single listener instance, created in the constructor and attached to the custom tip button
     * only on a pass that has bit 0x8 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public TipsReviewWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, matching slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TipsReviewWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 is tipOptions and slot 1 is CustomTipLabel, matching the cases
        // in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[2]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[3]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[4]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[5]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tipReviewOption1.setTag(null);
        this.tipReviewOption2.setTag(null);
        this.tipReviewOption3.setTag(null);
        this.tipReviewOption4.setTag(null);
        this.tipReviewOption5.setTag(null);
        this.tipReviewOptionCustom.setTag(null);
        this.titleText.setTag(null);
        this.widgetLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.renretix.tips.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough to redo everything. Each
                // mask tested in executeBindings contains 0x8: for example, 0x8 & 0xd = 0x8, which
                // is nonzero, so tip options are read again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts as all ones, so this is
            // true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id leaves state unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new model. Bit 0x4 lies in masks 0xd, 0xe and 0xc, so every value derived from the model
        // is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipOptions((androidx.lifecycle.LiveData<com.renretix.tips.businesslogic.entities.TipsConfiguration>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomTipLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipOptions(androidx.lifecycle.LiveData<com.renretix.tips.businesslogic.entities.TipsConfiguration> ViewModelTipOptions, int fieldId) {
        // Only BR._all is treated as a change. It sets 0x1 so that the next pass re-reads tip
        // options; any other id leaves the mask alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: it sets 0x2 so the custom label is re-read.
     */
    private boolean onChangeViewModelCustomTipLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomTipLabel, int fieldId) {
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
            // The snapshot and clear happen under the lock, so a change that lands during the pass
            // sets fresh bits and is not wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelCustomTipLabel = null;
        boolean viewModelTipOptionsSizeIntGt5 = false;
        boolean viewModelTipOptionsSizeIntGt4 = false;
        boolean viewModelTipOptionsSizeIntGt3 = false;
        boolean viewModelTipOptionsSizeIntGt2 = false;
        androidx.lifecycle.LiveData<com.renretix.tips.businesslogic.entities.TipsConfiguration> viewModelTipOptions = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomTipLabel1 = null;
        boolean viewModelTipOptionsSizeIntGt1 = false;
        java.util.List<java.lang.Integer> viewModelTipOptionsValuesList = null;
        java.lang.String viewModelReviewWidgetTitle = null;
        com.renretix.tips.businesslogic.entities.TipsConfiguration viewModelTipOptionsValue = null;
        int viewModelTipOptionsSizeInt5 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a tipOptions change (0x1), a new model (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipOptions
                        viewModelTipOptions = viewModel.getTipOptions();
                    }
                    // Points slot 0 at the current model's LiveData, or drops the observation when
                    // there is no model, so a replaced model's LiveData stops triggering passes.
                    updateLiveDataRegistration(0, viewModelTipOptions);


                    if (viewModelTipOptions != null) {
                        // read viewModel.tipOptions.getValue()
                        viewModelTipOptionsValue = viewModelTipOptions.getValue();
                    }


                    if (viewModelTipOptionsValue != null) {
                        // read viewModel.tipOptions.value.values
                        viewModelTipOptionsValuesList = viewModelTipOptionsValue.getValues();
                    }


                    // If any link in the chain is null, the size stays 0 and every option is
                    // hidden.
                    if (viewModelTipOptionsValuesList != null) {
                        // read viewModel.tipOptions.value.values.size()
                        viewModelTipOptionsSizeInt5 = viewModelTipOptionsValuesList.size();
                    }


                    // read viewModel.tipOptions.value.values.size() > 2
                    viewModelTipOptionsSizeIntGt3 = (viewModelTipOptionsSizeInt5) > (2);
                    // read viewModel.tipOptions.value.values.size() > 4
                    viewModelTipOptionsSizeIntGt5 = (viewModelTipOptionsSizeInt5) > (4);
                    // read viewModel.tipOptions.value.values.size() > 0
                    viewModelTipOptionsSizeIntGt1 = (viewModelTipOptionsSizeInt5) > (0);
                    // read viewModel.tipOptions.value.values.size() > 3
                    viewModelTipOptionsSizeIntGt4 = (viewModelTipOptionsSizeInt5) > (3);
                    // read viewModel.tipOptions.value.values.size() > 1
                    viewModelTipOptionsSizeIntGt2 = (viewModelTipOptionsSizeInt5) > (1);
            }
            // 0xe covers a label change (0x2), a new model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CustomTipLabel
                        viewModelCustomTipLabel1 = viewModel.getCustomTipLabel();
                    }
                    updateLiveDataRegistration(1, viewModelCustomTipLabel1);


                    if (viewModelCustomTipLabel1 != null) {
                        // read viewModel.CustomTipLabel.getValue()
                        viewModelCustomTipLabel = viewModelCustomTipLabel1.getValue();
                    }
            }
            // The title is read through a plain getter and is not observed, so a change to it
            // appears only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewWidgetTitle
                        viewModelReviewWidgetTitle = viewModel.getReviewWidgetTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Option n is shown when size > n-1; the local names run one ahead, so Gt3 holds size
            // > 2. With 3 values, options 1 to 3 are visible and options 4 and 5 are hidden.
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipReviewOption1, viewModelTipOptionsSizeIntGt1);
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipReviewOption2, viewModelTipOptionsSizeIntGt2);
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipReviewOption3, viewModelTipOptionsSizeIntGt3);
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipReviewOption4, viewModelTipOptionsSizeIntGt4);
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipReviewOption5, viewModelTipOptionsSizeIntGt5);
            // The custom tip button uses the same condition as option 1, so it appears whenever at
            // least one value exists.
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipReviewOptionCustom, viewModelTipOptionsSizeIntGt1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation and is not reset when the model
            // changes.
            this.tipReviewOptionCustom.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null label, because there is no model, no LiveData or no value, is passed on to
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipReviewOptionCustom, viewModelCustomTipLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelReviewWidgetTitle);
        }
    }
    /**
     * The model is copied to a local first, so a concurrent setViewModel(null) cannot clear it
     * between the null check and the call. A click with no model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCustomTipSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipOptions
        flag 1 (0x2L): viewModel.CustomTipLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
