/*
 * Binding for the web review layout, which has no variables and observes no fields. It locates the
 * web view, loader and error view by id in slots 1 to 3 and keeps the root ConstraintLayout from
 * slot 0. Its only dirty bit is a full-rebind flag, and executeBindings clears that flag without
 * writing to any view.
 */
package com.renretix.review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.review.R;

public class WebReviewActivityBindingImpl extends WebReviewActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1, 2 and 3, the indices the private constructor reads. The 4 passed to
        // mapBindings sizes the array for slots 0 to 3.
        sViewsWithIds.put(R.id.wv_review, 1);
        sViewsWithIds.put(R.id.review_loader, 2);
        sViewsWithIds.put(R.id.review_error, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WebReviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebReviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.renretix.baseui.components.views.error.CustomErrorView) bindings[3]
            , (com.renretix.activities.helpers.helpers.PeyaLoaderSplash) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it marks a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. Afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
