package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;

/**
 * The layout has no variables or expressions: binding maps the views by id and does no view updates.
 */
public class CheckoutActivityWebFormBindingImpl extends CheckoutActivityWebFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_primary_toolbar, 1);
        sViewsWithIds.put(R.id.linear_layout_web_view_gateway_credit_card, 2);
        sViewsWithIds.put(R.id.view_error, 3);
        sViewsWithIds.put(R.id.view_loader, 4);
        sViewsWithIds.put(R.id.wv_checkout_form, 5);
    }
    private long mDirtyFlags = -1L;

    public CheckoutActivityWebFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckoutActivityWebFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.renretix.checkout.view.customviews.ErrorView) bindings[3]
            , (com.renretix.activities.helpers.helpers.PeyaLoaderSplash) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
}
