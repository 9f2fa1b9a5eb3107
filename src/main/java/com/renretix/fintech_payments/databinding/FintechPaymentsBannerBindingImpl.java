/*
 * Concrete binding for the banner layout. It collects the root card and four child views into an
 * index-addressed array, passes them to the abstract parent, and records pending rebinds in a
 * single dirty-flag word. Rebinding only clears the flag.
 */
package com.renretix.fintech_payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renretix.fintech_payments.R;

public class FintechPaymentsBannerBindingImpl extends FintechPaymentsBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the image, title, description and close button in that order. Slot 0
        // is reserved for the root card, which makes the five entries passed to mapBindings.
        sViewsWithIds.put(R.id.fintech_banner_image, 1);
        sViewsWithIds.put(R.id.fintech_banner_title, 2);
        sViewsWithIds.put(R.id.fintech_banner_description, 3);
        sViewsWithIds.put(R.id.fintech_close, 4);
    }

    public FintechPaymentsBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FintechPaymentsBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameter order: the description comes
        // from slot 3 and the image from slot 1, so the map and this call must change together.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageButton) bindings[4]
            );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root so the same instance is found for that view later.
        this.banner.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It reduces them to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. After construction this stays true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is discarded; the method reports true in all cases.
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
            // Only clears the flag: none of the five views has a property set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
