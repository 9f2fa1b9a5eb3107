/*
 * Implements the variation screen binding: it maps the inflated view tree into nine slots, passes
 * them to the parent constructor, and keeps four included-layout bindings in step with this one. A
 * 64-bit dirty mask records which included binding changed. invalidateAll, the field-change
 * handlers and executeBindings set, read and clear that mask under the object's lock. Executing
 * bindings here only forwards the work to the included bindings.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class ProductDetailVariationBindingImpl extends ProductDetailVariationBinding {

    /**
     * Records, for each parent view slot, which included layouts sit inside it and which binding
     * slot each one fills, across nine slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 is the root and holds the shimmer include in slot 6; slot 1 holds the app bar and
        // content in slots 3 and 4; slot 2 holds the bottom content in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"product_detail_food_shimmer_full"},
            new int[] {6},
            new int[] {R.layout.product_detail_food_shimmer_full});
        sIncludes.setIncludes(1, 
            new String[] {"product_detail_app_bar", "content_product_detail"},
            new int[] {3, 4},
            new int[] {R.layout.product_detail_app_bar,
                R.layout.content_product_detail});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_content_product_detail"},
            new int[] {5},
            new int[] {R.layout.bottom_content_product_detail});
        // These views are found by id rather than by binding tag: the relative layout goes to slot
        // 7 and the bottom shadow to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutProductDetailContainer, 7);
        sViewsWithIds.put(R.id.bottom_shadow, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductDetailVariationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a nine-entry array, indexed as in the static
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductDetailVariationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching the
        // four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.renretix.databinding.ProductDetailAppBarBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (com.renretix.databinding.ContentProductDetailBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.renretix.databinding.ProductDetailFoodShimmerFullBinding) bindings[6]
            , (com.renretix.baseui.views.PeyaCard) bindings[2]
            , (com.renretix.databinding.BottomContentProductDetailBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Registers each included binding as a child of this one so its pending work is run from
        // here.
        setContainedBinding(this.appBarContainer);
        setContainedBinding(this.contentProductDetailContainer);
        // Clears the binding tags that mapBindings relied on.
        this.coordinatorProductDetailContainer.setTag(null);
        setContainedBinding(this.foodProductDetailShimmer);
        this.footerCardView.setTag(null);
        setContainedBinding(this.footerContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 4 alone, which is tied to no included binding; any
                // non-zero value marks the binding as pending.
                mDirtyFlags = 0x10L;
        }
        appBarContainer.invalidateAll();
        contentProductDetailContainer.invalidateAll();
        footerContainer.invalidateAll();
        foodProductDetailShimmer.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked first under the lock; the children are then asked in turn,
            // and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarContainer.hasPendingBindings()) {
            return true;
        }
        if (contentProductDetailContainer.hasPendingBindings()) {
            return true;
        }
        if (footerContainer.hasPendingBindings()) {
            return true;
        }
        if (foodProductDetailShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here; every call returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field index to the handler that sets the matching dirty bit. For
        // example, index 1 with fieldId 0 sets 0x2 for the footer and returns true, while an
        // unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentProductDetailContainer((com.renretix.databinding.ContentProductDetailBinding) object, fieldId);
            case 1 :
                return onChangeFooterContainer((com.renretix.databinding.BottomContentProductDetailBinding) object, fieldId);
            case 2 :
                return onChangeAppBarContainer((com.renretix.databinding.ProductDetailAppBarBinding) object, fieldId);
            case 3 :
                return onChangeFoodProductDetailShimmer((com.renretix.databinding.ProductDetailFoodShimmerFullBinding) object, fieldId);
        }
        return false;
    }
    // A field id of 0 stands for a change of the whole included binding.
    private boolean onChangeContentProductDetailContainer(com.renretix.databinding.ContentProductDetailBinding ContentProductDetailContainer, int fieldId) {
        // Any other field id leaves the mask untouched and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterContainer(com.renretix.databinding.BottomContentProductDetailBinding FooterContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarContainer(com.renretix.databinding.ProductDetailAppBarBinding AppBarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoodProductDetailShimmer(com.renretix.databinding.ProductDetailFoodShimmerFullBinding FoodProductDetailShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarContainer.setLifecycleOwner(lifecycleOwner);
        contentProductDetailContainer.setLifecycleOwner(lifecycleOwner);
        footerContainer.setLifecycleOwner(lifecycleOwner);
        foodProductDetailShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before forwarding, so a change flagged while the children run
            // keeps the binding pending for another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work; this binding has no
        // expressions of its own to evaluate.
        executeBindingsOn(appBarContainer);
        executeBindingsOn(contentProductDetailContainer);
        executeBindingsOn(footerContainer);
        executeBindingsOn(foodProductDetailShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentProductDetailContainer
        flag 1 (0x2L): footerContainer
        flag 2 (0x4L): appBarContainer
        flag 3 (0x8L): foodProductDetailShimmer
        flag 4 (0x10L): null
    flag mapping end*/
}
