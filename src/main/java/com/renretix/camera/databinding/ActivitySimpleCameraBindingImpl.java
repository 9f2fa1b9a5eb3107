/*
 * Implements the camera layout binding by keeping a bit set of changed variables. Setters store a
 * value, set its bit and request a rebind; executeBindings later reads and clears the bits under a
 * lock and updates only the views tied to changed values. showPhotoAccept drives the accept and
 * redo buttons, and showControls drives the capture button and torch checkbox, each through the
 * setVisible adapter. invalidateAll sets the third bit, which both update masks include, so every
 * view is refreshed on the first pass.
 */
package com.renretix.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.camera.BR;
import com.renretix.camera.R;
import com.renretix.camera.view.extensions.BindingAdaptersKt;

public class ActivitySimpleCameraBindingImpl extends ActivitySimpleCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are mapped to slots 5 to 7; slots 0 to 4
        // belong to the root and views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 5);
        sViewsWithIds.put(R.id.arrow_back, 6);
        sViewsWithIds.put(R.id.bottom_overlay, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySimpleCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each view the binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (ImageButton) bindings[2]
            , (PreviewView) bindings[5]
            , (Button) bindings[3]
            , (CheckBox) bindings[1]
            );
        // Binding tags are needed only while mapping views, so they are cleared once each view
        // sits in its slot.
        this.acceptPhoto.setTag(null);
        this.captureButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reDoPhoto.setTag(null);
        this.torchCheckbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks 0x5 and 0x6 tested in executeBindings, so both
                // visibility updates run on the next pass.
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
        if (BR.showPhotoAccept == variableId) {
            setShowPhotoAccept((Boolean) variable);
        }
        else if (BR.showControls == variableId) {
            setShowControls((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPhotoAccept(@Nullable Boolean ShowPhotoAccept) {
        this.mShowPhotoAccept = ShowPhotoAccept;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the accept and redo buttons but not
            // the capture controls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showPhotoAccept);
        super.requestRebind();
    }
    @Override
    public void setShowControls(@Nullable Boolean ShowControls) {
        this.mShowControls = ShowControls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showControls);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during the pass sets
        // fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showPhotoAccept = mShowPhotoAccept;
        Boolean showControls = mShowControls;
        // Both start as false, so a null variable hides its views.
        boolean showControlsGetValue = false;
        boolean showPhotoAcceptGetValue = false;

        // Example: after only setShowControls, flags are 0x2; 0x2 & 0x5 is 0, so this block is
        // skipped, while 0x2 & 0x6 is 2 and the capture and torch views are updated.
        if ((dirtyFlags & 0x5L) != 0) {

                if (showPhotoAccept != null) {
                    showPhotoAcceptGetValue = showPhotoAccept.booleanValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (showControls != null) {
                    showControlsGetValue = showControls.booleanValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setVisible(this.acceptPhoto, showPhotoAcceptGetValue);
            BindingAdaptersKt.setVisible(this.reDoPhoto, showPhotoAcceptGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setVisible(this.captureButton, showControlsGetValue);
            BindingAdaptersKt.setVisible(this.torchCheckbox, showControlsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPhotoAccept
        flag 1 (0x2L): showControls
        flag 2 (0x4L): null
    flag mapping end*/
}
