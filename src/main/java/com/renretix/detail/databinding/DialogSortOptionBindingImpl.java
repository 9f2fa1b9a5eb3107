package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.detail.BR;

/**
 * Binds the sort options dialog: the title text and the accept and cancel buttons' listeners.
 */
public class DialogSortOptionBindingImpl extends DialogSortOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.detail.R.id.button_container, 4);
        sViewsWithIds.put(com.renretix.detail.R.id.list_of_options, 5);
        sViewsWithIds.put(com.renretix.detail.R.id.relative_layout_element_picker_multiple, 6);
        sViewsWithIds.put(com.renretix.detail.R.id.view_element_separator_pm, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSortOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSortOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaButton) bindings[2]
            , (com.renretix.baseui.views.PeyaButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.buttonAccept.setTag(null);
        this.buttonCancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.OnAccept == variableId) {
            setOnAccept((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnCancel == variableId) {
            setOnCancel((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnAccept(@Nullable android.view.View.OnClickListener OnAccept) {
        this.mOnAccept = OnAccept;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnAccept);
        super.requestRebind();
    }
    public void setOnCancel(@Nullable android.view.View.OnClickListener OnCancel) {
        this.mOnCancel = OnCancel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OnCancel);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onAccept = mOnAccept;
        android.view.View.OnClickListener onCancel = mOnCancel;
        java.lang.String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.buttonAccept.setOnClickListener(onAccept);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.buttonCancel.setOnClickListener(onCancel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnAccept
        flag 1 (0x2L): OnCancel
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
