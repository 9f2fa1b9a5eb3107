/*
 * Turns four bound values into view changes on the menu item. Loading toggles the progress bar and
 * enables or disables the one-click button, the listener is set on that button, the counter is
 * written into the badge as text, and the show flag sets the one-click container's visibility.
 * Slots 0 to 4 hold the root and the views that receive values, and the id table maps the other 23
 * views to slots 5 to 27 so the base class gets every handle. Setters record a dirty bit and
 * request a rebind. executeBindings later clears the bits under the lock and applies only the
 * affected groups.
 */
package com.renretix.detail.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.detail.BR;
import com.renretix.detail.R;

public class ItemMenuPicturesRightBindingImpl extends ItemMenuPicturesRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot in the 28-entry bindings array, and the private constructor
     * reads those same slots, so adding or moving a view means changing both places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groceries_one_click_to_add_view, 5);
        sViewsWithIds.put(R.id.clickable_container, 6);
        sViewsWithIds.put(R.id.bookmarkButton, 7);
        sViewsWithIds.put(R.id.card_image, 8);
        sViewsWithIds.put(R.id.ivMenuProductImage, 9);
        sViewsWithIds.put(R.id.tagsContainer, 10);
        sViewsWithIds.put(R.id.tagFoodDiscount, 11);
        sViewsWithIds.put(R.id.textViewMostPopular, 12);
        sViewsWithIds.put(R.id.tagStart, 13);
        sViewsWithIds.put(R.id.tagEnd, 14);
        sViewsWithIds.put(R.id.nameLayout, 15);
        sViewsWithIds.put(R.id.tvMenuProductName, 16);
        sViewsWithIds.put(R.id.guidelineBookmark, 17);
        sViewsWithIds.put(R.id.tvMenuProductDescription, 18);
        sViewsWithIds.put(R.id.readMoreButton, 19);
        sViewsWithIds.put(R.id.detail_price_container, 20);
        sViewsWithIds.put(R.id.tvMenuProductPriceFrom, 21);
        sViewsWithIds.put(R.id.textViewSeePrice, 22);
        sViewsWithIds.put(R.id.prices_container, 23);
        sViewsWithIds.put(R.id.tvMenuProductMainPrice, 24);
        sViewsWithIds.put(R.id.tvMenuProductAltPrice, 25);
        sViewsWithIds.put(R.id.tvPricePerUnit, 26);
        sViewsWithIds.put(R.id.overlay, 27);
    }

    public ItemMenuPicturesRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 28 is one slot per mapped view, 0 through 27, and it must cover the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ItemMenuPicturesRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bookmarkButton comes from slot 7 and buttonOneClickToAdd from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.renretix.baseui.views.PeyaCard) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.renretix.detail.views.component.oneclick.OneClickToAddView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.renretix.baseui.views.PeyaTag) bindings[14]
            , (com.renretix.baseui.views.PeyaTag) bindings[11]
            , (com.renretix.baseui.views.PeyaTag) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.renretix.baseui.views.PeyaTag) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            );
        // Only the views in slots 0 to 4 have their tags cleared. Views found through
        // sViewsWithIds are left as they are.
        this.buttonOneClickToAdd.setTag(null);
        this.container.setTag(null);
        this.oneClickContainer.setTag(null);
        this.progressBar.setTag(null);
        this.textBadge.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first pass applies all four values. These are still
        // null at that point and unbox to false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.onOneClickToAdd == variableId) {
            setOnOneClickToAdd((android.view.View.OnClickListener) variable);
        }
        else if (BR.counter == variableId) {
            setCounter((java.lang.Integer) variable);
        }
        else if (BR.showOnClickToAdd == variableId) {
            setShowOnClickToAdd((java.lang.Boolean) variable);
        }
        else {
            // An unknown id reports false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(@Nullable java.lang.Integer Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.counter);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setOnOneClickToAdd(@Nullable android.view.View.OnClickListener OnOneClickToAdd) {
        this.mOnOneClickToAdd = OnOneClickToAdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onOneClickToAdd);
        super.requestRebind();
    }
    @Override
    public void setShowOnClickToAdd(@Nullable java.lang.Boolean ShowOnClickToAdd) {
        this.mShowOnClickToAdd = ShowOnClickToAdd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showOnClickToAdd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs afterwards leaves its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a group is not dirty. They are written to views only inside the
        // matching dirty check, so they never overwrite a view.
        boolean loading = false;
        java.lang.Boolean Loading = mLoading;
        android.view.View.OnClickListener OnOneClickToAdd = mOnOneClickToAdd;
        java.lang.Integer Counter = mCounter;
        java.lang.Boolean ShowOnClickToAdd = mShowOnClickToAdd;
        int loadingViewVISIBLEViewGONE = 0;
        java.lang.String counterToString = null;
        int showOnClickToAddViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowOnClickToAdd = false;

        // 0x11 means loading or invalidate-all. Example: a null Loading unboxes to false, which
        // gives progress bar GONE and makes the local loading true, so the button stays enabled.
        if ((dirtyFlags & 0x11L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(Loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(Loading)
                loading = !androidxDatabindingViewDataBindingSafeUnboxLoading;
        }
        // 0x14 means counter or invalidate-all. A null counter becomes "0", and 5 becomes "5".
        if ((dirtyFlags & 0x14L) != 0) {
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(Counter))
                counterToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(Counter));
        }
        // 0x18 means showOnClickToAdd or invalidate-all. A null value unboxes to false and hides
        // the container.
        if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowOnClickToAdd)
            androidxDatabindingViewDataBindingSafeUnboxShowOnClickToAdd = androidx.databinding.ViewDataBinding.safeUnbox(ShowOnClickToAdd);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowOnClickToAdd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowOnClickToAdd) ? View.VISIBLE : View.GONE
                showOnClickToAddViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxShowOnClickToAdd) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The button is enabled exactly when Loading is false and the progress bar is visible
        // exactly when it is true, so both never show the active state at once.
        if ((dirtyFlags & 0x11L) != 0) {
            this.buttonOneClickToAdd.setEnabled(loading);
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // 0x12 means onOneClickToAdd or invalidate-all. A null listener is passed on as-is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.buttonOneClickToAdd.setOnClickListener(OnOneClickToAdd);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.oneClickContainer.setVisibility(showOnClickToAddViewVISIBLEViewGONE);
        }
        // After setCounter alone the flags are 0x4, so of all the view writes only this badge
        // update runs.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBadge, counterToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): onOneClickToAdd
        flag 2 (0x4L): counter
        flag 3 (0x8L): showOnClickToAdd
        flag 4 (0x10L): null
        flag 5 (0x20L): loading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): loading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showOnClickToAdd ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showOnClickToAdd ? View.VISIBLE : View.GONE
    flag mapping end*/
}
