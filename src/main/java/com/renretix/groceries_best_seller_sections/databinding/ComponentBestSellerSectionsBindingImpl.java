package com.renretix.groceries_best_seller_sections.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.groceries_best_seller_sections.R;

/**
 * The layout has no variables: the views are looked up by id once.
 */
public class ComponentBestSellerSectionsBindingImpl extends ComponentBestSellerSectionsBinding {
    private long mDirtyFlags = -1L;

    public ComponentBestSellerSectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (TextView) root.findViewById(R.id.footerTitle),
            (RecyclerView) root.findViewById(R.id.recyclerView),
            (TextView) root.findViewById(R.id.title));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
