/*
 * Concrete binding for content_scrolling, whose only mapped view is the root NestedScrollView.
 * setVariable routes seven variable ids to typed setters, and each setter only stores its value in
 * the inherited field. None of the setters touches mDirtyFlags or requests a rebind, and
 * executeBindings only clears the flags. The stored values are therefore reached solely through
 * the getters. The flags start with bit 0x80 from invalidateAll.
 */
package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.detail.BR;
import com.renretix.detail.views.adapter.NoResultsSuggestionAdapter;
import com.renretix.detail.views.adapter.ProductsAdapter;

public class ContentScrollingBindingImpl extends ContentScrollingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ContentScrollingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentScrollingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit any method here sets.
                mDirtyFlags = 0x80L;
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
        // Each known id is cast to its setter's type, and a value of the wrong type throws
        // ClassCastException. Unknown ids fall through to false.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.showSuggestion == variableId) {
            setShowSuggestion((Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((ProductsAdapter) variable);
        }
        else if (BR.suggestionProductAdapter == variableId) {
            setSuggestionProductAdapter((NoResultsSuggestionAdapter) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (BR.columnCount == variableId) {
            setColumnCount((Integer) variable);
        }
        else if (BR.suggestions == variableId) {
            setSuggestions((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ProductsAdapter Adapter) {
        // Stores the value only; no notification or rebind follows, so the view is not changed
        // here.
        this.mAdapter = Adapter;
    }

    @Override
    public void setColumnCount(@Nullable Integer ColumnCount) {
        this.mColumnCount = ColumnCount;
    }

    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        this.mEmpty = Empty;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
    }

    @Override
    public void setShowSuggestion(@Nullable Boolean ShowSuggestion) {
        this.mShowSuggestion = ShowSuggestion;
    }

    @Override
    public void setSuggestionProductAdapter(@Nullable NoResultsSuggestionAdapter SuggestionProductAdapter) {
        this.mSuggestionProductAdapter = SuggestionProductAdapter;
    }

    @Override
    public void setSuggestions(@Nullable Boolean Suggestions) {
        this.mSuggestions = Suggestions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
