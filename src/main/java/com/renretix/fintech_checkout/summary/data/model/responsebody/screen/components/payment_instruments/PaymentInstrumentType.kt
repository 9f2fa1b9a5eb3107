/*
 * Closed set of three singleton section kinds, so a when over this type can be exhaustive without
 * an else branch.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments

sealed class PaymentInstrumentType {
    object InstrumentSectionType : PaymentInstrumentType()
    object ButtonSectionType : PaymentInstrumentType()
    object DisclaimerSectionType : PaymentInstrumentType()
}
