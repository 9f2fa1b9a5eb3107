/*
 * Converts a payment-instruments component DTO into PaymentInstrument. Each section DTO is mapped
 * by whatever sub-component command BaseSubComponentDtoDomainMapper returns for that section's
 * type string.
 */
package com.renretix.fintech_checkout.summary.data.model.command.base_component

import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseSubComponentDtoDomainMapper
import com.renretix.fintech_checkout.summary.data.model.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrument
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrumentsDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.PaymentInstrumentSection

class PaymentInstrumentsDtoToDomainCommand(
    private val baseSubComponentDtoDomainMapper: BaseSubComponentDtoDomainMapper
) : BaseComponentDtoToDomainCommand {
    override fun map(baseComponentDto: BaseComponentDto): PaymentInstrument? {
        // Returns null for any component DTO that is not a PaymentInstrumentsDto.
        val paymentInstrumentsDto = baseComponentDto as? PaymentInstrumentsDto ?: return null
        // A section is dropped when the mapper returns no command for its type, the command
        // returns null, or the result is not a PaymentInstrumentSection. A null sections list
        // becomes empty. For example, three sections where one has an unmapped type give a list of
        // two.
        return PaymentInstrument(
            paymentInstrumentsDto.data.sections?.mapNotNull { subComponentDto ->
                baseSubComponentDtoDomainMapper.get(subComponentDto.type)?.map(subComponentDto) as? PaymentInstrumentSection
            }.orEmpty()
        )
    }
}
