/*
 * Binds TermsAndConditionsActivity's toolbar field to the CustomPrimaryToolbar inside a view tree,
 * and clears the field again in unbind.
 */
package com.renretix.activities.terms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fintech_checkout.R;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
    private TermsAndConditionsActivity target;

    @UiThread
    public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target, View source) {
        this.target = target;

        // R here is the fintech_checkout module's class. A missing view, or one of another type,
        // throws at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.custom_primary_toolbar, "field 'toolbar'", CustomPrimaryToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TermsAndConditionsActivity target = this.target;
        // Guards against a second unbind, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
