/*
 * Callbacks for user actions on the payment methods list. Each tap on a card, delivery, amount,
 * QR, wallet or web pay entry reaches the implementer together with that entry's data. Most of
 * these callbacks accept a null item. The wallet callbacks always receive an item. Adding a card
 * and the QR experiment carry no item.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.domain

import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData

interface OnPaymentMethodsClickListener {
    fun onAddCreditCardClicked()
    fun onCreditCardClicked(item: PaymentMethodCCData?)
    fun onDeliveryPaymentClicked(item: PaymentMethodDeliveryData?)
    fun onEnterAmountClicked(item: PaymentMethodDeliveryData?)
    fun onQRCodeClicked(item: PaymentMethodQRData?)
    fun onQrCodeExperimentClicked()
    fun onWalletPaymentMethodClicked(item: PaymentMethodWalletData)
    fun onDeleteCreditCardClicked(item: PaymentMethodCCData?)
    fun onWalletPartialMethodSelected(item: PaymentMethodWalletData)
    fun onWebPayClicked(item: WebPayData?)
}
