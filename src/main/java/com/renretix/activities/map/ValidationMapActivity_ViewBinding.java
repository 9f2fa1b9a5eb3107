/*
 * Binds the activity's toolbar field to the view with the toolbar id and clears that field again
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.renretix.activities.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fwf.R;

public class ValidationMapActivity_ViewBinding implements Unbinder {
    private ValidationMapActivity target;

    @UiThread
    public ValidationMapActivity_ViewBinding(ValidationMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ValidationMapActivity_ViewBinding(ValidationMapActivity target, View source) {
        this.target = target;

        // Throws if no view of that type with this id is found, and names the field in the
        // message.
        target.headerToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'headerToolbarTextView'", CustomPrimaryToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ValidationMapActivity target = this.target;
        // A second unbind fails instead of doing nothing, because the target is cleared before the
        // field is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerToolbarTextView = null;
    }
}
