/*
 * Callbacks that list rows invoke when tapped. The adapter below implements them, records which
 * holder is selected, and forwards each call without the holder to PaymentMethodListClickListener.
 * Most methods pass the clicked holder together with its row model, so the implementer can track
 * selection by holder.
 */
package com.renretix.paymentmethods.paymentmethodlist;

import com.renretix.paymentmethods.paymentmethodlist.viewholders.BasePaymentMethodVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodCCVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodDeliveryVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.WebPayVH;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;

public interface PaymentMethodItemClickListener {
    void onCreditCardClicked(PaymentMethodCCVH ccvh, PaymentMethodCCVM item);

    void onDeleteCreditCardClicked(PaymentMethodCCVM item);

    void onAddCreditCardClicked();

    void onDeliveryPaymentClicked(PaymentMethodDeliveryVH deliveryVH, PaymentMethodDeliveryVM item);

    void onWebPayClicked(WebPayVH deliveryVH, WebPayVM item);

    void onEnterAmountClicked(PaymentMethodDeliveryVH deliveryVH, PaymentMethodDeliveryVM item);

    /**
     * Overload without a row model; the adapter forwards it to the item-less onQRCodeClicked.
     */
    void onQrCodeClicked(BasePaymentMethodVH qrVH);

    void onQrCodeClicked(BasePaymentMethodVH basePaymentMethodVH, PaymentMethodQRVM item);
}
