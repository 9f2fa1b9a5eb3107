/*
 * Concrete binding for the partner swimlane layout. It finds every child view by id and passes
 * them to ItemPartnerSwimlaneBinding. Because the layout binds no values, its update pass only
 * clears the dirty flag.
 */
package com.renretix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.R;

public class ItemPartnerSwimlaneBindingImpl extends ItemPartnerSwimlaneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All thirteen child views are located by id into slots 1 to 13; slot 0 is the root card.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partner_main_container, 1);
        sViewsWithIds.put(R.id.partner_header_image, 2);
        sViewsWithIds.put(R.id.partner_discount, 3);
        sViewsWithIds.put(R.id.guidelineH1, 4);
        sViewsWithIds.put(R.id.partner_favorite, 5);
        sViewsWithIds.put(R.id.guidelineV, 6);
        sViewsWithIds.put(R.id.guidelineH, 7);
        sViewsWithIds.put(R.id.partner_logo, 8);
        sViewsWithIds.put(R.id.guidelineV2, 9);
        sViewsWithIds.put(R.id.text_view_name, 10);
        sViewsWithIds.put(R.id.partner_rating, 11);
        sViewsWithIds.put(R.id.text_view_separator, 12);
        sViewsWithIds.put(R.id.partner_delivery_time, 13);
    }
    @NonNull
    private final com.renretix.baseui.views.PeyaCard mboundView0;

    // long used to indicate a dirty flag
    private long mDirtyFlags = -1L;

    public ItemPartnerSwimlaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPartnerSwimlaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order, for example guidelineH comes from slot 7 and
        // guidelineH1 from slot 4, so both tables must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.renretix.baseui.views.PeyaTag) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renretix.baseui.components.views.ratingview.RatingView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (com.renretix.baseui.views.PeyaCard) bindings[0];
        // Clears the root card's tag left from locating it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because there are no variables to track separately.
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
        // Nothing is written to the views; clearing the flag makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
