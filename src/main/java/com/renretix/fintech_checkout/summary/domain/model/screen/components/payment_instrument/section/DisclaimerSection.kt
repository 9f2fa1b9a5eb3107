/*
 * Holds a disclaimer section of a payment-instrument block and turns it into a view. draw makes a
 * new DisclaimerPaymentInstrumentSectionView on every call and hands it the items and the divider
 * flag as they are.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrumentType
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.DisclaimerItem
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section.DisclaimerPaymentInstrumentSectionView

data class DisclaimerSection(
    val hasDivider: Boolean?,
    val items: List<DisclaimerItem>?,
) : PaymentInstrumentSection() {

    /**
     * The "DISCLAIMERS" tag and the DisclaimerSectionType below together mark this subclass.
     */
    override fun getType(): String = "DISCLAIMERS"

    override fun getSectionType(): PaymentInstrumentType = PaymentInstrumentType.DisclaimerSectionType

    override fun draw(context: Context): View {
        val view = DisclaimerPaymentInstrumentSectionView(context)
        // A null list or flag is passed through unchanged.
        view.render(items, hasDivider)
        return view
    }
}
