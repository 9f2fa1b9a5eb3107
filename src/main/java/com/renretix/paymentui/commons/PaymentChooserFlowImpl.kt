/*
 * Opens the provider chooser by building a deeplink with host "payment" and path
 * "providerChooser", then handing it to the injected router.
 */
package com.renretix.paymentui.commons

import android.app.Activity
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

class PaymentChooserFlowImpl(
    private val deeplinkRouter: DeeplinkRouter
) : PaymentChooserFlow {

    override fun goToPaymentChooserActivity(activity: Activity) {
        val deep = DeeplinkBuilder()
            .host("payment")
            .path("providerChooser")
            .build(false)
        // The router resolves the link against the given activity, so that activity is the
        // starting point for the chooser.
        deeplinkRouter.resolveDeeplink(activity, deep, false)
    }
}
