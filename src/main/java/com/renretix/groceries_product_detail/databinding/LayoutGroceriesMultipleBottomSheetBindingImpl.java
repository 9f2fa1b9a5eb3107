/*
 * Concrete binding for the multiple-selection bottom sheet. It resolves seven views from the
 * inflated hierarchy and records changed values as dirty bits. On each binding pass it updates
 * only the affected views: the accept button's enabled state, the subtitle and the title. All mask
 * reads and writes happen under the instance lock, and executeBindings swaps the mask to zero
 * before applying changes.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_product_detail.BR;
import com.renretix.groceries_product_detail.R;

public class LayoutGroceriesMultipleBottomSheetBindingImpl extends LayoutGroceriesMultipleBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no bound expression are mapped by ID; the root, title, subtitle and
        // accept button take slots 0 to 3 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_button, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public LayoutGroceriesMultipleBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, title, subtitle, accept button, drag handle, close button, list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGroceriesMultipleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaButton) bindings[3]
            , (com.renretix.baseui.views.PeyaButton) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag used to find the accept button, and below the tags of the root
        // and the text views.
        this.acceptButton.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the invalidate bit alone; it is part of every mask
                // checked in executeBindings, so all three views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value held before the constructor
            // runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False when the ID matches none of the three variables; a mismatched value type fails on
        // the cast.
        boolean variableSet = true;
        if (BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.isWithinLimit == variableId) {
            setIsWithinLimit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWithinLimit(@Nullable Boolean IsWithinLimit) {
        this.mIsWithinLimit = IsWithinLimit;
        synchronized(this) {
            // Bit 0x4 is included only in the 0xc mask, so this change alone touches the accept
            // button and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isWithinLimit);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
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
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means setter calls made during this pass
            // schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = mSubtitleText;
        java.lang.String titleText = mTitleText;
        java.lang.Boolean isWithinLimit = mIsWithinLimit;
        // Stays false when neither the limit nor invalidate bit is set, but then the button is not
        // touched either.
        boolean isWithinLimitUnboxed = false;

        // a null value counts as not within the limit
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, setIsWithinLimit(true) leaves mask 0x4, and 0x4 & 0xc is nonzero, so
            // the button becomes enabled, while 0x4 & 0x9 and 0x4 & 0xa are 0, so both texts are
            // left alone.
            isWithinLimitUnboxed = ViewDataBinding.safeUnbox(isWithinLimit);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.acceptButton.setEnabled(isWithinLimitUnboxed);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 is subtitle or invalidate; the adapter receives the raw, possibly null, string.
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.subtitle, subtitleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is title or invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    /**
     * Starts with all bits set, so every mask would match until the constructor resets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): isWithinLimit
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
