/*
 * Concrete binding for the credit-card info-card item: it collects the root container and the two
 * id-tagged child views, hands them to the base class and tracks whether a binding pass is
 * pending. setVariable stores nothing, onFieldChange ignores its input, and executeBindings only
 * clears the dirty flag, so no binding pass writes anything into the views.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public class LayoutShoplistInfocardCreditCardItemBindingImpl extends LayoutShoplistInfocardCreditCardItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array built by mapBindings; slot 0 holds the
     * root, so the children take slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public LayoutShoplistInfocardCreditCardItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks for 3 slots, one for the root and one for each id registered in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.content_infocard_image_tags, 1);
        sViewsWithIds.put(R.id.content_infocard_text_tags, 2);
    }


    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Example: right after construction the flag is 1, so this returns true; once executeBindings
     * sets it to 0 it returns false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private LayoutShoplistInfocardCreditCardItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (AppCompatImageView) objArr[1], (TextView) objArr[2]);
        // Sets every bit before invalidateAll overwrites the flag with 1 and schedules the first
        // binding pass.
        this.mDirtyFlags = -1;
        // Clears the root container's tag before setRootTag stores this binding on the view.
        this.contentInfocardContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Accepts any id without storing the value, and returns true whatever the id.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
