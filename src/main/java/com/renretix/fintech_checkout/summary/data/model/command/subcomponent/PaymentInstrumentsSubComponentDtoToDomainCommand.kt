/*
 * Maps the sections of the payment-instruments component into domain sections. The type string
 * selects the branch, the matching DTO class supplies the data, and the injected
 * ActionDtoToDomainCommand converts every nested action list. Instrument and button sections carry
 * actions, while disclaimer sections copy only their divider flag and items.
 */
package com.renretix.fintech_checkout.summary.data.model.command.subcomponent

import com.renretix.fintech_checkout.summary.data.model.command.actions.ActionDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.base.BaseSubComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section.ButtonSectionDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section.DisclaimerSectionDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section.InstrumentSectionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.ButtonItem
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.ButtonSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.DisclaimerSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.InstrumentSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.PaymentInstrumentSection

class PaymentInstrumentsSubComponentDtoToDomainCommand(
    private val actionDtoToDomainCommand: ActionDtoToDomainCommand
) : BaseSubComponentDtoToDomainCommand {

    override fun map(baseSubComponentDto: BaseSubComponentDto): PaymentInstrumentSection? {
        // Both the type string and the DTO class must agree. A mismatch, such as type "BUTTONS" on
        // an InstrumentSectionDto, returns null, and so does any type not listed here.
        return when (baseSubComponentDto.type) {
            "INSTRUMENTS" -> (baseSubComponentDto as? InstrumentSectionDto)?.let {
                // Items are passed through unchanged. Actions that map to null are removed, and a
                // null action list becomes empty.
                InstrumentSection(
                    it.data.hasDivider,
                    it.data.items,
                    it.data.actions?.mapNotNull { action ->
                        actionDtoToDomainCommand.map(action)
                    }.orEmpty(),
                    it.data.chevron
                )
            }

            "DISCLAIMERS" -> (baseSubComponentDto as? DisclaimerSectionDto)?.let {
                // Disclaimer DTOs have no actions here, so no action command is involved.
                DisclaimerSection(
                    it.data.hasDivider,
                    it.data.items
                )
            }

            "BUTTONS" -> (baseSubComponentDto as? ButtonSectionDto)?.let {
                // A null button list becomes empty. Each button is kept even when none of its
                // actions map, which leaves that button with an empty action list.
                ButtonSection(
                    it.data.hasDivider,
                    it.data.items?.map { item ->
                        ButtonItem(
                            item.text,
                            item.actions?.mapNotNull { action ->
                                actionDtoToDomainCommand.map(action)
                            }.orEmpty()
                        )
                    }.orEmpty()
                )
            }

            else -> null
        }
    }
}
