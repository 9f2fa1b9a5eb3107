/*
 * Maps the inflated banner onto the base class fields and tracks whether a rebind is pending; with
 * no variables or bound expressions, a rebind only clears that state. Construction finds the views
 * once, tags the root and marks itself dirty, after which hasPendingBindings stays true until
 * executeBindings runs.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public class LocationFlowOutOfCountrtBannerBindingImpl extends LocationFlowOutOfCountrtBannerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; these ids fill slots 1 and 2 of the three-slot array from
        // mapBindings, and the constructor's casts read those same slots.
        sViewsWithIds.put(R.id.info_image_view, 1);
        sViewsWithIds.put(R.id.close_out_of_country_banner, 2);
    }

    public LocationFlowOutOfCountrtBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, LocationFlowOutOfCountrtBannerBindingImpl.sIncludes, LocationFlowOutOfCountrtBannerBindingImpl.sViewsWithIds));
    }

    private LocationFlowOutOfCountrtBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (AppCompatImageView) views[2], (AppCompatImageView) views[1], (ConstraintLayout) views[0]);
        // All bits start set; invalidateAll below narrows this to 1 and requests the rebind that
        // clears it.
        mDirtyFlags = -1;
        this.locationFlowBannerOutOfCountry.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, so the value is dropped whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
}
