/*
 * Binds a shipping-type row to a ShippingTypeItemData model. The check image gets an invisible
 * flag that is the inverse of the model's selection, and the icon and name get resource ids from
 * the model. The name is bold when the item is selected, and a tap on the row calls the model's
 * onItemClicked. setViewModel and invalidateAll record pending work as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * applies only the steps they mark: bit 0x1 means the model changed, and bit 0x2 means a full
 * refresh that also attaches the click listener.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.fintech_checkout.BR;

public class LayoutRowShippingTypeBindingImpl extends LayoutRowShippingTypeBinding implements com.renretix.fintech_checkout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutRowShippingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, and the private constructor relies on their order: index 0
        // is the root ConstraintLayout, 1 the icon, 2 the name and 3 the check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRowShippingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCheck.setTag(null);
        this.ivIcon.setTag(null);
        this.ivName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renretix.fintech_checkout.generated.callback.OnClickListener(this, 1);
        // Runs after the views and listener are set up, so the first executeBindings sees bit 0x2
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so it replaces any pending bits with 0x2. That
                // still triggers every step in executeBindings, because both of its masks include
                // bit 0x2.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setViewModel that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when no model is set: both resource ids are 0, selection is
        // false, so the invisible flag ends up true and bold false.
        int viewModelItemName = 0;
        boolean viewModelInvisible = false;
        com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData viewModel = mViewModel;
        int viewModelItemImage = 0;
        boolean viewModelIsSelected = false;

        // Example: after setViewModel only 0x1 is set. 0x1 & 0x3 is nonzero, so the views are
        // refreshed, but 0x1 & 0x2 is zero, so the listener step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.itemName
                    viewModelItemName = viewModel.getItemName();
                    // read viewModel.itemImage
                    viewModelItemImage = viewModel.getItemImage();
                }


                // read !viewModel.isSelected()
                viewModelInvisible = !viewModelIsSelected;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.renretix.fintech_checkout.ViewBindingsKt.setInvisible(this.ivCheck, viewModelInvisible);
            com.renretix.fintech_checkout.ViewBindingsKt.setImageResource(this.ivIcon, viewModelItemImage);
            com.renretix.fintech_checkout.ViewBindingsKt.setStringRes(this.ivName, viewModelItemName);
            // The same selection flag that hides or shows the check image also drives bold on the
            // name.
            com.renretix.fintech_checkout.ViewBindingsKt.setBold(this.ivName, viewModelIsSelected);
        }
        // The listener is set only on a pass that includes bit 0x2, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
