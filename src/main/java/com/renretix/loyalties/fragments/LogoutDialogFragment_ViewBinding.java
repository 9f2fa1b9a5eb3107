/*
 * Binds the four view fields of LogoutDialogFragment by finding each id in the given root view and
 * casting it to its field type, and sets them back to null on unbind. The lookups are required, so
 * a missing or wrongly typed view fails when the binding is made.
 */
package com.renretix.loyalties.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class LogoutDialogFragment_ViewBinding implements Unbinder {
    private LogoutDialogFragment target;

    @UiThread
    public LogoutDialogFragment_ViewBinding(LogoutDialogFragment target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.textView_CartDeleting_Header, "field 'header'", TextView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.textViewCartDeletingWarning, "field 'body'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.buttonCancelarCartDeleting, "field 'cancel'", PeyaButton.class);
        target.accept = Utils.findRequiredViewAsType(source, R.id.buttonAceptarCartDeleting, "field 'accept'", PeyaButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutDialogFragment target = this.target;
        // Because the first unbind sets target to null, a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.body = null;
        target.cancel = null;
        target.accept = null;
    }
}
