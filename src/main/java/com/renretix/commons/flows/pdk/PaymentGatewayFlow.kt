/*
 * Contract for opening the payment gateway for a payment method, with an overload that also takes
 * nullable WebpayData.
 */
package com.renretix.commons.flows.pdk

import android.app.Activity
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebpayData

interface PaymentGatewayFlow {
    fun goToPaymentGateway(activity: Activity, paymentMethod: PaymentMethod)
    fun goToPaymentGateway(activity: Activity, paymentMethod: PaymentMethod, webpayData: WebpayData?)
}
