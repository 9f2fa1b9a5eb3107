/*
 * Implements the favorites binding by keeping a dirty-flag word and, on each rebind, copying the
 * view model's adapter into the RecyclerView. setViewModel and invalidateAll set flags and request
 * a rebind. executeBindings later reads and clears the flags under the instance lock and applies
 * the adapter only when a relevant bit is set.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.extensions.BindingAdapterKt;
import com.renretix.favorites.FavoritesAdapter;
import com.renretix.favorites.FavoritesViewModel;
import com.renretix.fintech_checkout.R;

public class UserFavoritesBindingImpl extends UserFavoritesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and swipe layout ids to slots 2 and 3 of the array mapBindings fills; slots
     * 0 and 1, read as the root and the RecyclerView in the constructor, are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a new view model and 2 marks a full invalidation; executeBindings masks
     * with 3, so either one rebinds the adapter.
     */
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.custom_primary_toolbar, 2);
        sparseIntArray.put(com.renretix.R.id.swipe_refresh_layout, 3);
    }

    public UserFavoritesBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FavoritesAdapter favoritesAdapter;
        synchronized (this) {
            // Copying and clearing under the lock means a concurrent setViewModel either lands
            // before the snapshot or leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FavoritesViewModel favoritesViewModel = this.mViewModel;
        // A null view model still clears the adapter: with dirtyFlags 1 and no model,
        // favoritesAdapter is null and setAdapter receives null.
        if ((dirtyFlags & 3) == 0 || favoritesViewModel == null) {
            favoritesAdapter = null;
        } else {
            favoritesAdapter = favoritesViewModel.getAdapter();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapterKt.setAdapter(this.favoritesRecycler, favoritesAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only this variable id is recognised; any other id returns false, telling the caller this
        // layout has no such variable.
        if (155 != variableId) {
            return false;
        }
        setViewModel((FavoritesViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable FavoritesViewModel favoritesViewModel) {
        this.mViewModel = favoritesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    private UserFavoritesBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (CustomPrimaryToolbar) objArr[2], (RecyclerView) objArr[1], (SwipeRefreshLayout) objArr[3]);
        // All bits are set first, and invalidateAll then replaces them with 2, so the first
        // executeBindings applies the adapter.
        this.mDirtyFlags = -1L;
        this.favoritesRecycler.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
