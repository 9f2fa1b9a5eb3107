/*
 * Binds four child views of a WebPay row into fields of a WebPayVH and later clears them. The
 * constructor looks up each view by resource id and casts it to the field's type, and unbind sets
 * the same four fields to null. unbind must follow construction and can run only once per binding.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaMessageBox;

public final class WebPayVH_ViewBinding implements Unbinder {
    private WebPayVH target;

    @UiThread
    public WebPayVH_ViewBinding(WebPayVH webPayVH, View view) {
        this.target = webPayVH;
        // Each lookup throws when the id is missing from the given view or the view has another
        // type, so the row layout must contain all four views.
        webPayVH.rbPaymentOptionSelected = (RadioButton) Utils.findRequiredViewAsType(view, R.id.rbPaymentOptionSelected, "field 'rbPaymentOptionSelected'", RadioButton.class);
        webPayVH.imageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.imageLoaderLinearLayout, "field 'imageView'", ImageView.class);
        webPayVH.tvRemember = (PeyaMessageBox) Utils.findRequiredViewAsType(view, R.id.tvRemember, "field 'tvRemember'", PeyaMessageBox.class);
        webPayVH.tvWebPayDescription = (TextView) Utils.findRequiredViewAsType(view, R.id.tvWebPayDescription, "field 'tvWebPayDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        WebPayVH webPayVH = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (webPayVH == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            webPayVH.rbPaymentOptionSelected = null;
            webPayVH.imageView = null;
            webPayVH.tvRemember = null;
            webPayVH.tvWebPayDescription = null;
        }
    }
}
