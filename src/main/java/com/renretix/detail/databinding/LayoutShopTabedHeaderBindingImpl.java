/*
 * Binds the shop header layout: a collapsing toolbar holding a search view, plus two included
 * child bindings, a collapsable container and a toolbar. The setters for closed, headerInfo and
 * the search click listener each store the value, set one bit in mDirtyFlags under the object
 * lock, and request a rebind. executeBindings later takes and clears those bits and pushes only
 * the changed values: closed and headerInfo go into the container binding, and the listener goes
 * onto the search view. It then runs both child bindings. Invalidation and the lifecycle owner are
 * passed down to both children, so the whole tree refreshes together.
 */
package com.renretix.detail.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.detail.BR;
import com.renretix.detail.R;
import com.renretix.detail.entities.ui.header.HeaderInfo;

@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
@SuppressLint("UnknownNullness")
public class LayoutShopTabedHeaderBindingImpl extends LayoutShopTabedHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 is the collapsing toolbar root, 1 the search view, and 2 and 3 the
        // container and toolbar bindings, both included under slot 0.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_collapsable_container", "layout_toolbar"}, new int[]{2, 3}, new int[]{R.layout.layout_collapsable_container, R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // Bits of pending work: 1 container changed, 2 toolbar changed, 4 closed, 8 headerInfo, 16
    // search listener, 32 full rebind. The all-ones start value is replaced by 0x20 when the
    // constructor calls invalidateAll.
    private long mDirtyFlags = ~0L;

    public LayoutShopTabedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutShopTabedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2,
              (LayoutCollapsableContainerBinding) bindings[2],
              (CollapsingToolbarLayout) bindings[0],
              (PeyaSearchView) bindings[1],
              (LayoutToolbarBinding) bindings[3]);
        setContainedBinding(collapsableContainer);
        collapsingToolbar.setTag(null);
        searchBar.setTag(null);
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        // Requests a full rebind, so the first executeBindings pushes all three variables, even
        // those still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCollapsableContainer((LayoutCollapsableContainerBinding) object, fieldId);
            case 1:
                return onChangeToolbarInclude((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter that runs meanwhile sets its
        // bit on the fresh value and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean closed = mClosed;
        HeaderInfo headerInfo = mHeaderInfo;
        View.OnClickListener OnSearchClick = mOnSearchClick;

        // Each mask pairs one variable's bit with the full-rebind bit 32: 40 = 8|32 for
        // headerInfo, 48 = 16|32 for the listener, and 36 = 4|32 for closed below. After
        // invalidateAll (0x20) all three branches run; after setHeaderInfo alone (8) only setInfo
        // runs.
        long dirtyFlagsInfo = dirtyFlags & 40;
        long dirtyFlagsOnSearch = dirtyFlags & 48;

        if ((dirtyFlags & 36) != 0) {
            collapsableContainer.setClosed(closed);
        }

        if (dirtyFlagsInfo != 0) {
            collapsableContainer.setInfo(headerInfo);
        }

        if (dirtyFlagsOnSearch != 0) {
            searchBar.setOnClickListener(OnSearchClick);
        }

        // The children run after their variables are set, so they render the new values in this
        // same pass.
        ViewDataBinding.executeBindingsOn(collapsableContainer);
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each child, so a pending change in either included
            // layout also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (collapsableContainer.hasPendingBindings()) {
            return true;
        }
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops the individual bits, since 0x20 already selects every
            // variable; both children are then invalidated before the rebind is scheduled.
            mDirtyFlags = 0x20;
        }
        collapsableContainer.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    private boolean onChangeCollapsableContainer(LayoutCollapsableContainerBinding variable, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as bit 1; any other field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(LayoutToolbarBinding variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Dispatches on the BR id; an unknown id returns false and changes nothing. Values are
        // cast, so a value of the wrong type throws ClassCastException.
        if (BR.closed == variableId) {
            setClosed((Boolean) variableValue);
        } else if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variableValue);
        } else if (BR.OnSearchClick == variableId) {
            setOnSearchClick((View.OnClickListener) variableValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClosed(@Nullable Boolean closed) {
        // The field is written outside the lock and only the dirty bit is guarded; observers are
        // notified before the rebind is requested.
        this.mClosed = closed;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.closed);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setOnSearchClick(@Nullable View.OnClickListener onSearchClick) {
        this.mOnSearchClick = onSearchClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.OnSearchClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        collapsableContainer.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
