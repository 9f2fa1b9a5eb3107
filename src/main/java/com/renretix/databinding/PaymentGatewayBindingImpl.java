/*
 * Concrete binding for payment_gateway that maps the inflated views into fields and tracks a dirty
 * flag. The public constructor has mapBindings collect the views into a three-slot array, with the
 * root at 0 and the two tagged ids at 1 and 2, and then hands them to the base class.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.paymentGateway.PaymentGatewayViewModel;
import com.renretix.raf.R;

public class PaymentGatewayBindingImpl extends PaymentGatewayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot indexes into the bindings array; mapBindings places the view carrying
        // each id at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customPrimaryToolbar, 1);
        sViewsWithIds.put(com.renretix.R.id.webViewGatewayCreditCard, 2);
    }

    public PaymentGatewayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentGatewayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomPrimaryToolbar) bindings[1]
            , (LinearLayout) bindings[0]
            , (WebView) bindings[2]
            );
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then
        // links this binding to the root view.
        this.linearLayoutWebViewGatewayCreditCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; requestRebind asks the framework to
                // run executeBindings, which resets it to zero.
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
        // Only variable id 155 is accepted and routed to setViewModel; any other id changes
        // nothing and returns false.
        if (155 == variableId) {
            setViewModel((PaymentGatewayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentGatewayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is enough for hasPendingBindings
            // to return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
