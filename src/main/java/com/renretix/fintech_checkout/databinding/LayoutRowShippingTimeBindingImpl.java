/*
 * Shows a ShippingTimeItemViewModel in one row: its item name and message fill two texts, and its
 * selection state bolds the name and checks the radio button. Clicks on the row or the radio
 * button go to the model's onItemClicked. mDirtyFlags carries the state: 0x1 is set when a model
 * is assigned and 0x2 by invalidateAll, and executeBindings snapshots and clears both under the
 * lock before touching any view. Texts and checked state are rewritten when either bit is set,
 * while the click listeners are installed only on a 0x2 pass. The two OnClickListener wrappers
 * call back into _internalCallbackOnClick with source ID 1 or 2, so one method handles both
 * clicks.
 */
package com.renretix.fintech_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.fintech_checkout.BR;
import com.renretix.fintech_checkout.ViewBindingsKt;
import com.renretix.fintech_checkout.generated.callback.OnClickListener;
import com.renretix.fintech_checkout.summary.domain.model.shipping.ShippingTimeItemViewModel;

public class LayoutRowShippingTimeBindingImpl extends LayoutRowShippingTimeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID table is used, so mapBindings fills all four slots from the layout's bound views
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener for the row root, with source ID 1.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Listener for the radio button, with source ID 2.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public LayoutRowShippingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRowShippingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the radio button, 2 the name text, 3 the subtitle, and 0 the root, which is
        // stored separately below.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RadioButton) bindings[1]
            , (TextView) bindings[3]
            );
        // Tags on all four views are cleared before setRootTag records this binding on the root.
        this.ivName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // The source IDs let _internalCallbackOnClick tell the two clicks apart.
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is the full pass: it matches both the 0x3 mask that sets texts and the
                // 0x2 mask that installs listeners.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Other ids return false, and a value of the wrong type
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((ShippingTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShippingTimeItemViewModel ViewModel) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit so that a pending 0x2 (listener install) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel during the pass raises fresh
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null, so a null model blanks both texts
        // and unchecks the radio button.
        String viewModelMessage = null;
        boolean viewModelIsSelected = false;
        ShippingTimeItemViewModel viewModel = mViewModel;
        String viewModelItemName = null;

        // Either bit is enough. For example, a setViewModel alone (0x1) gives 0x1 & 0x3 = 1, so
        // the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.itemName
                    viewModelItemName = viewModel.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ivName, viewModelItemName);
            // isSelected drives both the bold name and the checked state, so a selected item shows
            // a bold name next to a checked button.
            ViewBindingsKt.setBold(this.ivName, viewModelIsSelected);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelIsSelected);
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelMessage);
        }
        // A pass with only 0x1 skips this block. The listeners from the first pass stay in place
        // and read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.radioButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is read at click time, so a click reaches whichever model is set then and is
        // ignored if none is set.
        ShippingTimeItemViewModel viewModel = mViewModel;



        // Both sources lead to the same onItemClicked call: 2 is the radio button and 1 is the
        // row.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClicked();
                }
                break;
            }
        }
    }
    /**
     * All ones at start. The constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
