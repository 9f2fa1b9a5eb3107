/*
 * Base type for the payment-instrument sections. Each subclass returns a fixed section type and
 * also overrides getType and draw.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrumentType
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentData

abstract class PaymentInstrumentSection : BaseSubComponentData() {

    abstract fun getSectionType(): PaymentInstrumentType
}
