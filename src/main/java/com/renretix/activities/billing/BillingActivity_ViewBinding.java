/*
 * Binds the billing activity's toolbar view to its toolbar field and clears that field again in
 * unbind.
 */
package com.renretix.activities.billing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fwf.R;

public class BillingActivity_ViewBinding implements Unbinder {
    private BillingActivity target;

    @UiThread
    public BillingActivity_ViewBinding(BillingActivity target) {
        // Searches from the window's decor view, the root of the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillingActivity_ViewBinding(BillingActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomPrimaryToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillingActivity target = this.target;
        // A second unbind call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
