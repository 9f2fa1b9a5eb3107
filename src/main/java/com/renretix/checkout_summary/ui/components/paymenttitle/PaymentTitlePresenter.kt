/*
 * Renders static title data. Results and events are ignored, and the event trigger passed to
 * Content is never used.
 */
package com.renretix.checkout_summary.ui.components.paymenttitle

import androidx.compose.runtime.Composable
import presenter.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenter.EventTrigger
import result.ComponentResult
import titledata.PaymentTitleData

internal class PaymentTitlePresenter(override val id: String, private val paymentTitleData: PaymentTitleData) :
    ComponentPresenter {

    /**
     * The title has no state to update, so results are dropped.
     */
    override fun onResult(result: ComponentResult) {
    }

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger) {
        PaymentTitleView(paymentTitleData)
    }

    override fun handleEvent(event: ComponentEvent) {
    }
}
