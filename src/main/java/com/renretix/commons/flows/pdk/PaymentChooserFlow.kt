/*
 * Contract for letting the user choose among a list of payment methods.
 */
package com.renretix.commons.flows.pdk

import android.app.Activity
import com.renretix.models.models.payment.PaymentMethod

interface PaymentChooserFlow {
    fun goToPaymentChooser(activity: Activity, paymentMethods: List<PaymentMethod>)
}
