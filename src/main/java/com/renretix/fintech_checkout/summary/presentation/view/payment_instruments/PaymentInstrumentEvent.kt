/*
 * Events for section commands; a tip event carries the tip and its currency symbol.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments

sealed class PaymentInstrumentEvent {
    data class TipEvent(
        val newTip: Double?,
        val currencySymbol: String,
    ) : PaymentInstrumentEvent()
}
