/*
 * Connects the search layout to a SearchActivityViewModel in both directions. The order id text is
 * two-way: executeBindings copies viewModel.orderId into the EditText and observes that field, and
 * a text watcher pushes each edit back into the same field through
 * edtOrderIdandroidTextAttrChanged. Clicks on the check button and on the root container go
 * through OnClickListener wrappers with source ids 2 and 1 into _internalCallbackOnClick, which
 * calls checkOrder or closeKeyBoard on the current model. A three-bit dirty mask, updated under
 * synchronized(this), records what changed: the order id field, the model itself, or the one-time
 * listener setup. executeBindings takes a snapshot of the mask and clears it before touching any
 * view.
 */
package com.renretix.orderstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.orderstatus.BR;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.SearchActivityViewModel;
import com.renretix.orderstatus.generated.callback.OnClickListener;

public class OrderStatusActivityOrderStatusSearchLayoutBindingImpl extends OrderStatusActivityOrderStatusSearchLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.cbx_use_map_version, 4);
    }
    /**
     * Wrapper for the check button; it dispatches source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Wrapper for the root container; it dispatches source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtOrderIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderId.get()
            //         is viewModel.orderId.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtOrderId);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderId != null
            boolean viewModelOrderIdJavaLangObjectNull = false;
            // viewModel
            SearchActivityViewModel viewModel = mViewModel;
            // viewModel.orderId
            ObservableField<String> viewModelOrderId = null;

            // Edits made while no model is set, or while the model has no orderId field, are
            // dropped instead of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOrderId = viewModel.getOrderId();

                viewModelOrderIdJavaLangObjectNull = (viewModelOrderId) != (null);
                if (viewModelOrderIdJavaLangObjectNull) {

                    // Setting the field notifies its observers, and this binding is one of them,
                    // so the next executeBindings writes the same text back.
                    // TextViewBindingAdapter.setText skips that write when the contents are
                    // unchanged, so the cursor is not disturbed.
                    viewModelOrderId.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public OrderStatusActivityOrderStatusSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 2 hold the root, the order id field and the check button;
        // indexes 3 and 4 hold the logo and the checkbox from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderStatusActivityOrderStatusSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, index 0, which
        // executeBindings registers for viewModel.orderId.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (CheckBox) bindings[4]
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.btnCheck.setTag(null);
        this.edtOrderId.setTag(null);
        this.viewReveal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // Both wrappers call back into this binding, and their ids choose the branch in
        // _internalCallbackOnClick. They must exist before invalidateAll, because the first
        // executeBindings attaches them to the views.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener-setup flag. Because 0x4 & 0x7 is nonzero, the order id
                // text is also reread on the next pass.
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
        // BR.viewModel is the only variable this layout declares. Any other id returns false, so
        // the caller knows the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((SearchActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings read orderId from the new model and move the
            // slot 0 observation over to that field.
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners of this binding's @Bindable viewModel property, separately from the
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; executeBindings registers viewModel.orderId there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(ObservableField<String> ViewModelOrderId, int fieldId) {
        // Only a whole-object change, reported as BR._all by ObservableField.set, marks the text
        // dirty. Returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means that changes arriving during
            // the bind set fresh flags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOrderIdGet = null;
        ObservableField<String> viewModelOrderId = null;
        SearchActivityViewModel viewModel = mViewModel;

        // Any of the three flags causes the text to be reread. For example, after setViewModel the
        // mask is 0x2, and 0x2 & 0x7 = 0x2, so the new model's orderId is read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelOrderId = viewModel.getOrderId();
                }
                // Registering null when there is no model or field drops the earlier observation
                // in slot 0, so a replaced model's field no longer marks this binding dirty.
                updateRegistration(0, viewModelOrderId);

                if (viewModelOrderId != null) {
                    // read viewModel.orderId.get()
                    viewModelOrderIdGet = viewModelOrderId.get();
                }
        }
        // Flag 0x4 is set only by invalidateAll and by the all-ones start value. As a result,
        // listeners and the text watcher are attached on a full invalidation, not on every text
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCheck.setOnClickListener(mCallback5);
            // Only the listener passed as the fifth argument is wired. It fires on each edit and
            // copies the text into viewModel.orderId.
            TextViewBindingAdapter.setTextWatcher(this.edtOrderId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtOrderIdandroidTextAttrChanged);
            this.viewReveal.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no orderId field, viewModelOrderIdGet stays null, and that null is
            // what is written to the field.
            TextViewBindingAdapter.setText(this.edtOrderId, viewModelOrderIdGet);
        }
    }

    /**
     * sourceId comes from the wrappers: 2 for the check button and 1 for the root container. The
     * model is read at click time, so a click while the model is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchActivityViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.checkOrder();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeKeyBoard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
