/*
 * Pre-order failure event: it keeps every order/pre-order adder from the base and also records the
 * failure reason's desc under the transaction-fail-reason key.
 */
package com.renretix.checkout.businesslogic.tracking.event

import com.renretix.checkout.businesslogic.tracking.enums.CheckoutEventNames
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.checkout.businesslogic.tracking.enums.TransactionFailReason
import com.renretix.checkout.businesslogic.tracking.event.base.BaseOrderPreOrderEvent

class OrderPreOrderFailed :
    BaseOrderPreOrderEvent(CheckoutEventNames.ORDER_PREORDER_FAILED.eventName), IOrderPreOrderFailed {

    /**
     * The base adders return IOrderPreOrderEvent, so in one chain this call must come first, or
     * the instance must be kept typed as OrderPreOrderFailed.
     */
    override fun addTransactionFailReason(reason: TransactionFailReason): IOrderPreOrderFailed {
        addProperties(CheckoutTrackingEnum.TRANSACTION_FAIL_REASON.value, reason.desc)
        return this
    }
}
