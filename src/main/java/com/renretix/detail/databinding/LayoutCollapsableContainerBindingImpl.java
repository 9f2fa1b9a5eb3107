package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.detail.BR;
import com.renretix.detail.R;
import com.renretix.detail.entities.ui.header.HeaderInfo;

/**
 * The tabbed header's collapsing part: the root (slot 0), the title bound to info.title() (slot 1), the image and the
 * included shop info (a plain view binding, whose second subtitle shows info.secondSubtitle()) found by id.
 */
public class LayoutCollapsableContainerBindingImpl extends LayoutCollapsableContainerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_header, 2);
        sViewsWithIds.put(R.id.layout_header_info, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutCollapsableContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCollapsableContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (bindings[3] != null) ? com.renretix.detail.databinding.LayoutHeaderInfoBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.closed == variableId) {
            setClosed((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClosed(@Nullable java.lang.Boolean Closed) {
        this.mClosed = Closed;
    }

    @Override
    public void setInfo(@Nullable HeaderInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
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
        HeaderInfo info = mInfo;
        java.lang.String infoTitle = null;
        java.lang.String infoSecondSubtitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (info != null) {
                    infoTitle = info.title();
                    infoSecondSubtitle = info.secondSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutHeaderInfo.baseInfoContainer.textSubtitle2, infoSecondSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closed
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
