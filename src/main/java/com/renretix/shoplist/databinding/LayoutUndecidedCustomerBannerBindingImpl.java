/*
 * Concrete binding for the undecided-customer banner: it collects the PeyaCard root and two child
 * views, reorders them to match the base constructor, and tracks whether a binding pass is
 * pending. No variables are stored and field changes are ignored, so a binding pass only clears
 * the dirty flag.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.shoplist.R;

public class LayoutUndecidedCustomerBannerBindingImpl extends LayoutUndecidedCustomerBannerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the icon id slot 1 and the title id slot 2 in the array built by mapBindings; slot 0
     * is the root card.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public LayoutUndecidedCustomerBannerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks for 3 slots: the root card plus the two registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.banner_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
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
     * Example: after construction the flag is 1, so this reports true until executeBindings sets
     * it to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private LayoutUndecidedCustomerBannerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Reorders the slots: slot 1 (icon) first, then slot 0 (the root card), then slot 2
        // (title), because the base constructor expects icon, card, title.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (PeyaCard) objArr[0], (TextView) objArr[2]);
        // Sets every bit before invalidateAll replaces the flag with 1 and schedules the first
        // pass.
        this.mDirtyFlags = -1;
        // The card is the root, so its tag is cleared here before setRootTag records this binding
        // on the same view.
        this.card.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for any id without storing the value.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
