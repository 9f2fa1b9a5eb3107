/*
 * Connects a TipCheckOutViewModel to the checkout widget. It fills the title and subtitle, shows
 * one option button per configured tip value up to five, labels the custom-tip button, and
 * forwards that button's clicks to viewModel.onCustomTipSelected(). All pending work is kept in
 * mDirtyFlags, a bit set in which bit 0 is the tipOptions LiveData, bit 1 the customTipLabel
 * LiveData, bit 2 the view model itself and bit 3 the first full pass. setViewModel and LiveData
 * changes set bits, and executeBindings takes and clears them under the lock. It then reads only
 * what the set bits cover, re-registers the LiveData observers and writes the affected views.
 */
package com.renretix.tips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.tips.BR;
import com.renretix.tips.R;

public class TipsCheckoutWidgetBindingImpl extends TipsCheckoutWidgetBinding implements com.renretix.tips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions, so they take slots 9 and 10, after
        // the tagged views in slots 0–8.
        sViewsWithIds.put(R.id.horizontal_scroll_view, 9);
        sViewsWithIds.put(R.id.toggleGroup, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TipsCheckoutWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 the title, 2 the subtitle, 3–7 the five options, 8 the
        // custom button, and 9–10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TipsCheckoutWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is viewModel.tipOptions and local field 1 is viewModel.customTipLabel;
        // these ids must match both updateLiveDataRegistration and the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[3]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[4]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[5]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[6]
            , (com.renretix.tips.view.customviews.TipSelectionButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared; setRootTag stores this binding on the root so that bind() can find it later.
        this.checkoutWidgetLayout.setTag(null);
        this.subtitle.setTag(null);
        this.tipCheckoutOption1.setTag(null);
        this.tipCheckoutOption2.setTag(null);
        this.tipCheckoutOption3.setTag(null);
        this.tipCheckoutOption4.setTag(null);
        this.tipCheckoutOption5.setTag(null);
        this.tipCheckoutOptionCustom.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renretix.tips.generated.callback.OnClickListener(this, 1);
        // This must follow the creation of mCallback1, because the first pass (bit 0x8) installs
        // mCallback1 as the custom button's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone intersects every mask used in executeBindings (0xc, 0xd, 0xe,
                // 0x8), so the first pass reads and writes everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within masks 0xc, 0xd and 0xe, so titles, option visibility and the
            // custom label are all re-read for the new model, but the click listener (0x8 only) is
            // not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true lets the
        // base class request a rebind, while unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipOptions((androidx.lifecycle.LiveData<com.renretix.tips.businesslogic.entities.TipsConfiguration>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomTipLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipOptions(androidx.lifecycle.LiveData<com.renretix.tips.businesslogic.entities.TipsConfiguration> ViewModelTipOptions, int fieldId) {
        // BR._all is the id sent when the whole LiveData value changes; any other fieldId returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0xd, so a new tip configuration recomputes option
                    // visibility without touching the titles or the label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTipLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomTipLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xe, so a label change re-reads and sets just the
                    // custom button text.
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
            // Copying and clearing happen under the same lock as the setters, so a change that
            // arrives mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renretix.tips.businesslogic.entities.TipsConfiguration> viewModelTipOptions = null;
        com.renretix.tips.businesslogic.entities.TipsConfiguration viewModelTipOptionsGetValue = null;
        int viewModelTipOptionsGetValueValuesSize = 0;
        java.util.List<Integer> viewModelTipOptionsGetValueValues = null;
        java.lang.String viewModelCheckoutWidgetSubTitle = null;
        com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel viewModel = mViewModel;
        java.lang.String viewModelCheckoutWidgetTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomTipLabel = null;
        java.lang.String viewModelCustomTipLabelGetValue = null;
        boolean tipCheckoutOption4Visible = false;
        boolean tipCheckoutOption3Visible = false;
        boolean tipCheckoutOption5Visible = false;
        boolean tipCheckoutOption1Visible = false;
        boolean tipCheckoutOption2Visible = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // The title and subtitle are plain getters, not LiveData, so they refresh only
                // when the view model is replaced or on a full pass.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCheckoutWidgetSubTitle()
                            viewModelCheckoutWidgetSubTitle = viewModel.getCheckoutWidgetSubTitle();
                            // read viewModel.getCheckoutWidgetTitle()
                            viewModelCheckoutWidgetTitle = viewModel.getCheckoutWidgetTitle();
                        }
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tipOptions
                            viewModelTipOptions = viewModel.getTipOptions();
                        }
                        // This is called even when viewModelTipOptions is null, so clearing or
                        // replacing the model drops the observer on the old LiveData.
                        updateLiveDataRegistration(0, viewModelTipOptions);


                        if (viewModelTipOptions != null) {
                            // read viewModel.tipOptions.getValue()
                            viewModelTipOptionsGetValue = viewModelTipOptions.getValue();
                        }


                        // A null model, LiveData value or values list leaves the size at 0, which
                        // hides every option button.
                        if (viewModelTipOptionsGetValue != null) {
                            // read viewModel.tipOptions.getValue().values
                            viewModelTipOptionsGetValueValues = viewModelTipOptionsGetValue.getValues();
                        }


                        // Each option N is visible when size > N-1; for example, size 3 shows
                        // options 1–3 and hides 4 and 5, and values beyond the fifth get no
                        // button.
                        if (viewModelTipOptionsGetValueValues != null) {
                            // read viewModel.tipOptions.getValue().values.size()
                            viewModelTipOptionsGetValueValuesSize = viewModelTipOptionsGetValueValues.size();
                        }


                        // read viewModel.tipOptions.getValue().values.size() > 2
                        tipCheckoutOption3Visible = (viewModelTipOptionsGetValueValuesSize) > (2);
                        // read viewModel.tipOptions.getValue().values.size() > 4
                        tipCheckoutOption5Visible = (viewModelTipOptionsGetValueValuesSize) > (4);
                        // read viewModel.tipOptions.getValue().values.size() > 0
                        tipCheckoutOption1Visible = (viewModelTipOptionsGetValueValuesSize) > (0);
                        // read viewModel.tipOptions.getValue().values.size() > 3
                        tipCheckoutOption4Visible = (viewModelTipOptionsGetValueValuesSize) > (3);
                        // read viewModel.tipOptions.getValue().values.size() > 1
                        tipCheckoutOption2Visible = (viewModelTipOptionsGetValueValuesSize) > (1);
                 }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customTipLabel
                            viewModelCustomTipLabel = viewModel.getCustomTipLabel();
                        }
                        // This re-registers slot 1 on the current model's label LiveData, or
                        // unregisters it when the model is null.
                        updateLiveDataRegistration(1, viewModelCustomTipLabel);


                        if (viewModelCustomTipLabel != null) {
                            // read viewModel.customTipLabel.getValue()
                            viewModelCustomTipLabelGetValue = viewModelCustomTipLabel.getValue();
                        }
                }
        }
        // Bits 0x4 or 0x8 push the titles, possibly null, into the TextViews.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, viewModelCheckoutWidgetSubTitle);
            TextViewBindingAdapter.setText(this.title, viewModelCheckoutWidgetTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipCheckoutOption1, tipCheckoutOption1Visible);
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipCheckoutOption2, tipCheckoutOption2Visible);
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipCheckoutOption3, tipCheckoutOption3Visible);
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipCheckoutOption4, tipCheckoutOption4Visible);
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipCheckoutOption5, tipCheckoutOption5Visible);
            // The custom button reuses tipCheckoutOption1Visible, so it appears exactly when at
            // least one tip value exists.
            com.renretix.tips.view.extensions.BindingAdaptersKt.setVisibilityKt(this.tipCheckoutOptionCustom, tipCheckoutOption1Visible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on the full pass; it reads mViewModel at click time, so
            // replacing the model needs no re-binding here.
            this.tipCheckoutOptionCustom.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on a label change, a model change or a full pass, writing the label value read
            // above, which may be null.
            TextViewBindingAdapter.setText(this.tipCheckoutOptionCustom, viewModelCustomTipLabelGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive while no view model is set are dropped rather than forwarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCustomTipSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipOptions
        flag 1 (0x2L): viewModel.customTipLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
