/*
 * Concrete binding for the generic bottom sheet. It pulls the five views and the root out of the
 * inflated hierarchy and tracks which bound values changed using a bit mask of dirty flags. On the
 * next binding pass it writes only the changed text into the title and subtitle views. Setters and
 * invalidateAll set bits under a lock, and executeBindings takes and clears them before touching
 * views.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_product_detail.BR;
import com.renretix.groceries_product_detail.R;

public class LayoutGroceriesGenericBottomSheetBindingImpl extends LayoutGroceriesGenericBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ID of each view that has no bound expression to its slot in the bindings array;
        // slots 0 to 2 hold the root, title and subtitle, which are found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public LayoutGroceriesGenericBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, title, subtitle, drag handle, close button, list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGroceriesGenericBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaButton) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used during lookup so the views' tags are free again.
        this.rootView.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, so only the invalidate bit remains, and it
                // matches both masks used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown ID; a value of the wrong type throws ClassCastException on
        // the cast.
        boolean variableSet = true;
        if (BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            // Set under the lock so a concurrent binding pass that snapshots the mask either sees
            // this bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; changes made while views are updated below
            // mark fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = mSubtitleText;
        java.lang.String titleText = mTitleText;
        // 0x5 is subtitle or invalidate. For example, after only setTitleText the mask is 0x2, 0x2
        // & 0x5 is 0 so the subtitle is left alone, while 0x2 & 0x6 is 0x2 so the title is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.subtitle, subtitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    /**
     * Starts with every bit set, so any check would pass until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
