/*
 * Concrete binding for the payment-method item: it finds the root ConstraintLayout and the image
 * view, passes the image to the base class and keeps the root for itself. A dirty flag records
 * whether a binding pass is pending. The binding takes no variables and ignores field changes, so
 * a pass only resets that flag.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public class LayoutShoplistPaymentMethodItemBindingImpl extends LayoutShoplistPaymentMethodItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the image id slot 1 in the array built by mapBindings; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Root of the layout, kept here because the base class exposes only the image.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutShoplistPaymentMethodItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks for 2 slots: the root plus the one id registered in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.payment_method_image, 1);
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

    private LayoutShoplistPaymentMethodItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the image; slot 0, the root, is taken separately below.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1]);
        // All bits are set first; invalidateAll then replaces the value with 1 and schedules the
        // first pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the root's tag before setRootTag records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Takes any id without storing the value, and returns true whatever the id.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
