/*
 * Declares the contract for mapping one screen component DTO to its domain model, where null means
 * unhandled input.
 */
package com.renretix.fintech_checkout.summary.data.model.command.base

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDataV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto

interface BaseComponentDtoToDomainCommand {
    fun map(baseComponentDto: BaseComponentDto): BaseComponentDataV2?
}
