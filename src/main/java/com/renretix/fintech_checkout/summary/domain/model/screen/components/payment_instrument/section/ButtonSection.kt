/*
 * Holds a button section of a payment-instrument block and turns it into a view. draw makes a new
 * ButtonsPaymentInstrumentSectionView on every call and hands it the items and the divider flag as
 * they are.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrumentType
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.ButtonItem
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section.ButtonsPaymentInstrumentSectionView

data class ButtonSection(
    val hasDivider: Boolean?,
    val items: List<ButtonItem>?,
) : PaymentInstrumentSection() {

    /**
     * This fixed tag and the ButtonSectionType below together identify this subclass.
     */
    override fun getType(): String = "BUTTONS"

    override fun getSectionType(): PaymentInstrumentType = PaymentInstrumentType.ButtonSectionType

    override fun draw(context: Context): View {
        val view = ButtonsPaymentInstrumentSectionView(context)
        // Both values are nullable and go in without defaults, so how nulls are handled is up to
        // the view.
        view.render(items, hasDivider)
        return view
    }
}
