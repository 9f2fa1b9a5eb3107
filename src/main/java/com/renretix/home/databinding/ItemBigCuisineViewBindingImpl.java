/*
 * Applies the large cuisine item's single variable, onClick, as the click listener of an untyped
 * view in slot 1. The card, image and title are only exposed, not bound. setOnClick stores the
 * listener, sets bit 0x1 under the object's lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags, then sets the listener when that bit or the
 * full-refresh bit 0x2 is present.
 */
package com.renretix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.home.BR;
import com.renretix.home.R;

public class ItemBigCuisineViewBindingImpl extends ItemBigCuisineViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids fill slots 2 to 4; slots 0 and 1 hold the root ConstraintLayout and the
        // view that receives the click listener.
        sViewsWithIds.put(R.id.image_big_container, 2);
        sViewsWithIds.put(R.id.image_big_cuisine_item, 3);
        sViewsWithIds.put(R.id.text_title_big__cuisine_item, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ItemBigCuisineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBigCuisineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PeyaCard) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root is kept privately, so its tag can be cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view, not the PeyaCard or the image, is the one that executeBindings gives the
        // listener.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, and it falls inside mask 0x3, so the next pass
                // reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            // Any id other than onClick is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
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
            // Clearing the flags under the lock keeps setter calls made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers a changed listener (0x1) and a full refresh (0x2); either one triggers
        // the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener replaces any listener set earlier.
            this.mboundView1.setOnClickListener(onClick);
        }
    }
    /**
     * Every bit starts set, so the binding is pending until invalidateAll reduces the flags to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
