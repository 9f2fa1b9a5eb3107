/*
 * Concrete binding for the portrait card layout with no variables, observed fields or included
 * layouts, so a binding pass only clears mDirtyFlags. The ten binding slots hold the root PeyaCard
 * at 0 and nine views located by id at 1 to 9. The private constructor casts them into the
 * parent's fields, clears the card's tag, stores this binding on the root and calls invalidateAll
 * to mark it dirty and request a rebind.
 */
package com.renretix.alchemist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaCard;

public class AlchemistNewPortraitCardViewBindingImpl extends AlchemistNewPortraitCardViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1, the flag reads as pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id gets its own slot; for example, R.id.clickable_frame maps to 9, so bindings[9]
        // becomes clickableFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.tags_container, 3);
        sViewsWithIds.put(R.id.before_price_container, 4);
        sViewsWithIds.put(R.id.price_container, 5);
        sViewsWithIds.put(R.id.title_container, 6);
        sViewsWithIds.put(R.id.weight_container, 7);
        sViewsWithIds.put(R.id.pum_container, 8);
        sViewsWithIds.put(R.id.clickable_frame, 9);
    }


    public AlchemistNewPortraitCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    private AlchemistNewPortraitCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (PeyaCard) bindings[0]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[7]
        );
        // Only the root card's tag is cleared; the nine id-mapped views keep theirs.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
