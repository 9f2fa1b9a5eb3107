package com.renretix.orderstatus.extensions

import com.renretix.models.extensions.empty
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.ActionCode
import com.renretix.orderstatus.utils.enums.CardType
import com.renretix.orderstatus.utils.enums.OrderState
import com.renretix.orderstatus.utils.enums.ParamKeys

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

/** Whether the order asks for the feedback survey (its FEEDBACK_SURVEY action is on). */
fun Order.isFeedbackSurveyEnabled(): Boolean = isActionActivated(ActionCode.FEEDBACK_SURVEY)

/** The survey the order's review opens (its actions' surveyId parameter); empty when none carries it. */
fun Order.getSurveyId(): String = getActionParam(ParamKeys.SURVEY_ID)

/** The resource the survey is about (its actions' resourceId parameter); empty when none carries it. */
fun Order.getResourceId(): String = getActionParam(ParamKeys.RESOURCE_ID)

private fun Order.getActionParam(key: ParamKeys): String =
    actions.asSequence()
        .flatMap { it.params.asSequence() }
        .firstOrNull { it.key == key.value }
        ?.value ?: String.empty()

private fun Order.isActionActivated(code: ActionCode): Boolean =
    actions.any { it.code == code.value && it.activated }
