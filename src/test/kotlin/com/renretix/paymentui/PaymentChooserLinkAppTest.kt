package com.renretix.paymentui

import com.renretix.paymentui.view.activities.PaymentChooserActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Test

/**
 * The payment provider link as PaymentChooserFlowImpl builds it (renretix://payment/providerChooser), resolved by the
 * app's router over the loaders the feature modules add, opens the provider chooser. One test: PaymentUIDI keeps the
 * first app's loader list.
 */
class PaymentChooserLinkAppTest : AppLinksOnTheApp() {

    @Test
    fun `the payment provider link opens the provider chooser`() {
        assertOpens(PaymentChooserActivity::class.java, "renretix://payment/providerChooser")
    }
}
