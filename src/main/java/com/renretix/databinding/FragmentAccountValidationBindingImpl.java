/*
 * Resolves the views of the account validation layout and binds no expressions. The constructor
 * maps the tree into an eight-slot array, hands slots 1 to 7 to the base class and keeps the root
 * from slot 0. setViewModel only stores the view model. executeBindings only clears the dirty
 * bits, so the pending state ends after the first pass.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class FragmentAccountValidationBindingImpl extends FragmentAccountValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is looked up by id, and the slots 1 to 7 assigned in this table decide
        // which array entry each constructor argument is cast from; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_validation_validate_container, 1);
        sViewsWithIds.put(R.id.account_validation_validate, 2);
        sViewsWithIds.put(R.id.account_validation_description, 3);
        sViewsWithIds.put(R.id.account_validation_doc_type, 4);
        sViewsWithIds.put(R.id.account_validation_doc_input, 5);
        sViewsWithIds.put(R.id.account_validation_check_terms, 6);
        sViewsWithIds.put(R.id.account_validation_text_terms, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.renretix.baseui.components.views.edittext.LabeledEditText) bindings[5]
            , (com.renretix.baseui.components.views.edittext.LabeledEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.renretix.baseui.views.PeyaButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the library's first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 155 is the id of the viewModel variable
        if (155 == variableId) {
            setViewModel((com.renretix.loyalties.viewmodels.AccountAlliancesViewModel) variable);
        }
        else {
            // Any other variable id is rejected by returning false, and the view model is left
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.loyalties.viewmodels.AccountAlliancesViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is not affected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to apply, so the pass just resets the bits under the lock, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
