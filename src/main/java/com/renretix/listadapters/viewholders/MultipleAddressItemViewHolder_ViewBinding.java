/*
 * Implements the ButterKnife binding for the address row: it looks up and assigns the label view,
 * and unbind clears it.
 */
package com.renretix.listadapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class MultipleAddressItemViewHolder_ViewBinding implements Unbinder {
    private MultipleAddressItemViewHolder target;

    @UiThread
    public MultipleAddressItemViewHolder_ViewBinding(MultipleAddressItemViewHolder target, View source) {
        this.target = target;

        // Throws if no view with this id exists under source or if it is not a TextView.
        target.address = Utils.findRequiredViewAsType(source, R.id.address_row_str, "field 'address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultipleAddressItemViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address = null;
    }
}
