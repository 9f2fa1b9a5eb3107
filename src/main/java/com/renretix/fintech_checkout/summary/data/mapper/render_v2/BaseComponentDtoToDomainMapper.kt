/*
 * Picks the command that converts a V2 render component DTO to its domain form, keyed on the
 * component's type. RenderDtoToDomainMapper calls get for each component and then calls map on the
 * result. So these three injected commands are the only converters the V2 render path can reach.
 */
package com.renretix.fintech_checkout.summary.data.mapper.render_v2

import com.renretix.fintech_checkout.summary.data.model.TypeDto
import com.renretix.fintech_checkout.summary.data.model.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.base_component.BillingInfoDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.base_component.PaymentInstrumentsDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.base_component.PriceBoxDtoToDomainCommand
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto

internal class BaseComponentDtoToDomainMapper(
    private val priceBoxDtoToDomainCommand: PriceBoxDtoToDomainCommand,
    private val billingInfoDtoToDomainCommand: BillingInfoDtoToDomainCommand,
    private val paymentInstrumentsDtoToDomainCommand: PaymentInstrumentsDtoToDomainCommand
) {
    /**
     * The same injected instance is returned on every call, so one command is shared by all
     * components of that type. Any type other than price box, billing data or payment instruments
     * yields null, and the caller then skips the component.
     */
    fun get(type: TypeDto): BaseComponentDtoToDomainCommand? {
        return when (type) {
            ComponentTypeDto.PRICEBOX -> {
                priceBoxDtoToDomainCommand
            }

            ComponentTypeDto.BILLING_DATA -> {
                billingInfoDtoToDomainCommand
            }
            ComponentTypeDto.PAYMENT_INSTRUMENTS -> {
                paymentInstrumentsDtoToDomainCommand
            }

            else -> {
                null
            }
        }
    }
}
