/*
 * Holds an instrument section: its items, its actions and an optional chevron icon. draw makes a
 * new InstrumentsPaymentInstrumentSectionView on every call and hands all four values to it. This
 * is a plain class, not a data class, so two instances compare equal only when they are the same
 * object.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrumentType
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.InstrumentItem
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section.InstrumentsPaymentInstrumentSectionView

class InstrumentSection(
    val hasDivider: Boolean?,
    val items: List<InstrumentItem>?,
    val actions: List<ActionData>?,
    val chevron: SummaryIcon?,
) : PaymentInstrumentSection() {

    /**
     * The "INSTRUMENTS" tag goes with the InstrumentSectionType returned below.
     */
    override fun getType(): String = "INSTRUMENTS"

    override fun getSectionType(): PaymentInstrumentType = PaymentInstrumentType.InstrumentSectionType

    override fun draw(context: Context): View {
        val view = InstrumentsPaymentInstrumentSectionView(context)
        // The arguments keep this order: items, divider, actions, chevron. Any of them may be
        // null.
        view.render(items, hasDivider, actions, chevron)
        return view
    }
}
