package com.renretix.activities.orderstatus.confirmation

import android.app.Activity
import android.content.Intent
import com.renretix.commons.flows.orderstatus.OrderConfirmedFlows

/**
 * The checkout flows' way to the order confirmation screen: the intent that
 * OrderStatusConfirmationActivity builds for the order.
 */
class OrderConfirmedFlowsImpl : OrderConfirmedFlows {

    override fun getOrderConfirmedIntent(
        sourceActivity: Activity,
        hasToShowPoll: Boolean,
        preOrder: Boolean,
        orderId: Long,
        shopId: Long,
        businessType: String
    ): Intent = OrderStatusConfirmationActivity.getIntent(sourceActivity, hasToShowPoll, preOrder, orderId, shopId, businessType)
}
