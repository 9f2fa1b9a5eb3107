/*
 * Binds the payment chooser activity layout. It finds the toolbar, the info row, the header and
 * step texts, and the RecyclerView by id, then passes them to the parent's typed fields. It
 * accepts one variable, a PaymentChooserViewModel: setVariable sends BR.viewModel to setViewModel
 * and rejects other ids. executeBindings only clears the dirty flags, so the stored view model is
 * never read here.
 */
package com.renretix.paymentui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.paymentui.BR;
import com.renretix.paymentui.R;

public class ActivityPaymentChooserBindingImpl extends ActivityPaymentChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 through 5 of the bindings array; slot 0, the root LinearLayout, has no
        // id entry.
        sViewsWithIds.put(R.id.custom_primary_toolbar, 1);
        sViewsWithIds.put(R.id.tv_payment_chooser_header_title, 2);
        sViewsWithIds.put(R.id.ll_payment_chooser_info, 3);
        sViewsWithIds.put(R.id.tv_payment_chooser_info_step_three, 4);
        sViewsWithIds.put(R.id.rv_payment_chooser, 5);
    }

    public ActivityPaymentChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: root slot 0 comes
        // second, and the two TextViews, slots 2 and 4, come last.
        super(bindingComponent, root, 0
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.linearLayoutPaymentMethodOnlineCreditCardChooser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears the flags.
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
        // Any id other than BR.viewModel returns false, which tells the caller the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.paymentui.businesslogic.viewmodels.PaymentChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.paymentui.businesslogic.viewmodels.PaymentChooserViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
