/*
 * Screen-level receiver of the adapter's relayed taps: the same events as
 * PaymentMethodItemClickListener but without view holders, since the adapter handles selection
 * itself.
 */
package com.renretix.paymentmethods.paymentmethodlist;

import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;

public interface PaymentMethodListClickListener {
    void onAddCreditCardClicked();

    void onCreditCardClicked(PaymentMethodCCVM item);

    void onDeleteCreditCardClicked(PaymentMethodCCVM item);

    void onDeliveryPaymentClicked(PaymentMethodDeliveryVM item);

    void onWebPayClicked(WebPayVM item);

    void onEnterAmountClicked(PaymentMethodDeliveryVM item);

    /**
     * Receives the QR tap that carries no row model; the overload below receives the one that
     * does.
     */
    void onQRCodeClicked();

    void onQRCodeClicked(PaymentMethodQRVM item);
}
