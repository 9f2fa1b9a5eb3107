package com.renretix.fintech_checkout.summary.presentation.view.actions

/**
 * What a summary screen offers the summary's order events ([SummaryOrderEvent]): opening buy now,
 * pay later, or retrying the order.
 */
interface ISummaryOrderEvent {
    fun openBnpl()

    fun retryOrder()
}
