/*
 * Carries out the title-and-description dialog binding by tracking changes in a bitmask,
 * `mDirtyFlags`. Each setter stores its value, sets its bit, notifies listeners and requests a
 * rebind. `executeBindings` then takes and clears the bits under a lock and writes only the views
 * whose inputs changed. Bit 0x1 marks the model, 0x2 the click listener, and 0x4 a full refresh.
 * The constructor sets 0x4 through `invalidateAll`, so the first pass writes every view.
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
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public class DialogGenericWithTitleAndDescriptionBindingImpl extends DialogGenericWithTitleAndDescriptionBinding {

    /**
     * Both are null, so `mapBindings` has no included layouts or ID-only views to collect; it maps
     * only the four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogGenericWithTitleAndDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled by `mapBindings`. The casts below show their order: 0 card, 1
        // title, 2 description, 3 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGenericWithTitleAndDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why `onFieldChange` has nothing to handle.
        super(bindingComponent, root, 0
            , (PeyaButton) bindings[3]
            , (PeyaCard) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags `mapBindings` used to locate these views, so none are left on them after
        // binding.
        this.button.setTag(null);
        this.peyaCard.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root so that it can be found again from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass fills
        // texts and the listener even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 lies in both masks used by `executeBindings`,
                // 0x5 and 0x6, so it covers any bits it discards.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still awaits an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable ID to its typed setter. An unknown ID returns false and leaves
        // state unchanged; a value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((GenericDialogUiModel) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GenericDialogUiModel Model) {
        // The field is assigned before the bit is set, so a pass that sees bit 0x1 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules `executeBindings`; several setter calls before it runs are merged into one
        // pass through the ORed bits.
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter called during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String model1Title = null;
        GenericDialogUiModel model = mModel;
        View.OnClickListener onClick = mOnClick;
        String modelTextButton = null;
        java.lang.String modelDescription = null;

        // 0x5 is the model bit plus the full-refresh bit. If only `setOnClick` ran, the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the texts are neither read nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves all three locals null, so the views below receive null text.
                if (model != null) {
                    // read model.textButton()
                    modelTextButton = model.textButton();
                    // read model.title()
                    model1Title = model.title();
                    // read model.description()
                    modelDescription = model.description();
                }
        }
        // 0x6 is the listener bit plus the full-refresh bit; a null listener is passed through as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The texts are written under the same mask used to read them, so the views never
            // receive values that were not freshly read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelTextButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, model1Title);
        }
    }
    /**
     * Starts as all ones so the binding reports pending work from the outset; the constructor's
     * `invalidateAll` then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
