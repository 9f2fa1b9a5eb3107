/*
 * Carries out the two-action dialog binding by tracking changes in a dirty bitmask. Bit 0x1 marks
 * the model, 0x2 the secondary listener, 0x4 the primary listener, and 0x8 a full refresh. Setters
 * store a value, set its bit and request a rebind. `executeBindings` takes and clears the bits
 * under a lock, then applies three masks: 0x9 for all four texts, 0xc for the primary button's
 * listener, and 0xa for the secondary button's listener. For example, calling only
 * `setOnPrimaryClick` gives flags 0x4, which matches 0xc alone, so only the primary button is
 * touched.
 */
package com.renretix.baseui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.BR;
import com.renretix.baseui.dialogs.uimodel.GenericDialogSecondaryActionUiModel;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public class DialogGenericWithTitleDescriptionAndSecondaryActionBindingImpl extends DialogGenericWithTitleDescriptionAndSecondaryActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root card and the two buttons are held privately, and only `executeBindings` writes to
     * them.
     */
    @NonNull
    private final com.renretix.baseui.views.PeyaCard mboundView0;
    @NonNull
    private final com.renretix.baseui.views.PeyaButton mboundView3;
    @NonNull
    private final com.renretix.baseui.views.PeyaButton mboundView4;

    public DialogGenericWithTitleDescriptionAndSecondaryActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 card, 1 title, 2 description, 3 primary button, 4 secondary
        // button, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGenericWithTitleDescriptionAndSecondaryActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (PeyaCard) bindings[0];
        // Clears the tag used to find each view during mapping; the same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (PeyaButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (PeyaButton) bindings[4];
        this.mboundView4.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        // Lets this binding be looked up again from its root view.
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass fills every text and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks (0x9, 0xc, 0xa), so assigning it alone still
                // refreshes every view.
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
        // Dispatches by variable ID. An ID this layout does not declare returns false; a value of
        // the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((GenericDialogSecondaryActionUiModel) variable);
        }
        else if (BR.onSecondaryClick == variableId) {
            setOnSecondaryClick((View.OnClickListener) variable);
        }
        else if (BR.onPrimaryClick == variableId) {
            setOnPrimaryClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GenericDialogSecondaryActionUiModel Model) {
        // The value is stored before its bit is set, so the next pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClick(@Nullable View.OnClickListener OnSecondaryClick) {
        this.mOnSecondaryClick = OnSecondaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onSecondaryClick);
        super.requestRebind();
    }
    @Override
    public void setOnPrimaryClick(@Nullable View.OnClickListener OnPrimaryClick) {
        // Sets bit 0x4, which only the 0xc mask contains, so changing this listener rewrites
        // neither the texts nor the secondary button.
        this.mOnPrimaryClick = OnPrimaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onPrimaryClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshot and cleared atomically, so setters racing with this pass mark work
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericDialogSecondaryActionUiModel model = mModel;
        java.lang.String modelPrimaryAction = null;
        View.OnClickListener onSecondaryClick = mOnSecondaryClick;
        java.lang.String modelTitle = null;
        String modelSecondaryAction = null;
        java.lang.String modelDescription = null;
        View.OnClickListener onPrimaryClick = mOnPrimaryClick;

        // 0x9 is the model bit plus the full-refresh bit; only then is the model read.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves every string null, so all four text views are cleared.
                if (model != null) {
                    // read model.title()
                    modelTitle = model.title();
                    // read model.primaryAction()
                    modelPrimaryAction = model.primaryAction();
                    // read model.secondaryAction()
                    modelSecondaryAction = model.secondaryAction();
                    // read model.description()
                    modelDescription = model.description();
                }
        }
        // 0xc is the primary-listener bit plus the full-refresh bit, and it updates `mboundView3`,
        // the primary button.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(onPrimaryClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Primary text goes to `mboundView3` and secondary text to `mboundView4`, matching the
            // listener assignments in the other branches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPrimaryAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSecondaryAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
        // 0xa is the secondary-listener bit plus the full-refresh bit, and it updates
        // `mboundView4`.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setOnClickListener(onSecondaryClick);
        }
    }
    /**
     * Starts with every bit set, so pending work is reported before the constructor's
     * `invalidateAll` narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onSecondaryClick
        flag 2 (0x4L): onPrimaryClick
        flag 3 (0x8L): null
    flag mapping end*/
}
