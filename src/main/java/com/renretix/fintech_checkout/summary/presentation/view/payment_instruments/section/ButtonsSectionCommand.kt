/*
 * Turns a ButtonSection into a new ButtonsPaymentInstrumentSectionView filled with its items and
 * divider flag, and ignores update events.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.section

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.ButtonSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.PaymentInstrumentSection
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.PaymentInstrumentCommand
import com.renretix.fintech_checkout.summary.presentation.view.payment_instruments.PaymentInstrumentEvent

class ButtonsSectionCommand : PaymentInstrumentCommand {
    /**
     * Holds the last view built. Render returns it for a section of any type, so a non-button
     * section gives back the earlier view, or null if none was built.
     */
    private var buttonSectionView: ButtonsPaymentInstrumentSectionView? = null
    override fun render(context: Context, paymentInstrumentSection: PaymentInstrumentSection): View? {
        if (paymentInstrumentSection is ButtonSection) {
            buttonSectionView = ButtonsPaymentInstrumentSectionView(context)
                .apply {
                    render(
                        paymentInstrumentSection.items,
                        paymentInstrumentSection.hasDivider
                    )
                }
        }
        return buttonSectionView
    }

    /**
     * Button sections have nothing to refresh.
     */
    override fun update(event: PaymentInstrumentEvent) = Unit
}
