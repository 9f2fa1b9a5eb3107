/*
 * Binds and releases the three action buttons of ConfirmedOrderViewHolder. It chains to the parent
 * binding, so the shared views are looked up first and cleared last. Each lookup is required, so a
 * layout without one of these ids fails when the binding is built.
 */
package com.renretix.userorders.oldversion.adapter.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renretix.R;

public class ConfirmedOrderViewHolder_ViewBinding extends OrderViewHolder_ViewBinding {
    private ConfirmedOrderViewHolder target;

    @UiThread
    public ConfirmedOrderViewHolder_ViewBinding(ConfirmedOrderViewHolder target, View source) {
        // The parent fills the shared order fields before the button fields are assigned.
        super(target, source);

        this.target = target;

        target.reviewButton = Utils.findRequiredViewAsType(source, R.id.review_button, "field 'reviewButton'", Button.class);
        target.repeatButton = Utils.findRequiredViewAsType(source, R.id.repeat_button, "field 'repeatButton'", Button.class);
        target.trackButton = Utils.findRequiredViewAsType(source, R.id.track_button, "field 'trackButton'", Button.class);
    }

    @Override
    public void unbind() {
        ConfirmedOrderViewHolder target = this.target;
        // A second unbind throws, because the target reference was dropped by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.reviewButton = null;
            target.repeatButton = null;
            target.trackButton = null;
            // The parent clears its fields after this class has cleared its own.
            super.unbind();
        }
    }
}
