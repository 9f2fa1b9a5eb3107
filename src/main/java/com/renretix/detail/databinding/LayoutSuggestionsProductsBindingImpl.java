package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.renretix.detail.BR;
import com.renretix.detail.R;
import com.renretix.detail.views.adapter.NoResultsSuggestionAdapter;

/**
 * Binds the suggested products of a search without results: the adapter goes to the list, and the
 * whole block shows only while showSuggestion is true.
 */
public class LayoutSuggestionsProductsBindingImpl extends LayoutSuggestionsProductsBinding {
    private long mDirtyFlags = -1L;

    public LayoutSuggestionsProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (RecyclerView) root.findViewById(R.id.list_suggestion_product),
            (TextView) root.findViewById(R.id.text_title_suggestion_product));

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.suggestionProductAdapter == variableId) {
            setSuggestionProductAdapter((NoResultsSuggestionAdapter) variable);
            return true;
        }
        if (BR.showSuggestion == variableId) {
            setShowSuggestion((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSuggestionProductAdapter(@Nullable NoResultsSuggestionAdapter suggestionProductAdapter) {
        this.mSuggestionProductAdapter = suggestionProductAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestionProductAdapter);
        super.requestRebind();
    }

    @Override
    public void setShowSuggestion(@Nullable Boolean showSuggestion) {
        this.mShowSuggestion = showSuggestion;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSuggestion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NoResultsSuggestionAdapter adapter = mSuggestionProductAdapter;
        boolean show = androidx.databinding.ViewDataBinding.safeUnbox(mShowSuggestion);

        // flag 0 (0x1L): suggestionProductAdapter; flag 1 (0x2L): showSuggestion; flag 2 (0x4L): all
        if ((dirtyFlags & 0x5L) != 0) {
            listSuggestionProduct.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
