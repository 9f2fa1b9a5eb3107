/*
 * Defines how to open the payment provider chooser screen from a given activity.
 */
package com.renretix.paymentui.commons

import android.app.Activity

interface PaymentChooserFlow {
    fun goToPaymentChooserActivity(activity: Activity)
}
