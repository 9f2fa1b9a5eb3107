/*
 * ButterKnife binding for ShelveViewAllViewHolder: the constructor finds itemsQuantity in the
 * source view and assigns it to the holder, and unbind clears it exactly once.
 */
package com.renretix.shopdetail.shelvelist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class ShelveViewAllViewHolder_ViewBinding implements Unbinder {

    private ShelveViewAllViewHolder target;

    @UiThread
    public ShelveViewAllViewHolder_ViewBinding(final ShelveViewAllViewHolder target, final View source) {
        this.target = target;

        // Fails during construction if the layout has no itemsQuantity view of type TextView.
        target.itemsQuantity = Utils.findRequiredViewAsType(source, R.id.itemsQuantity, "field 'itemsQuantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShelveViewAllViewHolder target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemsQuantity = null;
        }
    }
}
