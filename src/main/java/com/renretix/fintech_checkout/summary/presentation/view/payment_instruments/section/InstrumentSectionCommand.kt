/*
 * Builds the instruments section for an InstrumentSection and keeps it, so later tip events can
 * change the online instrument's shown amount. Render fills the view, then at once rewrites that
 * amount as the base price plus zero. Each TipEvent rewrites it again as the base price plus the
 * new tip. Update has an effect only after render has built a view.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.InstrumentSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.PaymentInstrumentSection
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.PaymentInstrumentCommand
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.PaymentInstrumentEvent

class InstrumentSectionCommand(val currencySymbol: String) : PaymentInstrumentCommand {
    private var instrumentSectionView: InstrumentsPaymentInstrumentSectionView? = null
    override fun render(context: Context, paymentInstrumentSection: PaymentInstrumentSection): View? {
        if (paymentInstrumentSection is InstrumentSection) {
            instrumentSectionView = InstrumentsPaymentInstrumentSectionView(context)
                .apply {
                    render(
                        paymentInstrumentSection.items,
                        paymentInstrumentSection.hasDivider,
                        paymentInstrumentSection.actions,
                        paymentInstrumentSection.chevron
                    )
                    // With no tip yet, the online amount becomes just its base price, formatted
                    // with currencySymbol.
                    updateOnlineInstrument(0.0, currencySymbol)
                }
        }
        return instrumentSectionView
    }

    override fun update(event: PaymentInstrumentEvent) {
        when (event) {
            is PaymentInstrumentEvent.TipEvent -> addToTotal(event)
        }
    }

    private fun addToTotal(event: PaymentInstrumentEvent.TipEvent) {
        // The amount is computed from the base price each time, not added up. A tip of 15.0 on a
        // price of 100.0 shows 115.0, and a later tip of 10.0 shows 110.0, not 125.0.
        instrumentSectionView?.updateOnlineInstrument(event.newTip, event.currencySymbol)
    }
}
