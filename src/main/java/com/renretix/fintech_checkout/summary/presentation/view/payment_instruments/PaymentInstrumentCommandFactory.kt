/*
 * Maps a section type to a new command object on every call, so commands never share state. Only
 * the instrument section command receives the currency symbol.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrumentType
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section.ButtonsSectionCommand
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section.DisclaimerSectionCommand
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section.InstrumentSectionCommand

class PaymentInstrumentCommandFactory {

    fun getCommand(
        paymentInstrumentType: PaymentInstrumentType,
        currencySymbol: String,
    ): PaymentInstrumentCommand {
        // This when returns a value and has no else branch, so it must cover every
        // PaymentInstrumentType; an unmapped new type stops compilation here.
        return when (paymentInstrumentType) {
            PaymentInstrumentType.ButtonSectionType -> ButtonsSectionCommand()
            PaymentInstrumentType.DisclaimerSectionType -> DisclaimerSectionCommand()
            PaymentInstrumentType.InstrumentSectionType -> InstrumentSectionCommand(currencySymbol)
        }
    }
}
