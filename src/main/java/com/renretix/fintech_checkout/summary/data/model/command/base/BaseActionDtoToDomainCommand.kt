/*
 * Declares the contract for mapping an ActionDto to ActionData, where a null result means no
 * mapping.
 */
package com.renretix.fintech_checkout.summary.data.model.command.base

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

interface BaseActionDtoToDomainCommand {
    fun map(actionDto: ActionDto): ActionData?
}
