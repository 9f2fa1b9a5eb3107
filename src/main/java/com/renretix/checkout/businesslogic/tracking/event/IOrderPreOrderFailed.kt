/*
 * Contract for the pre-order failure event: all order/pre-order adders plus a failure reason,
 * whose adder returns the narrower failed type.
 */
package com.renretix.checkout.businesslogic.tracking.event

import com.renretix.checkout.businesslogic.tracking.enums.TransactionFailReason
import com.renretix.checkout.businesslogic.tracking.event.base.IOrderPreOrderEvent

interface IOrderPreOrderFailed : IOrderPreOrderEvent {
    fun addTransactionFailReason(reason: TransactionFailReason): IOrderPreOrderFailed
}
