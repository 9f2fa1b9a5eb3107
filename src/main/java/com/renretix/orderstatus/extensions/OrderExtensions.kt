package com.renretix.orderstatus.extensions

import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.ActionCode
import com.renretix.orderstatus.utils.enums.CardType
import com.renretix.orderstatus.utils.enums.OrderState

/** Whether the order offers paying the rider by QR (its QR pay action is on). */
fun Order.isQrPayEnable(): Boolean = isActionActivated(ActionCode.QR_PAY)

/**
 * The card the orders carousel shows for the order: a cancelled card for an aborted order; for a
 * completed one, the rider review or the order review (feedback survey) it asks for, else the
 * completed card; the pending card while it waits; the in-progress card otherwise.
 */
fun Order.getCardType(): Int = when (state) {
    OrderState.ABORTED.value -> CardType.CANCELED_ORDER
    OrderState.COMPLETED.value -> when {
        isActionActivated(ActionCode.RIDER_REVIEW) -> CardType.RIDER_REVIEW
        isActionActivated(ActionCode.FEEDBACK_SURVEY) -> CardType.ORDER_REVIEW
        else -> CardType.COMPLETED
    }
    OrderState.PENDING.value -> CardType.PENDING
    else -> CardType.ORDER_IN_PROGRESS
}.type

private fun Order.isActionActivated(code: ActionCode): Boolean =
    actions.any { it.code == code.value && it.activated }
