/*
 * Wraps payment-instrument sections as a drawable summary component: draw turns it into a view,
 * and getType reports which component kind it is.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.model.TypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDataV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.PaymentInstrumentSection
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.PaymentInstrumentsView

/**
 * currencySymbol is a var, so it can be changed after construction. Because it sits in the primary
 * constructor, it also takes part in equals, hashCode and copy.
 */
data class PaymentInstrument(
    val sections: List<PaymentInstrumentSection>?,
    var currencySymbol: String = ""
) : BaseComponentDataV2() {
    /**
     * Each call builds a new PaymentInstrumentsView for the given context, passes this component
     * to its render, and returns that view.
     */
    override fun draw(context: Context): View {
        return PaymentInstrumentsView(context).apply { render(this@PaymentInstrument) }
    }

    override fun getType(): TypeDto = ComponentTypeDto.PAYMENT_INSTRUMENTS
}
