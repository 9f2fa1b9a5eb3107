/*
 * Contract for one payment section: render builds a possibly null view from a section, and update
 * applies later events to that section.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.PaymentInstrumentSection

interface PaymentInstrumentCommand {

    fun render(
        context: Context,
        paymentInstrumentSection: PaymentInstrumentSection,
    ): View?

    fun update(event: PaymentInstrumentEvent)
}
