/*
 * Fills the view fields of PaymentMethodDeliveryVH by looking up ids in the source view, and
 * unbind sets the same seven fields back to null. Each lookup fails if its id is missing or if the
 * view has the wrong type, and the error message names the field. unbind can run once per binding,
 * because it clears target before it clears the fields.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class PaymentMethodDeliveryVH_ViewBinding implements Unbinder {
    private PaymentMethodDeliveryVH target;

    @UiThread
    public PaymentMethodDeliveryVH_ViewBinding(PaymentMethodDeliveryVH target, View source) {
        this.target = target;

        target.rbPaymentOptionSelected = Utils.findRequiredViewAsType(source, R.id.rbPaymentOptionSelected, "field 'rbPaymentOptionSelected'", RadioButton.class);
        target.tvPaymentOptionTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentOptionTitle, "field 'tvPaymentOptionTitle'", TextView.class);
        target.tvPaymentOptionDetail = Utils.findRequiredViewAsType(source, R.id.tvPaymentOptionDetail, "field 'tvPaymentOptionDetail'", PeyaButton.class);
        target.tvPaymentOptionSubtitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentOptionSubtitle, "field 'tvPaymentOptionSubtitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container_delivery_item, "field 'container'", MaterialCardView.class);
        // The divider is looked up as a plain View, so no type check applies to it.
        target.divider = Utils.findRequiredView(source, R.id.cardDivider, "field 'divider'");
        target.deliveryPaymentMethodImage = Utils.findRequiredViewAsType(source, R.id.delivery_payment_method_image, "field 'deliveryPaymentMethodImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentMethodDeliveryVH target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbPaymentOptionSelected = null;
        target.tvPaymentOptionTitle = null;
        target.tvPaymentOptionDetail = null;
        target.tvPaymentOptionSubtitle = null;
        target.container = null;
        target.divider = null;
        target.deliveryPaymentMethodImage = null;
    }
}
