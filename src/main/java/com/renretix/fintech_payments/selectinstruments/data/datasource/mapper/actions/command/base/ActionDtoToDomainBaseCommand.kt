/*
 * Contract each action mapper implements: map one ActionDto to a domain Action, or null when no
 * Action results.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.base

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action

interface ActionDtoToDomainBaseCommand {

    fun map(actionDto: ActionDto): Action?
}
