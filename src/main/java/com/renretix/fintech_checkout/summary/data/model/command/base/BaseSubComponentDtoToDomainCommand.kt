/*
 * Declares the contract for mapping a sub-component DTO to domain data, where a null result means
 * the DTO was not mapped.
 */
package com.renretix.fintech_checkout.summary.data.model.command.base

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto

interface BaseSubComponentDtoToDomainCommand {
    fun map(baseSubComponentDto: BaseSubComponentDto): BaseSubComponentData?
}
