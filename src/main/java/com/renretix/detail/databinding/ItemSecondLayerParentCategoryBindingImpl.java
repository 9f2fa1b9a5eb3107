/*
 * Binds the item_second_layer_parent_category layout: each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind, and executeBindings later takes a snapshot of the bits
 * and updates only the views whose inputs changed. The loading flag controls the collapse
 * indicator and progress bar, expand controls the divider, the listener goes to clickableView and
 * the title goes to textTitle. Bit 5 stands for a full rebind, so invalidateAll refreshes every
 * view.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.components.expandablelayout.ExpandableLayout;
import com.renretix.detail.BR;
import com.renretix.detail.R;

public class ItemSecondLayerParentCategoryBindingImpl extends ItemSecondLayerParentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views carry no binding expressions, so they are found by id and given slots
        // 6 to 8 after the five tagged views.
        sViewsWithIds.put(R.id.header_collapse, 6);
        sViewsWithIds.put(R.id.expandable_layout, 7);
        sViewsWithIds.put(R.id.recycler_view_children, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSecondLayerParentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the root, 1 to 5 for tagged views, 6 to 8 for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSecondLayerParentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 4 clickableView, 5 divider, 7 expandableLayout, 6
        // headerCollapse, 2 imageCollapseIndicator, 3 loadingIndicator, 8 recyclerViewChildren, 1
        // textTitle.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[5]
            , (ExpandableLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            );
        // Only the tagged views in slots 0 to 5 have their tags cleared; views found by id are
        // left as they are.
        this.clickableView.setTag(null);
        this.divider.setTag(null);
        this.imageCollapseIndicator.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which every test in executeBindings includes (0x21, 0x22, 0x24,
                // 0x28), so all four bindings run again.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the BR id and returns false for an id it does not know; a value of the
        // wrong type fails the cast.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.OnExpand == variableId) {
            setOnExpand((View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((Boolean) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
    }
    @Override
    public void setExpand(@Nullable Boolean Expand) {
        // Stores the value, sets bit 3 (0x8), notifies listeners of BR.expand, then requests a
        // bind pass; setLoading, setOnExpand and setTitle follow the same steps with bits 0, 1 and
        // 2.
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setOnExpand(@Nullable View.OnClickListener OnExpand) {
        this.mOnExpand = OnExpand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OnExpand);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int imageCollapseIndicatorVisibility = 0;
        int loadingIndicatorVisibility = 0;
        int dividerVisibility = 0;
        String title = null;
        Boolean expand = null;
        View.OnClickListener OnExpand = null;
        Boolean loading = null;

        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read outside the lock; a setter racing with these reads still leaves its bit
        // set for the next pass.
        loading = mLoading;
        OnExpand = mOnExpand;
        title = mTitle;
        expand = mExpand;

        // 0x21 is the loading bit or the full-rebind bit; safeUnbox turns null into false, so a
        // null loading shows the collapse indicator and hides the progress bar with GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x21L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // while loading, the progress bar takes the place of the collapse indicator
                imageCollapseIndicatorVisibility = ((loadingValue) ? (View.INVISIBLE) : (View.VISIBLE));
                loadingIndicatorVisibility = ((loadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x28 is the expand bit or the full-rebind bit; for example, expand true gives a VISIBLE
        // divider, while false or null gives GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean expandValue = ViewDataBinding.safeUnbox(expand);
            if((dirtyFlags & 0x28L) != 0) {
                if(expandValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                dividerVisibility = ((expandValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener is passed as it stands, null included, whenever bit 1 or the full-rebind
        // bit is set.
        if ((dirtyFlags & 0x22L) != 0) {
            this.clickableView.setOnClickListener(OnExpand);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        // Both views change together so that only one of them shows at a time.
        if ((dirtyFlags & 0x21L) != 0) {
            this.imageCollapseIndicator.setVisibility(imageCollapseIndicatorVisibility);
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        // After only setTitle, the flags are 0x4, so this test alone passes and the other views
        // are not touched.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // bits 0-4: loading, OnExpand, title, expand, enable; bit 5: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
