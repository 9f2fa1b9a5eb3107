/*
 * Binds the total-amount cell layout by mapping its root LinearLayout and one id-tagged TextView
 * into the base binding's fields, with no expressions to evaluate. mapBindings fills a two-slot
 * array and the constructor hands those slots to the superclass. invalidateAll then schedules a
 * rebind, and executeBindings only clears the dirty flags without writing to any view.
 * setViewModel stores the reference but marks nothing dirty and requests no rebind, so changing
 * the model never touches the views.
 */
package com.renretix.tips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.BR;
import com.renretix.tips.R;

public class TipsCheckoutTotalAmountCellBindingImpl extends TipsCheckoutTotalAmountCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_amount_total_tip has an id but no binding tag, so it is given slot 1 explicitly; slot
        // 0 is the root, which mapBindings finds through its tag.
        sViewsWithIds.put(R.id.tv_amount_total_tip, 1);
    }

    public TipsCheckoutTotalAmountCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array to hold slot 0 (root) and slot 1 (the total
        // TextView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TipsCheckoutTotalAmountCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered, which is
        // why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already used the root's binding tag to locate it, so the tag is cleared;
        // setRootTag then stores this binding on the root view.
        this.llTipTotalAmountWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag, and it is mapped to null in the flag table, meaning a
                // full first pass; any nonzero value makes hasPendingBindings report true.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.tips.businesslogic.viewmodels.TipCheckoutTotalAmountViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.tips.businesslogic.viewmodels.TipCheckoutTotalAmountViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so after the first rebind hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
