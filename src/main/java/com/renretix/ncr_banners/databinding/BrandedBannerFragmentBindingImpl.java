/*
 * Concrete binding for the branded banner fragment layout: a static table gives ten view ids their
 * slots in an array, the public constructor has mapBindings fill that array from the view tree,
 * and the private constructor hands each slot to a typed field. No variables or observable fields
 * are bound, so the dirty-flag cycle only records that a rebind was asked for: invalidateAll sets
 * the flag, hasPendingBindings reports it and executeBindings clears it.
 */
package com.renretix.ncr_banners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.ncr_banners.R;

public class BrandedBannerFragmentBindingImpl extends BrandedBannerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the layout root,
     * which is found without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.branded_section_container, 1);
        sViewsWithIds.put(R.id.banner_section_app_bar, 2);
        sViewsWithIds.put(R.id.banner_section_collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.banner_section_header_image, 4);
        sViewsWithIds.put(R.id.banner_section_toolbar, 5);
        sViewsWithIds.put(R.id.sectionSearchHeader, 6);
        sViewsWithIds.put(R.id.sectionTitle, 7);
        sViewsWithIds.put(R.id.recyclerViewItems, 8);
        sViewsWithIds.put(R.id.cardViewBottom, 9);
        sViewsWithIds.put(R.id.buttonSeeMyOrder, 10);
    }

    public BrandedBannerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus the ten ids in sViewsWithIds; for example the
        // view with id buttonSeeMyOrder lands in bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BrandedBannerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes brandedSectionMainContainer, while the CoordinatorLayout with
        // id branded_section_container sits in slot 1; 0 local fields matches onFieldChange never
        // reacting.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator) bindings[10]
            , (com.renretix.baseui.views.PeyaCard) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.renretix.ncr_banners.businesslogic.customviews.SectionSearchView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag used while mapping, then setRootTag stores this binding on the
        // root so it can be looked up from the view later.
        this.brandedSectionMainContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 0, the only flag this binding has;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
