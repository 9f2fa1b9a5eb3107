/*
 * Contract that builds, without starting, the Intent for the order confirmed screen from the order
 * and shop ids, the business type, and the poll and pre-order flags.
 */
package com.renretix.commons.flows.orderstatus

import android.app.Activity
import android.content.Intent

interface OrderConfirmedFlows {
    @Deprecated("only to open the activity from the deeplink handler on CheckoutFlows")
    fun getOrderConfirmedIntent(
        sourceActivity: Activity,
        hasToShowPoll: Boolean,
        preOrder: Boolean,
        orderId: Long,
        shopId: Long,
        businessType: String
    ): Intent
}
