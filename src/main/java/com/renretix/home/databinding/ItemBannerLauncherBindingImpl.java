/*
 * Turns the banner launcher's two variables into view state: showShimmer sets the shimmer view's
 * visibility, and onAction becomes the banner image's click listener. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object's lock, notifies property observers and
 * requests a rebind. executeBindings then takes and clears the flags in one locked step and
 * updates only the views whose bits are set. The constructor calls invalidateAll so that the first
 * pass applies both variables, and onFieldChange reports no change for any observed field.
 */
package com.renretix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.BR;
import com.renretix.home.R;

public class ItemBannerLauncherBindingImpl extends ItemBannerLauncherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmer, 2);
    }

    public ItemBannerLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root RelativeLayout, slot 1 the
        // banner image and slot 2 the shimmer, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBannerLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            );
        // The mapped views' tags are cleared, and setRootTag then tags the root with this binding.
        this.imageLauncherBanner.setTag(null);
        this.relativeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag tied to no variable, so it is set for a full refresh. It falls
                // inside both masks used later (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so the next
                // pass updates the shimmer and the listener.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id that is neither showShimmer nor onAction, so the caller can tell
        // this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.showShimmer == variableId) {
            setShowShimmer((Boolean) variable);
        }
        else if (BR.onAction == variableId) {
            setOnAction((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowShimmer(@Nullable Boolean ShowShimmer) {
        this.mShowShimmer = ShowShimmer;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, so only the shimmer visibility step runs for this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showShimmer);
        super.requestRebind();
    }
    @Override
    public void setOnAction(@Nullable View.OnClickListener OnAction) {
        this.mOnAction = OnAction;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x6, so only the click listener step runs for this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a setter that runs during this pass
        // sets new bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showShimmer = mShowShimmer;
        View.OnClickListener onAction = mOnAction;
        int showShimmerVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(showShimmer)
                boolean showShimmerUnboxed = ViewDataBinding.safeUnbox(showShimmer);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (showShimmerUnboxed) {
                        // Bits 0x10 and 0x8 record which branch was taken; nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read safeUnbox(showShimmer) ? View.VISIBLE : View.GONE
                showShimmerVisibility = showShimmerUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null onAction is passed through and replaces any listener set earlier.
            this.imageLauncherBanner.setOnClickListener(onAction);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.shimmer.setVisibility(showShimmerVisibility);
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showShimmer
        flag 1 (0x2L): onAction
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(showShimmer) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(showShimmer) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
