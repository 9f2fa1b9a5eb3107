/*
 * Concrete binding for the CVV request screen that copies two values from the view model onto the
 * input field: the maximum CVV length goes onto the edit text and a hint string onto its text
 * input layout. setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, and applies the
 * values only when a bit is set and a model is present. The constructor maps twelve view slots
 * once, then invalidates everything so the first pass binds.
 */
package com.renretix.fintech_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.fintech_checkout.BR;
import com.renretix.fintech_checkout.R;

public class ActivityCvvRequestBindingImpl extends ActivityCvvRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to binding slot indices. Slots 0 to 2 (the root and the two views with
        // expressions) are not listed here; ids missing from this map are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.card_detail, 4);
        sViewsWithIds.put(R.id.card_detail_image, 5);
        sViewsWithIds.put(R.id.card_detail_info, 6);
        sViewsWithIds.put(R.id.card_detail_expire_date, 7);
        sViewsWithIds.put(R.id.cvv_input_card, 8);
        sViewsWithIds.put(R.id.cvv_input_card_title, 9);
        sViewsWithIds.put(R.id.cvv_input_card_input_hint_image, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCvvRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 and 2 the input layout and its edit text (the views with
        // expressions), 3 to 11 the views looked up by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. Zero observable fields are passed
     * because the binding reacts only to setViewModel.
     */
    private ActivityCvvRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaCard) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.renretix.baseui.views.PeyaButton) bindings[11]
            , (com.renretix.baseui.views.PeyaCard) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, which leaves the tag slot
        // free for other code.
        this.cvvInputCardInputEditText.setTag(null);
        this.cvvInputCardInputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // Forces a full first pass. Without it the views would keep the layout's defaults until
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 1 alone is enough, because executeBindings tests
                // both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setViewModel or 0x2 from invalidateAll, means
            // executeBindings has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout, so any other id returns false to show
        // it was ignored. A value of the wrong type throws ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.fintech_checkout.summary.presentation.checkout.CVVRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.fintech_checkout.summary.presentation.checkout.CVVRequestViewModel ViewModel) {
        // The field is written before the flag, so a rebind that sees the flag also sees the new
        // model. Null is accepted and makes executeBindings leave both views untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its @Bindable viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setViewModel that arrives mid-bind sets its bit
        // again and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCardCVVLength = 0;
        int viewModelCardCVVInputHelpStringId = 0;
        // Read once into a local so that both setters below use the same model, even if the field
        // changes meanwhile.
        com.renretix.fintech_checkout.summary.presentation.checkout.CVVRequestViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the defaults apply: no length limit set and no hint.
                if (viewModel != null) {
                    // read viewModel.getCardCVVLength()
                    viewModelCardCVVLength = viewModel.getCardCVVLength();
                    // read viewModel.getCardCVVInputHelpStringId()
                    viewModelCardCVVInputHelpStringId = viewModel.getCardCVVInputHelpStringId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            // Runs only when a bit is set and the model is non-null. With a null model, both views
            // keep whatever length limit and hint they already had. For example, a
            // getCardCVVLength() of 4 caps the input at 4 characters.
            TextViewBindingAdapter.setMaxLength(this.cvvInputCardInputEditText, viewModelCardCVVLength);
            // The id must name a string resource, because getString throws
            // Resources.NotFoundException for an id it cannot find.
            this.cvvInputCardInputLayout.setHint(getRoot().getContext().getString(viewModelCardCVVInputHelpStringId));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
