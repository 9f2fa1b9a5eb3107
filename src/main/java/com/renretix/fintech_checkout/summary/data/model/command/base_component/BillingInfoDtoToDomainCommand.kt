/*
 * Converts a billing-info component DTO into the BillingInfo domain model. It copies the title,
 * the nested title, subtitle, icon and chevron, and hands each nested action to the injected
 * ActionDtoToDomainCommand.
 */
package com.renretix.fintech_checkout.summary.data.model.command.base_component

import com.renretix.fintech_checkout.summary.data.model.command.actions.ActionDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.billing.BillingInfo
import com.renretix.fintech_checkout.summary.domain.model.screen.components.billing.BillingInfoDto

class BillingInfoDtoToDomainCommand(
    private val actionDtoToDomainCommand: ActionDtoToDomainCommand
) : BaseComponentDtoToDomainCommand {
    override fun map(baseComponentDto: BaseComponentDto): BillingInfo? {
        // Any other component DTO class yields null instead of throwing, so a caller can offer
        // this command components of other kinds.
        val billingInfoDto = baseComponentDto as? BillingInfoDto ?: return null
        // A null actions list becomes empty, and actions the action command maps to null are
        // dropped, so the list can be shorter than the input.
        return BillingInfo(
            billingInfoDto.title,
            billingInfoDto.data.title,
            billingInfoDto.data.subtitle,
            billingInfoDto.data.icon,
            billingInfoDto.data.actions?.mapNotNull { action ->
                actionDtoToDomainCommand.map(action)
            }.orEmpty(),
            billingInfoDto.data.chevron
        )
    }
}
